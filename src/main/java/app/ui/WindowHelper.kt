/*
 * Turns on hardware acceleration for the activity's window. Passing the flag as its own mask
 * changes only that bit.
 */
package app.ui

import android.app.Activity
import android.view.WindowManager

/** Window setup of the web screen: hardware acceleration, which WebView video needs. */
object WindowHelper {
    fun configure(activity: Activity) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
    }
}
