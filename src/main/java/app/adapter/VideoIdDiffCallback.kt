package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.quaravel.juba.entity.JVideoInfo

/**
 * areItemsTheSame matches by video_id alone. areContentsTheSame requires the whole items to be equal.
 */
class VideoIdDiffCallback : DiffUtil.ItemCallback<JVideoInfo>() {
    override fun areItemsTheSame(oldItem: JVideoInfo, newItem: JVideoInfo): Boolean {
        return oldItem.video_id == newItem.video_id
    }

    override fun areContentsTheSame(oldItem: JVideoInfo, newItem: JVideoInfo): Boolean {
        return oldItem == newItem
    }
}
