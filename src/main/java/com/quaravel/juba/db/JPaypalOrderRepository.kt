/*
 * Stores PayPal orders locally and moves them through two status strings. Rows saved as
 * payed_not_completed come back from getUnfilledOrders, and orderEnd switches one of them to
 * payed_and_completed by order id.
 */
package com.quaravel.juba.db

import com.quaravel.juba.db.dao.JPaypalOrderDao
import com.quaravel.juba.db.entity.JPaypalOrder
import androidx.annotation.WorkerThread
import io.reactivex.Flowable

class JPaypalOrderRepository(val dao: JPaypalOrderDao) {
    val all: Flowable<List<JPaypalOrder>> = dao.getAll()

    @WorkerThread
    suspend fun insert(order: JPaypalOrder) {
        dao.insert(order)
    }

    /**
     * The row is built from these three fields, so only an orderStatus of payed_not_completed
     * makes it show up in getUnfilledOrders.
     */
    fun paypalPayOrder(orderId: String, orderStatus: String, paymentId: String) {
        dao.insert(
            JPaypalOrder(
                orderId,
                orderStatus,
                paymentId
            )
        )
    }

    fun delOrder(order: JPaypalOrder) {
        dao.delete(order)
    }

    fun getPayPalOrder(orderId: String): JPaypalOrder? {
        return dao.getOrder(orderId)
    }

    fun getUnfilledOrders(): List<JPaypalOrder> {
        return dao.getAllForStatus("payed_not_completed")
    }

    fun orderEnd(orderId: String) {
        dao.updateOrderStatus("payed_and_completed", orderId)
    }

    fun updateOrder(order: JPaypalOrder) {
        dao.update(order)
    }
}
