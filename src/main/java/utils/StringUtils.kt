/*
 * Looks the id up in the application's activityResources rather than in its own resources.
 */
package utils

import com.quaravel.juba.JMyApplication

object StringUtils {
    /** A string in the current activity's language. */
    fun getStringRes(id: Int): String = JMyApplication.requireApplication().activityResources.getString(id)
}
