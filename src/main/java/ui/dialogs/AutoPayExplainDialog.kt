/*
 * Shows a non-cancelable dialog explaining auto-pay, built from dialog_auto_pay_explain. Its
 * tv_right button is the only way to close it.
 */
package ui.dialogs

import android.content.Context
import android.view.View
import android.widget.TextView
import base.BaseDialog
import com.quaravel.juba.R

class AutoPayExplainDialog(context: Context?) : BaseDialog(context) {

    companion object {
        /**
         * The dialog is already showing when returned, so callers do not call show themselves.
         */
        fun create(context: Context?): AutoPayExplainDialog {
            val dialog = AutoPayExplainDialog(context)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_auto_pay_explain, null)
        view.findViewById<TextView>(R.id.tv_right).setOnClickListener {
            dismiss()
        }
        return view
    }
}
