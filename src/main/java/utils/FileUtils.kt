/*
 * Reads the whole file into memory and returns its MD5 as 32 lowercase hex characters.
 */
package utils

import java.io.File
import java.security.MessageDigest

object FileUtils {
    fun getFileMD5(file: File): String =
        MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
}
