/*
 * Makes the given activity the application's current activity context through AppUiHelper.
 */
package app.ui

import android.app.Activity

object ActivityTracker {
    fun track(activity: Activity) = AppUiHelper.attach(activity)
}
