/*
 * Lets subclasses build the content from the dialog's own LayoutInflater, and BaseDialog.onCreate
 * then installs it through the no-argument createView.
 */
package base

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/** BaseDialog whose content view is built from the dialog's LayoutInflater. */
abstract class BaseLayoutDialog(context: Context?) : BaseDialog(context) {
    abstract fun createView(layoutInflater: LayoutInflater): View

    override fun createView(): View = createView(layoutInflater)
}
