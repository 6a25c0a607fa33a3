/*
 * Renders autopay rows through the shared binding adapter. Each row's switch reports on or off for
 * its video to selectListener, and tapping the row content opens the video player in
 * autopay-manager mode. selectListener may be null, and then a toggle changes only the switch
 * itself.
 */
package app.adapter

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingAdapter
import app.binding.AutopayItemBinding
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoInfo
import com.quaravel.juba.ui.JVideoPlayerActivity
import java.util.ArrayList

class AutopayAdapter(list: ArrayList<JVideoInfo>) :
    BaseBindingAdapter<JVideoInfo>(1, R.layout.item_autopay_list, list) {

    var selectListener: ItemSelectListener? = null


    /**
     * Starts the player from the row content's own context. The extras are the row's video_id and
     * an autopay_manager flag that is always true from this adapter.
     */
    fun openPlayer(binding: AutopayItemBinding, item: JVideoInfo, view: View) {
        binding.itemContent.context.startActivity(
            Intent(
                binding.itemContent.context,
                JVideoPlayerActivity::class.java
            ).putExtra("video_id", item.video_id)
                .putExtra("autopay_manager",true)
        )
    }

    override fun onBindItem(binding: ViewDataBinding, item: JVideoInfo, pos: Int) {
        val autopay = binding as AutopayItemBinding
        // A new listener is attached on every bind, so the callback always carries the video of
        // the item currently bound to this recycled row.
        autopay.switchAutopay.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked){
                    selectListener?.onSelect(item.video_id,1)
                }else{
                    selectListener?.onSelect(item.video_id,2)
                }
            }

        })
        autopay.itemContent.setOnClickListener {
            openPlayer(autopay, item, it)
        }
    }

}
