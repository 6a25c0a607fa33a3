/*
 * Presents the daily check-in dialog. It shows signDay, passes it and the sign list to
 * WelfareSignView, and routes the check-in button either to the listener or, for a logged-out
 * user, to the login screen. The companion keeps year, month and day in storage so callers can ask
 * isNewDay whether the prompt is due. That call also overwrites the stored day.
 */
package ui.dialogs

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.config.UserInfoHolder
import base.BaseDialog
import com.quaravel.juba.R
import com.quaravel.juba.entity.JSignListInfo
import com.quaravel.juba.jutil.view.WelfareSignView
import com.quaravel.juba.ui.JLoginActivityJ
import storage.getStorage
import java.util.Calendar
import java.util.TimeZone

class DaySignDialog(
    context: Context?,
    var signDay: Int,
    signList: List<JSignListInfo>,
    listener: SignListener
) : BaseDialog(context) {

    var signList: List<JSignListInfo>? = signList

    var listener: SignListener? = listener

    companion object {

        //当前是否是新的一天
        fun isNewDay(): Boolean {
            // The zone is fixed at GMT+8, so the day boundary does not follow the device's own
            // zone.
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            // Calendar.MONTH is 0-based. currentMonth is the 1-based month that saveToday stores.
            val currentMonth = month + 1
            val date = calendar.get(Calendar.DATE)
            val savedYear = getStorage().getInt("year", -1)
            val savedMonth = getStorage().getInt("month", -1)
            val savedDate = getStorage().getInt("date", -1)
            // Today is saved before the comparison, and the values read above are the old ones. A
            // second call on the same day therefore returns false.
            saveToday()
            // Any missing key reads as -1, as on first run, and counts as a new day.
            if (savedYear == -1 || savedMonth == -1 || savedDate == -1) {
                return true
            } else {
                // Each field is tested on its own. For example, saved date 5 and today 6 give true
                // through the date test, while three equal fields fall through to false.
                if (savedYear < year) {
                    return true
                }

                if (savedMonth < currentMonth) {
                    return true
                }

                if (savedDate < date) {
                    return true
                }
            }

            return false
        }

        fun saveToday() {
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)

            val date = calendar.get(Calendar.DATE)
            getStorage().putInt("year", year)
            // Stored 1-based, matching currentMonth in isNewDay.
            getStorage().putInt("month", month + 1)
            getStorage().putInt("date", date)
        }

        fun create(
            context: Context?,
            signDay: Int,
            signList: List<JSignListInfo>,
            listener: SignListener
        ): DaySignDialog {
            val dialog = DaySignDialog(context, signDay, signList, listener)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_day_sign, null)

        // Concatenation turns the Int into text, so 3 is shown as "3".
        view.findViewById<TextView>(R.id.tv_day).text = "" + signDay
        val signView = view.findViewById<WelfareSignView>(R.id.sign_view)

        view.findViewById<View>(R.id.empty_layout).visibility = View.VISIBLE
        view.findViewById<View>(R.id.empty_layout1).visibility = View.VISIBLE
        signList?.run {
            signView.setSignData(signDay, this)
        }


        view.findViewById<TextView>(R.id.tv_check_it).setOnClickListener {
            if (UserInfoHolder.isLogin()) {
                // The dialog itself is passed and is not dismissed here; the listener decides when
                // to close it.
                listener?.onSignCheck(this)
            } else {
                // For a logged-out user this opens login, and the dialog stays open behind it.
                context.startActivity(Intent(context, JLoginActivityJ::class.java))
            }
        }
        view.findViewById<ImageView>(R.id.img_rule).setOnClickListener {
            SignRuleDialog.create(context)
        }

        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }
        return view
    }
}
