package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.quaravel.juba.entity.JVideoInfo

/**
 * areItemsTheSame matches items only when they are equal as whole objects. areContentsTheSame
 * matches them when their names are equal.
 */
class VideoDiffCallback : DiffUtil.ItemCallback<JVideoInfo>() {
    override fun areItemsTheSame(oldItem: JVideoInfo, newItem: JVideoInfo): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: JVideoInfo, newItem: JVideoInfo): Boolean {
        return oldItem.name == newItem.name
    }
}
