/*
 * Lists hot-search videos by rank. Every row gets its 1-based rank number, and the first three
 * rows swap that number for a medal image.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingAdapter
import app.binding.HotSearchItemBinding
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoInfo
import java.util.ArrayList

class HotSearchAdapter(list: ArrayList<JVideoInfo>) :
    BaseBindingAdapter<JVideoInfo>(1, R.layout.video_item_hot_search, list) {
    override fun onBindItem(binding: ViewDataBinding, item: JVideoInfo, pos: Int) {
        val hot = binding as HotSearchItemBinding
        hot.tvRankNum.setText((pos+1).toString() + "")
        // Positions 0 to 2 pick a medal image. Position 5, for example, falls to else and shows
        // "6" in the number view.
        when (pos) {
            0 -> {
                showRankIcon(hot)
                hot.ivRank.setImageResource(com.quaravel.juba.R.mipmap.home_one)
            }

            1 -> {
                showRankIcon(hot)
                hot.ivRank.setImageResource(com.quaravel.juba.R.mipmap.home_two)
            }

            2 -> {
                showRankIcon(hot)
                hot.ivRank.setImageResource(com.quaravel.juba.R.mipmap.home_three)
            }

            else -> {
                // Visibility is reset here because a recycled row may previously have shown a
                // medal.
                hot.ivRank.visibility = View.GONE
                hot.rankNumView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the medal image and hides the number view; the caller chooses which image.
     */
    fun showRankIcon(binding: HotSearchItemBinding) {
        binding.ivRank.visibility = View.VISIBLE
        binding.rankNumView.visibility = View.GONE
    }
}
