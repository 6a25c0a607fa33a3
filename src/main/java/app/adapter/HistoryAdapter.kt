/*
 * Shows the viewing-history strip, where a ListAdapter diffs JVideoInfo items with
 * VideoDiffCallback. The last position is always drawn as a fixed prompt card that switches the
 * main screen to its first tab. Every other row shows the video's name and its last watched
 * chapter number, read from MMKV, and opens the watch screen on tap.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemVideoShelfHistoryBinding
import app.config.UserInfoHolder
import storage.MmkvHelper
import com.quaravel.juba.MainActivity
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoInfo

class HistoryAdapter() :
    ListAdapter<JVideoInfo, HistoryAdapter.HistoryHolder>(VideoDiffCallback()) {

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        val item = getItem(position)
        // itemCount is passed so the holder can tell whether it is binding the final position.
        holder.bindItem(item, position, itemCount)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_videoshelf_history,
            parent,
            false
        ) as ItemVideoShelfHistoryBinding
        return HistoryHolder(binding)
    }


    class HistoryHolder(val binding: ItemVideoShelfHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: JVideoInfo, pos: Int, itemCount: Int) {
            binding.videoInfo = item
            // Example: with 5 items, position 4 becomes the prompt card whatever video it holds,
            // although its videoInfo is still bound above.
            if (pos + 1 == itemCount) {
                binding.historyItemTitle.text = "去看剧吧！"
                binding.ivHistory.setImageResource(R.mipmap.img_mero3)
                binding.ivAdd.visibility = View.VISIBLE
                binding.tvWatchNum.visibility = View.INVISIBLE
                binding.clHistory.setOnClickListener {
                    openHome(it)
                }
            } else {
                // The key joins userId, video_id and "chapterNum", so user 7 and video 42 give
                // "742chapterNum". A missing key shows chapter 1.
                val tag = UserInfoHolder.userId.toString() + item.video_id + "chapterNum"
                val chapterNum = MmkvHelper.getInstance().getInt(tag, 1)
                binding.tvWatchNum.visibility = View.VISIBLE
                binding.tvWatchNum.text = "看到" + chapterNum + "集"
                binding.historyItemTitle.text = item.name
                // Both branches set every toggled view's visibility because a recycled holder may
                // last have shown the other layout.
                binding.ivAdd.visibility = View.INVISIBLE
                binding.clHistory.setOnClickListener {
                    openWatch(item, it)
                }
            }
        }

        /**
         * 跳转
         */
        private fun openHome(it: View) {
            val mainActivity = MainActivity.getInstance()
            mainActivity?.selectTab(0)
        }

        private fun openWatch(item: JVideoInfo, it: View) {
            item.goWatchActivity(it, true)
        }

    }

}
