/*
 * Callback through which a clicked TextItem is handed to its listener.
 */
package com.quaravel.juba.entity

interface JTextItemClickListener {
    //点击item
    fun click(item: TextItem)
}
