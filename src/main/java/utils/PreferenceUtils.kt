/*
 * Stores one string through UserPrefs for the given context.
 */
package utils

import android.content.Context
import app.ui.UserPrefs

object PreferenceUtils {
    fun save(context: Context, key: String?, value: String?) = UserPrefs.getInstance(context).putString(key, value)
}
