/*
 * Each call asks the PackageManager about the calling package afresh, and nothing is cached.
 */
package util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The app's name and version, and the platform name the API takes as os_type. */
object AppUtils {
    fun getAppName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * Always "android"; the context is unused.
     */
    fun platform(context: Context) = "android"

    /**
     * A missing version name becomes an empty string.
     */
    fun versionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * PackageInfoCompat joins the major and minor version codes into one Long.
     */
    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
