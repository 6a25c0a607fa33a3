/*
 * Reports a completed check-in by showing coins with a plus sign in front. The dialog is
 * non-cancelable and closes from its img_close icon.
 */
package ui.dialogs

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import base.BaseDialog
import com.quaravel.juba.R

class SignSuccessDialog(context: Context?, var coins: String) : BaseDialog(context) {

    companion object {
        fun create(context: Context?, coins: String): SignSuccessDialog {
            val dialog = SignSuccessDialog(context, coins)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_sign_success, null)
        // coins is shown as given, so "10" appears as "+10"; nothing parses it as a number.
        view.findViewById<TextView>(R.id.tv_sign_coins).text = "+" + coins
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }

        return view
    }
}
