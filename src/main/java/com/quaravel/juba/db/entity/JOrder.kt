/*
 * Room entity for the order table, keyed by purchaseToken, which the REPLACE insert and the update
 * match on.
 */
package com.quaravel.juba.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "order")
data class JOrder(
    var orderId: String,
    var productId: String,
    @PrimaryKey var purchaseToken: String,
    var status: Int,
    var quantity: Int,
    var userID: String,
    var orderNo: String
)
