/*
 * Shows videos from a ListAdapter, diffed by VideoDiffCallback, in you_xuan_item rows with a
 * rounded Glide thumbnail, the name, and a tap that calls the video's goVideoDetail.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoInfo
import app.ui.CornerOptions

class VideoListAdapter: ListAdapter<JVideoInfo, VideoListAdapter.VideoViewHolder>(VideoDiffCallback()) {
    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.you_xuan_item, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val videoInfo = getItem(position)
        // Inside apply, findViewById, context and setOnClickListener all refer to itemView; the
        // two views are looked up again on every bind because the holder keeps no references to
        // them.
        holder.itemView.apply {

            val ivYouxuan = findViewById<ImageView>(R.id.iv_youxuan)
            val youxuanItemTitle = findViewById<TextView>(R.id.youxuan_item_title)

            val options = CornerOptions.cornerOptions(context, 4)
            Glide.with(holder.itemView)
                .asBitmap()
                .load(videoInfo.thumb)
                .placeholder(R.mipmap.img_default_loading)
                .apply(options)
                .into(ivYouxuan)

            youxuanItemTitle.text= videoInfo.name
            // Reset on each bind so a recycled row opens the video now shown in it.
            setOnClickListener {
                videoInfo.goVideoDetail(it)
            }

        }
    }
}
