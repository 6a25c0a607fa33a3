/*
 * Holds one constant log tag string for the application.
 */
package app.config

object AppTags {
    const val TAG = "MyApplication"  // 标签常量
}
