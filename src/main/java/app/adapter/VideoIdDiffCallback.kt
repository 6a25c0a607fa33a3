package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.quaravel.juba.entity.JVideoInfo

/**
 * a matches by video_id alone. b requires the whole items to be equal.
 */
class VideoIdDiffCallback : DiffUtil.ItemCallback<JVideoInfo>() {
    override fun a(oldItem: JVideoInfo, newItem: JVideoInfo): Boolean {
        return oldItem.video_id == newItem.video_id
    }

    override fun b(oldItem: JVideoInfo, newItem: JVideoInfo): Boolean {
        return oldItem == newItem
    }
}
