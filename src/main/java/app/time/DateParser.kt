package app.time

import android.os.Build
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateParser {
    fun parseIsoDate(isoDate: String?): ZonedDateTime? {
        // java.time needs API 26 (O); below that the result is always null, even for valid text.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            // Z accepts an offset like +0000 only; non-matching text throws, a null isoDate gives
            // null.
            isoDate?.let { ZonedDateTime.parse(it, formatter) }
        } else {
            null
        }
    }
}
