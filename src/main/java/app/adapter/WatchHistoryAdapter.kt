/*
 * Binds watch history rows and runs a multi-select mode over them. Outside select mode, a tap
 * opens the video's watch screen and binding clears the selection state. Inside select mode, a tap
 * toggles the item and updates selectedMap and selectedCount. It then reports both, along with the
 * list size, to the listener.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingAdapter
import app.binding.WatchHistoryItemBinding
import app.config.UserInfoHolder
import storage.MmkvHelper
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoInfo

class WatchHistoryAdapter(list: ArrayList<JVideoInfo>) :
    BaseBindingAdapter<JVideoInfo>(1, R.layout.item_watch_history, list = list) {
    /** Leaving select mode unselects every item, also those not bound again before the next select mode. */
    var selectMode: Boolean = false
        set(value) {
            if (!value) data.forEach { it.isSelect = false }
            field = value
        }
    var listener: OnSelectionChangedListener? = null
    /**
     * Keyed by item id with the video_id as the value, so an item appears at most once.
     */
    var selectedMap = HashMap<Int, Int>()
    var selectedCount: Int = 0


    override fun convertItem(binding: ViewDataBinding, item: JVideoInfo, position: Int) {
        val itemBinding = binding as WatchHistoryItemBinding
        val videoId = item.video_id
        // The last-watched chapter is stored per user and video under userId + videoId +
        // "chapterNum", and defaults to 1. A stored 0 shows no chapter.
        val chapterNum = MmkvHelper.getInstance()
            .getInt(UserInfoHolder.userId + videoId + "chapterNum", 1)
        itemBinding.chapterNum.text = if (chapterNum != 0) "看到第${chapterNum}集" else ""
        itemBinding.finishTxt.text = "共${item.total}集"
        if ( selectMode) {
            itemBinding.imgSel.visibility = View.VISIBLE
            setSelectIcon(itemBinding.imgSel,item.isSelect)
        } else {
            itemBinding.imgSel.visibility = View.GONE
            // Binding any row outside select mode resets the shared count and map, not just this
            // item.
            item.isSelect = false
            selectedCount = 0
            selectedMap.clear()
        }
        itemBinding.llData.setOnClickListener {
          if (selectMode) {
              item.isSelect=!item.isSelect
              if (item.isSelect){
                  selectedMap.put(item.id,item.video_id)
              }else{
                  selectedMap.remove(item.id)
              }
              setSelectIcon(itemBinding.imgSel,item.isSelect)
              // The count is pre-incremented or pre-decremented before the call, so the listener
              // gets the new value: with 2 selected, selecting one more reports 3.
              listener?.onSelectionChanged(data.size,
                  if (item.isSelect) ++selectedCount else --selectedCount,selectedMap)
          }else{
              item.goWatchActivity(itemBinding.llData,true)
          }
        }
        // The VIP shelf label is always hidden in this list.
        itemBinding.tvVideoShelfVip.visibility=View.GONE
    }
    fun setSelectIcon(view:ImageView,isSelect:Boolean){
        view.setImageResource(if (isSelect) R.mipmap.videoshelf_xz else R.mipmap.videoshelf_wxz)
    }
}
