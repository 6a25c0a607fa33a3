/*
 * Shows each video of the list given at construction as a card with its name and a rounded Glide
 * thumbnail, and routes taps to the video's goVideoDetail. The list reference is fixed for the
 * adapter's life, so showing a different list means building a new adapter.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoInfo
import app.binding.VideoItemBinding
import app.ui.CornerOptions

class VideoCardAdapter(val items: List<JVideoInfo>) :
    RecyclerView.Adapter<VideoCardAdapter.BindingViewHolder>() {
    lateinit var viewBinding: VideoItemBinding
    lateinit var adapter: RankPagerAdapter

    var hotItems: List<JVideoInfo> = mutableListOf()
    var displayItems: List<JVideoInfo> = mutableListOf()

    inner class BindingViewHolder(val binding: VideoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int
    ) {
        
            
            val videoInfo = items[position]
            holder.binding.titleText.text = videoInfo.name

            // Glide.with(itemView) ties the request to that view's host, and loading into
            // thumbImage replaces any earlier request on a recycled holder; the placeholder shows
            // until the bitmap arrives.
            Glide.with(holder.itemView)
                .asBitmap()
                .load(videoInfo.thumb)
                .placeholder(R.mipmap.img_default_loading)
                .apply(CornerOptions.cornerOptions(  holder.itemView.context,4))
                .into(holder.binding.thumbImage)
            // The listener captures this position's videoInfo, so it is set again on every bind of
            // a recycled holder.
            holder.itemView.setOnClickListener {
                videoInfo.goVideoDetail(it)
            }
        
        


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        viewBinding = VideoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BindingViewHolder(viewBinding)

    }


    override fun getItemCount(): Int = items.size

}
