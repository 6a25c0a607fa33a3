/*
 * Shows the top of a video ranking, at most three rows, each bound from the list given at
 * construction. Each row gets its video info, a count line and a rank marker. The first three
 * positions swap the number view for a medal image through updateRankBadges. The number text is
 * always set from the position.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RankVideoItemBindingBase
import app.ui.CountFormatter
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoInfo

class RankAdapter(val data: List<JVideoInfo>) :
    RecyclerView.Adapter<RankAdapter.RankHolder>() {
    lateinit var viewBinding: RankVideoItemBindingBase
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankHolder {
        val binding = RankVideoItemBindingBase.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        this.viewBinding = binding
        return RankHolder(binding)
    }

    override fun onBindViewHolder(holder: RankHolder, position: Int) {
        // Guards the indexing below when the list is empty.
        if (data.isEmpty()) {
            return
        }
        val binding = holder.binding
        binding.setVideoInfo(data[position])
        // Above 1000, for example 2500, the value goes through CountFormatter.formatThousands and
        // gets a trailing k.
        if (data[position].total_favors > 1000) {
            binding.countText.text = "${CountFormatter.formatThousands(data[position].total_favors)}k"
        } else {
            binding.countText.text = "${data[position].total_views}"
        }

        when (position) {
            0 -> {
                updateRankBadges(binding)
                binding.rankBadge.setImageResource(R.mipmap.home_one)
            }

            1 -> {
                updateRankBadges(binding)

                binding.rankBadge.setImageResource(R.mipmap.home_two)
            }

            2 -> {
                updateRankBadges(binding)
                binding.rankBadge.setImageResource(R.mipmap.home_three)
            }

            else -> {
                binding.rankBadge.visibility = View.GONE
                binding.rankNumberView.visibility = View.VISIBLE
            }
        }
        // 设置名次
        binding.rankNumberText.text = "${position + 1}"
    }

    /**
     * Shows the medal and hides the number view. Each badge branch calls it before setting its
     * image, so recycled rows start from the same state.
     */
    fun updateRankBadges(binding: RankVideoItemBindingBase) {
        binding.rankBadge.visibility = View.VISIBLE
        binding.rankNumberView.visibility = View.GONE
    }

    /**
     * Three rows at most: a list of one or two shows that many.
     */
    override fun getItemCount(): Int {
        return minOf(3, data.size)
    }

    inner class RankHolder(val binding: RankVideoItemBindingBase) :
        RecyclerView.ViewHolder(binding.root)
}
