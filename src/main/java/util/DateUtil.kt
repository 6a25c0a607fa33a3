/*
 * Formats epoch milliseconds with the given pattern in the device's default locale and time zone.
 */
package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    fun dateConvert(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
