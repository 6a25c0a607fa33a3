package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.quaravel.juba.entity.JVideoInfo

/**
 * a matches items only when they are equal as whole objects. b matches them when their names are
 * equal.
 */
class VideoDiffCallback : DiffUtil.ItemCallback<JVideoInfo>() {
    override fun a(oldItem: JVideoInfo, newItem: JVideoInfo): Boolean {
        return oldItem == newItem
    }

    override fun b(oldItem: JVideoInfo, newItem: JVideoInfo): Boolean {
        return oldItem.name == newItem.name
    }
}
