/*
 * Room data access for the `order` table. The name is back-quoted because ORDER is an SQL keyword.
 * Rows are read as a live Flowable or as a one-off list by status.
 */
package com.quaravel.juba.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quaravel.juba.db.entity.JOrder
import io.reactivex.Flowable

@Dao
interface JOrderDao {
    @Query("select * from `order` ")
    fun getAll(): Flowable<List<JOrder>>

    @Query("select * from `order` where status =:status")
    fun getAllForStatus(status: Int): List<JOrder>

    /**
     * REPLACE overwrites a row with a clashing primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(order: JOrder)

    @Update
    fun update(order: JOrder)

    /**
     * Sets status on every row with this purchaseToken; if none match, nothing changes.
     */
    @Query("update `order` set status =:status where purchaseToken =:purchaseToken")
    fun updateOrderStatus(status: Int, purchaseToken: String)
}
