/*
 * UiSetup registers these callbacks. They set the application's activity context on each resume
 * and clear it when that same activity is destroyed.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quaravel.juba.JMyApplication

/** Keeps the application's activity context (whose resources give lang_type) on the activity in front. */
object AppUiHelper {
    fun attach(activity: Activity) = JMyApplication.requireApplication().setActivityContext(activity)

    val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) = attach(activity)
        override fun onActivityDestroyed(activity: Activity) {
            val app = JMyApplication.requireApplication()
            // Cleared only if it is still this activity. When B resumes before A is destroyed, A's
            // destruction leaves B in place.
            if (app.getActivityContext() === activity) app.setActivityContext(null)
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
