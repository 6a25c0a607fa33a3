/*
 * Shows the sign-in rules in a non-cancelable dialog that only its tv_ok button closes.
 * DaySignDialog opens it from its rule icon.
 */
package ui.dialogs

import android.content.Context
import android.view.View
import android.widget.TextView
import base.BaseDialog
import com.quaravel.juba.R

class SignRuleDialog(context: Context?) : BaseDialog(context) {

    companion object {
        /**
         * The dialog is shown before it is returned, so callers get a visible instance.
         */
        fun create(context: Context?): SignRuleDialog {
            val dialog = SignRuleDialog(context)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_sign_rule, null)
        view.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dismiss()
        }
        return view
    }
}
