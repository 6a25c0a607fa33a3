/*
 * Shows videos in grid cells whose thumbnail height is computed from the screen width, with the
 * name, a rounded Glide thumbnail and a tap that calls the video's goVideoDetail. Items arrive
 * through ListAdapter's submitList and are diffed by VideoDiffCallback, so an item counts as the
 * same only when equal as a whole, and as unchanged when its name matches.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoInfo
import app.binding.VideoGridItemBinding
import app.ui.CornerOptions

class VideoGridAdapter :
    ListAdapter<JVideoInfo, VideoGridAdapter.GridViewHolder>(VideoDiffCallback()) {
    inner class GridViewHolder(val binding: VideoGridItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    lateinit var viewBinding: VideoGridItemBinding
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GridViewHolder {
        viewBinding = VideoGridItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return GridViewHolder(viewBinding)

    }

    override fun onBindViewHolder(
        holder: GridViewHolder,
        position: Int
    ) {
        
            
            // Worked example of the height below: a width of 1080 px at density 3 gives 1080 − 192
            // = 888, then 888/3 = 296, ×110 = 32560, /84 = 387 px, each step in integer arithmetic
            // after toInt.
            val displayMetrics = holder.itemView.resources.displayMetrics
            // Three columns across the width minus 64dp, each at an 84:110 width-to-height ratio
            holder.binding.thumbImage.layoutParams.height = (displayMetrics.widthPixels - displayMetrics.density * 64).toInt()/3*110/84
            val videoInfo = getItem(position)
            holder.binding.titleText.text = videoInfo.name

            Glide.with(holder.itemView)
                .asBitmap()
                .load(videoInfo.thumb)
                .placeholder(R.mipmap.img_default_loading)
                .apply(CornerOptions.cornerOptions(holder.itemView.context, 4))
                .into(holder.binding.thumbImage)
            holder.itemView.setOnClickListener {
                videoInfo.goVideoDetail(it)
            }
        
        


    }

}
