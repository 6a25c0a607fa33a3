/*
 * Binding adapter for the textInit attribute, coloring a TextView per item.
 */
package com.quaravel.juba.entity

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("textInit")
fun textInit(view: TextView, item: TextItem) {
    // item.color is a color resource id, resolved through the view's resources.
    view.setTextColor(view.resources.getColor(item.color))
}
