/*
 * Drives a fixed two-page pager of ranking cards, each with a vertical RecyclerView backed by a
 * fresh RankAdapter. Page 0 shows hotList and page 1 shows newList. Each card is sized to
 * two-thirds of the screen width. Its more button opens ZuireActivityJ for page 0 and
 * ZuixinActivityJ otherwise. The lists are read only when a page binds, so replacing hotList or
 * newList takes effect on the next bind.
 */
package app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RankListBinding
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoInfo
import com.quaravel.juba.ui.ZuireActivityJ
import com.quaravel.juba.ui.ZuixinActivityJ
import java.util.ArrayList

class RankPagerAdapter : RecyclerView.Adapter<RankPagerAdapter.RankPagerHolder>() {

    /**
     * Holds the binding most recently inflated, not necessarily the one on screen; each holder
     * keeps its own.
     */
    lateinit var viewBinding: RankListBinding
    var hotList: List<JVideoInfo> = ArrayList()
    var newList: List<JVideoInfo> = ArrayList()
    /**
     * Replaced on every bind, so it points to whichever page bound last.
     */
    lateinit var adapter: RankAdapter

    inner class RankPagerHolder(val binding: RankListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankPagerHolder {
        viewBinding = RankListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankPagerHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        // Fixed count; any position other than 0 is treated as the newest-ranking page.
        return 2
    }

    override fun onBindViewHolder(holder: RankPagerHolder, position: Int) {
        val viewBinding = holder.binding
        val width = holder.itemView.resources.displayMetrics.widthPixels
        // Integer math truncates: a 1080 px wide screen gives 720, and a 1081 px one also gives
        // 720.
        viewBinding.rankContainer.layoutParams.width=(2*width/3)
        if (position == 0) {
            viewBinding.tvRankTitle.text = holder.itemView.resources.getString(R.string.zuirebangdan)
            adapter = RankAdapter(hotList)
            viewBinding.ivRankIcon.setImageResource(R.drawable.hot)
            viewBinding.rankContainer.setBackgroundResource(R.drawable.bg_hot_bang)
        } else {
            viewBinding.tvRankTitle.text = holder.itemView.resources.getString(R.string.zuixinbangdan)
            adapter = RankAdapter(newList)
            viewBinding.ivRankIcon.setImageResource(R.drawable.new_bang)
            viewBinding.rankContainer.setBackgroundResource(R.drawable.bg_new_bang)
        }
        viewBinding.rvRankList.layoutManager = LinearLayoutManager(
            holder.itemView.context,
            RecyclerView.VERTICAL, false
        )
        viewBinding.rvRankList.adapter = adapter
        adapter.notifyDataSetChanged()

        viewBinding.moreButton.setOnClickListener {
            onMoreClick(position, holder, it)

        }
    }

    private fun onMoreClick(
        position: Int,
        holder: RankPagerHolder,
        it: View
    ) {
        if (position == 0) {
            holder.itemView.context.startActivity(
                Intent(
                    holder.itemView.context,
                    ZuireActivityJ::class.java
                )
            )
        } else {
            holder.itemView.context.startActivity(
                Intent(
                    holder.itemView.context,
                    ZuixinActivityJ::class.java
                )
            )
        }
    }

}
