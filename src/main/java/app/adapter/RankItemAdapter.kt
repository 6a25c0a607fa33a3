/*
 * Binds ranking rows whose rank numbers start at 4. Each row loads the video thumbnail with Glide
 * as a rounded bitmap and shows the title, a favor or view count, the description and the total
 * episode count. Its watch button opens the video's detail screen.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.CornerOptions
import app.ui.CountFormatter
import com.bumptech.glide.Glide
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoInfo

class RankItemAdapter() :
    ListAdapter<JVideoInfo, RankItemAdapter.RankItemHolder>(VideoDiffCallback()) {

    override fun onBindViewHolder(holder: RankItemHolder, position: Int) {
        val context = holder.itemView.context
        val cornerOptions = CornerOptions.cornerOptions(context, 4)
        val info = getItem(position)
        // Views are looked up with findViewById on every bind, since the holder caches none.
        val view = holder.itemView
        // The placeholder shows while the thumbnail loads, and the rounded-corner options apply to
        // the loaded bitmap.
        Glide.with(view)
            .asBitmap()
            .load(info.thumb)
            .placeholder(R.mipmap.img_default_loading)
            .apply(cornerOptions)
            .into(view.findViewById<ImageView>(R.id.iv_video))
        // Position 0 shows "4" and position 6 shows "10".
        view.findViewById<TextView>(R.id.rv_rank_num).text =
            (position + 4).toString()
        view.findViewById<TextView>(R.id.tv_video_title).text =
            info.name
        // Counts above 1000 go through CountFormatter.formatThousands, with a "k" suffix appended
        // here. A count of exactly 1000 takes the else branch.
        if (info.total_favors > 1000) {
            view.findViewById<TextView>(R.id.tv_video_fire).text =
                CountFormatter.formatThousands(info.total_favors) + "k"
        } else {
            view.findViewById<TextView>(R.id.tv_video_fire).text =
                info.total_views.toString()
        }
        view.findViewById<TextView>(R.id.tv_description).text =
            info.description
        view.findViewById<ConstraintLayout>(R.id.cl_watch_now)
            .setOnClickListener {
                openDetail(info, it)
            }
        val finish = view.findViewById<TextView>(R.id.finish_txt)
        finish.text = "共" + info.total + "集"
    }

    fun openDetail(info: JVideoInfo, it: View) {
        info.goVideoDetail(it)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankItemHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.video_item_hot_rank, parent, false)
        return RankItemHolder(view)
    }

    class RankItemHolder(mItemView: View) : RecyclerView.ViewHolder(mItemView)

}
