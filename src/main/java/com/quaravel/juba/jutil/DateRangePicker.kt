/*
 * Builds one NumberPicker per Calendar field in fields, sets each to a parsed start time, and on
 * OK writes every column back into that same Calendar. The visibility setters only flag entries in
 * visible, so they must be called before show. min must not exceed max, because coerceIn rejects
 * an empty range.
 */
package com.quaravel.juba.jutil

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A dialog of year, month, day, hour and minute columns (each can be hidden) that hands the
 * picked time, kept within [min, max], to onPicked.
 */
class DateRangePicker(
    private val context: Context?,
    private val onPicked: (Long) -> Unit,
    private val min: Long,
    private val max: Long
) {
    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE)
    private val visible = BooleanArray(fields.size) { true }

    fun setYearVisible(show: Boolean) { visible[0] = show }
    fun setMonthVisible(show: Boolean) { visible[1] = show }
    fun setDayVisible(show: Boolean) { visible[2] = show }
    fun setHourVisible(show: Boolean) { visible[3] = show }
    fun setMinuteVisible(show: Boolean) { visible[4] = show }

    /** date is "yyyy-MM-dd" or "yyyy-MM-dd HH:mm", the first selection. */
    fun show(date: String) {
        val ctx = context ?: return
        // A string longer than the 10 characters of a date-only value is parsed with the
        // time-of-day pattern.
        val pattern = if (date.length > 10) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd"
        val cal = Calendar.getInstance()
        // A string that fails to parse starts the picker at max; any start outside the range is
        // clamped to min or max.
        cal.timeInMillis = (runCatching { SimpleDateFormat(pattern, Locale.getDefault()).parse(date)!!.time }
            .getOrDefault(max)).coerceIn(min, max)
        val years = Calendar.getInstance()
        val row = LinearLayout(ctx)
        val pickers = fields.mapIndexed { i, field ->
            NumberPicker(ctx).apply {
                if (i == 0) {
                    // The year column spans the calendar years of min and max, read through the
                    // separate years Calendar.
                    years.timeInMillis = min
                    minValue = years.get(Calendar.YEAR)
                    years.timeInMillis = max
                    maxValue = years.get(Calendar.YEAR)
                } else {
                    // Other columns take their range from the start time, so the day column shows
                    // 1–30 when the picker opens in a 30-day month.
                    minValue = cal.getActualMinimum(field)
                    maxValue = cal.getActualMaximum(field)
                }
                value = cal.get(field)
                // Calendar months run 0–11, so they are shown as 1–12.
                if (field == Calendar.MONTH) setFormatter { (it + 1).toString() }
                visibility = if (visible[i]) View.VISIBLE else View.GONE
                // Weight 1 gives each visible column equal width; GONE columns take no space.
                row.addView(this, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        AlertDialog.Builder(ctx)
            .setView(row)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                fields.forEachIndexed { i, field -> cal.set(field, pickers[i].value) }
                // Every column is written back from year to minute, and hidden columns keep their
                // start values. The result is clamped again, so a pick past max returns max.
                onPicked(cal.timeInMillis.coerceIn(min, max))
            }
            .show()
    }
}
