/*
 * Room data access for paypal_order rows. It gives a live Flowable of all orders, a one-off list
 * by order_status, a lookup by order_id, and writes. Insert sets no conflict strategy, so Room's
 * default ABORT makes a clashing key throw.
 */
package com.quaravel.juba.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.quaravel.juba.db.entity.JPaypalOrder
import io.reactivex.Flowable

@Dao
interface JPaypalOrderDao {
    @Query("select * from paypal_order")
    fun getAll(): Flowable<List<JPaypalOrder>>

    @Query("select * from paypal_order where order_status = :orderStatus")
    fun getAllForStatus(orderStatus: String): List<JPaypalOrder>

    /**
     * order_id is the lookup key for a single order; null when no row has it.
     */
    @Query("select * from paypal_order where order_id = :order_id")
    fun getOrder(order_id: String): JPaypalOrder?

    @Insert
    fun insert(paypalOrder: JPaypalOrder)

    @Update
    fun update(paypalOrder: JPaypalOrder)

    @Delete
    fun delete(paypalOrder: JPaypalOrder)

    /**
     * Changes only order_status on rows with this order_id and leaves the other columns as stored.
     */
    @Query("update paypal_order set order_status =:order_status where order_id =:order_id")
    fun updateOrderStatus(order_status: String, order_id: String)
}
