package app.adapter

import androidx.databinding.ViewDataBinding
import com.quaravel.juba.R
import com.quaravel.juba.entity.JCommodityInfo
import app.base.BaseBindingAdapter
import app.binding.ItemRechargeBinding

/**
 * Binds each JCommodityInfo through BaseBindingAdapter, paints it as selected or not from its
 * isSelect flag, and reports taps to an optional listener together with rechargeType. The adapter
 * never changes isSelect itself, so the caller updates the flags and has rows rebound for the
 * highlight to move.
 */
class RechargeAdapter(list: List<JCommodityInfo> = ArrayList(), type: Int = 1) :
    BaseBindingAdapter<JCommodityInfo>(1, R.layout.item_recharge, list) {
    var rechargeType = type
    var listener: OnItemClickListener? = null


    override fun bindItem(
        binding: ViewDataBinding,
        item: JCommodityInfo,
        position: Int
    ) {
        super.bindItem(binding, item, position)

        // The cast requires item_recharge to produce an ItemRechargeBinding, and it lets the lines
        // below reach tvPrice and rootLayout directly.
        val view = (binding as ItemRechargeBinding).rootLayout
        val resources = view.resources

        if (item.isSelect) {
            binding.tvPrice.setTextColor(resources.getColor(R.color.C_F7413C))
            binding.rootLayout.background =
                resources.getDrawable(R.drawable.shape_rect_ffeccb_f7413c_8)
        } else {
            binding.tvPrice.setTextColor(resources.getColor(R.color.C_1A1A1A))
            binding.rootLayout.background =
                resources.getDrawable(R.drawable.shape_rect_ffeccb_8)
        }

        view.setOnClickListener {
            // position is the one captured at bind time, while rechargeType is read when the tap
            // happens.
            listener?.onItemClick(position, rechargeType)
        }


    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, type: Int)
    }
}
