/*
 * Dialog base that removes the title bar, installs the subclass's createView() result as content
 * and clears the window background; the context must not be null, since the constructor forces it
 * with !!.
 */
package base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window

/** A title-less dialog on a transparent window whose content is the view createView() builds. */
abstract class BaseDialog(context: Context?) : Dialog(context!!) {
    abstract fun createView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(createView())
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
