/*
 * Prompts for an app update in one of two modes chosen by rescissible. In the optional mode a left
 * button dismisses; in the mandatory mode that button is hidden and the dialog cannot be
 * cancelled. The right button never dismisses. It opens the official site in WebActivityJ when
 * googleForcedJump is 1. Otherwise it goes to the store page through googlePlayMarket if the Play
 * Store package is installed, or shows a toast if it is not.
 */
package ui.dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import base.BaseDialog
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R
import com.quaravel.juba.WebActivityJ
import common.showToast
import utils.StringUtils

class UpdateDialog(context: Context?, val rescissible: Boolean, val googleForcedJump: Int) : BaseDialog(context) {

    companion object {
        //是否可撤销 googleForcedJump跳转
        fun create(context: Context?, rescissible: Boolean, googleForcedJump: Int): UpdateDialog {
            val dialog = UpdateDialog(context, rescissible, googleForcedJump)
            dialog.show()
            return dialog
        }
    }

    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.update_dialog_layout, null)
        val left = view.findViewById<TextView>(R.id.tv_left)
        val right = view.findViewById<TextView>(R.id.tv_right)

        // rescissible false makes the dialog mandatory: left hidden, force_update label, not
        // cancelable. True allows cancelling and shows left.
        if (!rescissible) {
            left.visibility = View.GONE
            right.text = context.getString(R.string.force_update)
            setCancelable(false)
        } else {
            left.visibility = View.VISIBLE
            right.text = context.getString(R.string.update)
            setCancelable(true)
        }

        left.setOnClickListener {
            dismiss()
        }

        right.setOnClickListener {
            // googleForcedJump == 1 opens the official website in WebActivityJ instead of
            // the store.
            if (googleForcedJump == 1) {
                WebActivityJ.start(
                    context,
                    StringUtils.getStringRes(R.string.Heat_Noevl_Official_website),
                    "https://www.video-site.example"
                )
            } else {
                // The market intent is sent only when the Play Store package is present.
                if (JMyApplication.requireApplication().isPackageInstalled("com.android.vending")) {
                    googlePlayMarket(context)
                    context.run {
                        // For a mandatory update the process exits right after the store is
                        // launched. When rescissible is true the app keeps running.
                        if (!rescissible) {
                            System.exit(0)
                        }
                    }
                } else {
                    showToast(context.resources.getString(R.string.not_installed_google_play))
                }
            }
            //不可撤销弹窗不被dismiss

        }

        return view
    }

    /**
     * 跳转到Google Store
     *
     * @param context
     * @param googlePlay
     */
    fun googlePlayMarket(context: Context, googlePlay: String = "com.android.vending") {
        try {
            val uri = Uri.parse("market://details?id=com.quaravel.juba")
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {

                setPackage(googlePlay)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            showToast(e.message)
        }
    }
}
