/*
 * Switches the status bar icons of an activity's window between dark and light through
 * WindowCompat.
 */
package c8

import android.app.Activity
import androidx.core.view.WindowCompat

object StatusBarHelper {
    /** dark = dark status bar icons, for light screens. */
    fun setStatusBarMode(activity: Activity, dark: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }
}
