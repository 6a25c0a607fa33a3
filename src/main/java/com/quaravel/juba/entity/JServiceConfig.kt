/*
 * Holds server switches; only version_code, rescissible and google_forced_jump are used here, and
 * they decide whether UpdateDialog opens.
 */
package com.quaravel.juba.entity

import android.app.Activity
import ui.dialogs.UpdateDialog

class JServiceConfig {
    var home_popup_frequency: Int = 0
    var download_switch: Int = 0
    var facebook_login: Int = 0
    var mobile_login: Int = 0
    var version_code: Int = 0
    var rescissible: Boolean = false
    var google_forced_jump: Int = 0

    /** Offers the update when the server names a newer version code than the installed one. */
    fun showUpdateDialog(activity: Activity) {
        // A server code of 12 over an installed 10 opens the dialog; an equal code or the unset 0
        // does not.
        @Suppress("DEPRECATION")
        if (version_code > activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode)
            UpdateDialog.create(activity, rescissible, google_forced_jump)
    }
}
