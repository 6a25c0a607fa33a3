/*
 * create returns null for a finishing activity, so callers must check the result. The user cannot
 * cancel the dialog; it stays until code dismisses it.
 */
package v7

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The progress dialog screens show while a request runs: a spinner and an optional message. */
class LoadingDialog private constructor(activity: Activity) : Dialog(activity) {
    private val message = TextView(activity)

    init {
        setCancelable(false)
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Padding is in raw pixels, not dp.
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(activity))
            addView(message)
        })
    }

    /**
     * Sets the text first, so it is visible as the dialog appears.
     */
    fun showMessage(text: String) {
        message.text = text
        show()
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity): LoadingDialog? = if (activity.isFinishing) null else LoadingDialog(activity)
    }
}
