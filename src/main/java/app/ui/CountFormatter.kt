/*
 * 1000 gives "1" and 1500 gives "1.5". The default locale picks the separator.
 */
package app.ui

import java.text.DecimalFormat

/** Counts in thousands with at most one decimal (12345 -> "12.3"); callers add the "k". */
object CountFormatter {
    fun formatThousands(count: Long): String = DecimalFormat("0.#").format(count / 1000.0)
}
