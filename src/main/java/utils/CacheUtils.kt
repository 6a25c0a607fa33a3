/*
 * Sums file lengths under cacheDir recursively; an unreadable folder counts as zero.
 */
package utils

import android.content.Context
import java.io.File

/** Size of the app's cache folder (Glide's disk cache lives there), as "12kb" or "3.45MB". */
object CacheUtils {
    fun getCacheSize(context: Context): String {
        val kb = size(context.cacheDir) / 1024
        // Kilobytes are floored: 1,500,000 bytes are 1464 kb, which reaches 1024 and shows as
        // 1.43MB in the default locale's number format.
        return if (kb < 1024) "${kb}kb" else String.format("%.2fMB", kb / 1024.0)
    }

    private fun size(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0 else file.length()
}
