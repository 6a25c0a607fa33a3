package com.quaravel.juba.entity

import com.quaravel.juba.R

/** One choice of a text list dialog; tag and value are what the choice saves. */
data class TextItem(
    var text: String = "",
    var tag: String? = null,
    var value: String? = null,
    var color: Int = R.color.C_1A1A1A,
    var listener: JTextItemClickListener? = null
)
