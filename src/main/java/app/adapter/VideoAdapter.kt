/*
 * Lists videos as a title and a rounded thumbnail, and each row opens its video's detail screen
 * when tapped. Callers replace or fill the videos list, and the count follows its size.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.HaojuanliItemBinding
import app.ui.CornerOptions
import com.bumptech.glide.Glide
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoInfo

class VideoAdapter : RecyclerView.Adapter<VideoAdapter.VideoHolder>() {
    var videos = mutableListOf<JVideoInfo>()
    lateinit var viewBinding: HaojuanliItemBinding
    var helper: AdapterHelper? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        viewBinding =
            HaojuanliItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        val videoInfo = videos[position]
        val itemBinding = holder.binding
        itemBinding.itemTitle.text = videoInfo.name
        // Builds rounded-corner options with a value of 4 for the image load, resolved against the
        // row's context.
        val cornerOptions = CornerOptions.cornerOptions(holder.itemView.context, 4)
        // Loading as a bitmap with the loading placeholder shows the default image until the
        // thumbnail arrives.
        Glide.with(holder.itemView).asBitmap().load(videoInfo.thumb).placeholder(R.mipmap.img_default_loading)
            .apply(cornerOptions).into(itemBinding.itemImage)
        // The listener is reset on every bind, so a recycled row opens the video it now shows.
        holder.itemView.setOnClickListener {
            videoInfo.goVideoDetail(it)
        }
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    inner class VideoHolder(val binding: HaojuanliItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
