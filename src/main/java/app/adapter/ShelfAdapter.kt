/*
 * Renders the video shelf with a select mode. Outside select mode a row tap opens the watch
 * screen. Inside it, a tap flips the item's isSelect flag, adds the item to or removes it from
 * selectedList, redraws the check icon and reports to selectListener. The flag lives on the
 * JVideoInfo items themselves, and this adapter never clears selectedList.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearItemBinding
import app.config.UserInfoHolder
import storage.MmkvHelper
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoInfo
import com.quaravel.juba.fragment.home.VideoShelfFragment
import java.util.ArrayList

class ShelfAdapter() :
    ListAdapter<JVideoInfo, ShelfAdapter.ShelfHolder>(VideoDiffCallback()) {

    var selectListener: VideoShelfFragment.OnSelectChangeListener? = null
    var selectedList: ArrayList<JVideoInfo> = ArrayList()
    /**
     * Read at bind and click time, so changing it needs a rebind before row icons show or hide.
     */
    var selectMode: Boolean = false

    override fun onBindViewHolder(holder: ShelfHolder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView
        holder.bind(item)
        // Same key scheme as the history strip: userId, video_id and "chapterNum" joined,
        // defaulting to chapter 1.
        val tag = UserInfoHolder.userId.toString() + item.video_id + "chapterNum"
        val chapterNum = MmkvHelper.getInstance().getInt(tag, 1)
        view.findViewById<TextView>(R.id.chapterNum).text = "看到第" + chapterNum + "集"
        view.findViewById<TextView>(R.id.finish_txt).text = "共" + item.total + "集"
        // Every row forces the data layout on and the find-more layout off, so recycled rows never
        // keep the other state.
        view.findViewById<LinearLayout>(R.id.ll_data).visibility = View.VISIBLE
        view.findViewById<LinearLayout>(R.id.ll_find_more).visibility = View.GONE
        if (selectMode) {
            view.findViewById<ImageView>(R.id.img_sel).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.img_sel)
                .updateCheckIcon(item.isSelect)

        } else {
            view.findViewById<ImageView>(R.id.img_sel).visibility = View.GONE
            // Leaving select mode clears the flag only as each row binds, so items not rebound
            // keep theirs.
            item.isSelect = false
        }
        view.setOnClickListener {
            onItemClick(
                item,
                view,
                it
            )
        }
    }

    fun onItemClick(item: JVideoInfo, view: View, it: View) {
        if (selectMode) {
            item.isSelect = (!item.isSelect)
            if (item.isSelect) {
                selectedList.add(item)
            } else {
                selectedList.remove(item)
            }
            val img = view.findViewById<ImageView>(R.id.img_sel)
            img.updateCheckIcon(item.isSelect)
            // itemCount is the whole list size, not the selection size. With 3 of 10 selected, the
            // listener receives 10 and a 3-item list.
            selectListener?.onSelectChanged(itemCount, selectedList)
        } else {
            item.goWatchActivity(view, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShelfHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_videoshelf_linear, parent, false
        ) as LinearItemBinding
        return ShelfHolder(binding)

    }

    class ShelfHolder(val binding: LinearItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: JVideoInfo) {
            binding.setVideoInfo(item)
        }
    }

    /**
     * Selected rows show videoshelf_xz and unselected rows show videoshelf_wxz.
     */
    fun ImageView.updateCheckIcon(isSelect: Boolean) {
        setImageResource(if (isSelect) R.mipmap.videoshelf_xz else R.mipmap.videoshelf_wxz)
    }

}
