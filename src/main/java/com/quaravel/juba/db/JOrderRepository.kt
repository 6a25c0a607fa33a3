/*
 * Keeps one local row per Play Billing purchase, which later updates find by its purchase token.
 * The row moves through the companion's status codes: 0 paid, 1 consuming, then 2 ended or 3
 * error.
 */
package com.quaravel.juba.db

import app.config.UserInfoHolder
import com.android.billingclient.api.Purchase
import com.quaravel.juba.db.dao.JOrderDao
import com.quaravel.juba.db.entity.JOrder
import storage.MmkvHelper

/**
 * Google Play orders: a purchase is recorded as paid, marked consuming before consumeAsync, then
 * ended once the server has verified it, or marked as an error when consuming fails.
 */
class JOrderRepository(val dao: JOrderDao) {
    /** Orders consumed (or being consumed) but not yet verified by the server. */
    val unfilledOrders: List<JOrder>
        get() = dao.getAllForStatus(STATUS_CONSUMING)

    fun userPayOrder(purchase: Purchase): JOrder {
        val userId = UserInfoHolder.userId
        // Missing order id or product becomes an empty string. The order number comes from MMKV
        // under the user id followed by "google_order_num", for example "42google_order_num" for
        // user 42, and is empty when nothing was saved.
        val order = JOrder(
            purchase.orderId ?: "",
            purchase.products.firstOrNull() ?: "",
            purchase.purchaseToken,
            STATUS_PAID,
            purchase.quantity,
            userId,
            MmkvHelper.mmkv().decodeString("${userId}google_order_num") ?: ""
        )
        dao.insert(order)
        return order
    }

    fun consumptionOrder(purchaseToken: String) = dao.updateOrderStatus(STATUS_CONSUMING, purchaseToken)

    fun orderEnd(purchaseToken: String) = dao.updateOrderStatus(STATUS_END, purchaseToken)

    fun orderError(purchaseToken: String) = dao.updateOrderStatus(STATUS_ERROR, purchaseToken)

    companion object {
        const val STATUS_PAID = 0
        const val STATUS_CONSUMING = 1
        const val STATUS_END = 2
        const val STATUS_ERROR = 3
    }
}
