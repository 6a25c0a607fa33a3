/*
 * Sets a click listener that receives the tapped view.
 */
package ui

import android.view.View

object ViewClickHelper {
    fun setClick(view: View, action: (View) -> Unit) = view.setOnClickListener(action)
}
