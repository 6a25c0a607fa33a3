/*
 * Shows a RankPagerAdapter as one horizontally scrolling row. onCreateViewHolder inflates
 * VideoListBinding and keeps it in viewBinding. onBindViewHolder then gives that binding's
 * videoRecycler a horizontal LinearLayoutManager and a new RankPagerAdapter fed from items and
 * extraItems.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaravel.juba.entity.JVideoInfo
import app.binding.VideoListBinding

/**
 * Single row holding a horizontal RankPagerAdapter. items becomes its hotList and extraItems its
 * newList.
 */
class LeaderboardAdapter : RecyclerView.Adapter<LeaderboardAdapter.BindingViewHolder>() {

    inner class BindingViewHolder(val binding: VideoListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Read only in onBindViewHolder. Assigning new lists changes nothing on screen until row 0 is
     * bound again, for example after notifyItemChanged(0).
     */
    var items: List<JVideoInfo> = mutableListOf()
    var extraItems: List<JVideoInfo> = mutableListOf()
    lateinit var viewBinding: VideoListBinding
    /**
     * Replaced by a new RankPagerAdapter on every bind, so a reference kept from an earlier bind
     * no longer drives the view.
     */
    lateinit var adapter: RankPagerAdapter

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int
    ) {

        // viewBinding is the newest created holder's binding. It matches this holder only because
        // getItemCount is 1.
        viewBinding.videoRecycler.layoutManager = LinearLayoutManager(
            holder.itemView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The lists are set after the adapter is attached, so notifyDataSetChanged makes it redraw
        // with them.
        adapter = RankPagerAdapter().also {
            viewBinding.videoRecycler.adapter = it

            it.hotList = items
            it.newList = extraItems
            it.notifyDataSetChanged()
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        viewBinding = VideoListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BindingViewHolder(viewBinding)

    }

    /**
     * Fixed at 1, so the row is shown even when both lists are empty.
     */
    override fun getItemCount(): Int = 1
}
