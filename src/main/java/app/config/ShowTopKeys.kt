/*
 * Holds a single key string constant, SHOW_TOP_KEY, for shared use.
 */
package app.config

object ShowTopKeys {
    const val SHOW_TOP_KEY: String = "IS_SHOW_TOP"
}
