package com.quaravel.juba.entity

import com.android.billingclient.api.ProductDetails

/**
 * One pack in the coin and VIP shops: the server goods, their store product (null until queried)
 * and the selection state of its row.
 */
class JCommodityInfo(
    var data: ProductDetails?,
    var isSelect: Boolean,
    var index: Int,
    var jGoogsInfo: JGoogsInfo
)
