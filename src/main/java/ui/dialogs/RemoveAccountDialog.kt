/*
 * Confirms account removal after a forced wait. A three-second CountDownTimer rewrites the confirm
 * label with a seconds suffix. Only after onFinish sets the bare sure_delete_account text do taps
 * call onConfirm and dismiss. Cancel always calls onCancel and then dismisses.
 */
package ui.dialogs

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import base.BaseDialog
import callback.DialogCallback
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R

class RemoveAccountDialog(context: Context?, private var listener: DialogCallback?) : BaseDialog(context) {

    companion object {
        fun create(context: Context?, listener: DialogCallback?): RemoveAccountDialog {
            val dialog = RemoveAccountDialog(context, listener)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    var countDownTimer: CountDownTimer? = null

    /**
     * Shared with AccountCountDownTimer, which reads this value for the label and lowers it on
     * every tick. It starts at 3, so the first tick shows "3s".
     */
    var remainingSeconds = 3

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_remove_account, null)

        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            listener?.onCancel()
            dismiss()
        }

        val tvRemoveAccount = view.findViewById<TextView>(R.id.tv_remove_account)
        val resources = JMyApplication.requireApplication().activityResources
        tvRemoveAccount.setOnClickListener {
            // Text equality is the gate. While a suffix such as "(2s)" is present the text
            // differs, so the tap does nothing.
            if (listener != null && tvRemoveAccount.text == resources.getString(R.string.sure_delete_account)) {
                listener!!.onConfirm()
            }

            if (tvRemoveAccount.text == resources.getString(R.string.sure_delete_account)) {
                dismiss()
            }
        }

        countDownTimer = AccountCountDownTimer(view, resources, this).start()
        return view
    }

    /**
     * Keeps the view and the dialog so it can update the label and the seconds counter. It runs
     * 3000 ms in total with a 1000 ms interval.
     */
    class AccountCountDownTimer(private val view: View, val resources: Resources, private val dialog: RemoveAccountDialog) : CountDownTimer(3 * 1000, 1000) {
        override fun onFinish() {
            view.findViewById<TextView>(R.id.tv_remove_account).text =
                resources.getString(R.string.sure_delete_account)
            view.findViewById<TextView>(R.id.tv_remove_account).setTextColor(Color.parseColor("#666666"))
        }

        override fun onTick(millisUntilFinished: Long) {
            view.findViewById<TextView>(R.id.tv_remove_account).text =
                resources.getString(R.string.sure_delete_account) + "(" + dialog.remainingSeconds + "s)"
            dialog.remainingSeconds--
        }
    }
}
