/*
 * Room entity for paypal_order, keyed by order_id, which update, delete and lookups match.
 */
package com.quaravel.juba.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "paypal_order")
data class JPaypalOrder(
    @PrimaryKey var order_id: String,
    var order_status: String,
    var payment_id: String
)
