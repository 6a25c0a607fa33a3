/*
 * Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, and adding 0.5 gives 28.
 */
package app.ui

import android.content.Context

object DisplayUtils {
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
