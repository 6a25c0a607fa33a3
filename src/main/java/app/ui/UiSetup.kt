/*
 * Registers AppUiHelper's lifecycle callbacks, so the application tracks the activity in front.
 */
package app.ui

import android.app.Application

object UiSetup {
    fun setup(application: Application) = application.registerActivityLifecycleCallbacks(AppUiHelper.callbacks)
}
