/*
 * Reports the total item count, the selected count and the selection map.
 */
package app.adapter

interface OnSelectionChangedListener {
    fun onSelectionChanged(total: Int, count: Int,selectedMap:HashMap<Int,Int>)
}
