/*
 * Binds a purchasable item row through the shared binding base adapter. The selection state
 * decides the container, description and title styling. The promotional tag shows only for a
 * selected item with a non-empty tag. Both prices are written with a leading dollar sign, and the
 * original price is struck through.
 */
package app.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingAdapter
import app.binding.CommodityItemBinding
import com.quaravel.juba.R
import com.quaravel.juba.entity.JCommodityInfo

class CommodityAdapter(
    list: MutableList<JCommodityInfo> = mutableListOf()
) : BaseBindingAdapter<JCommodityInfo>(1, R.layout.item_commodity2,list= list) {
    override fun convertItem(
        binding: ViewDataBinding,
        item: JCommodityInfo,
        position: Int
    ) {
        // Keeps the base adapter's binding step ahead of the per-state styling below.
        super.convertItem(binding, item, position)
        val commodityBinding = binding as CommodityItemBinding

        val resources = commodityBinding.container.resources

        // Both branches set the same three views, so a recycled row never keeps the previous
        // item's selected look.
        if (item.isSelect) {
            commodityBinding.container.background =
                resources.getDrawable(R.drawable.shape_rect_ffeccb_feca79_8)
            commodityBinding.descText.setTextColor(resources.getColor(R.color.white))
            commodityBinding.descText
                .setBackgroundResource(R.drawable.shape_rect_f7413c_10)

            commodityBinding.titleText
                .setTextColor(resources.getColor(R.color.C_1A1A1A))
        } else {
            commodityBinding.container.background =
                resources.getDrawable(R.drawable.shape_rect_f7f7f7_8)
            commodityBinding.descText.setTextColor(resources.getColor(R.color.C_999999))
            commodityBinding.descText
                .setBackgroundResource(R.drawable.shape_rect_transparent_10)

            commodityBinding.titleText
                .setTextColor(resources.getColor(R.color.C_999999))
        }

        if (!TextUtils.isEmpty(item.jGoogsInfo.vip_activity_tag) && item.isSelect) {
            commodityBinding.tagText.visibility = View.VISIBLE
            commodityBinding.tagText.text = item.jGoogsInfo.vip_activity_tag
        } else {
            commodityBinding.tagText.visibility = View.GONE
        }

        commodityBinding.titleText.text = item.jGoogsInfo.title

        commodityBinding.descText.text = item.jGoogsInfo.vip_activity_desc
        // With vip_ori_price 19.99 this shows "$19.99": the first $ is literal and the second
        // starts the template.
        commodityBinding.oriPriceText.text =
            "$${item.jGoogsInfo.vip_ori_price}"
        commodityBinding.priceText.text =
            "$${item.jGoogsInfo.price}"
        // ORing the flag keeps any existing paint flags and adds the strikethrough.
        commodityBinding.oriPriceText.paint.flags = commodityBinding.oriPriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
