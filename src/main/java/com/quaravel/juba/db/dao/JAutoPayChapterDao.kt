/*
 * Room data access for the AutoPayChapter table. It offers a live Flowable of all rows, inserts
 * that replace existing rows, deletes, and a lookup by id.
 */
package com.quaravel.juba.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quaravel.juba.entity.JAutoPayChapter
import io.reactivex.Flowable

@Dao
interface JAutoPayChapterDao {
    @Query("select * from AutoPayChapter ")
    fun getAll(): Flowable<List<JAutoPayChapter>>

    /**
     * REPLACE swaps out any row with the same primary key, so inserting an existing chapter
     * updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(jAutoPayChapter: JAutoPayChapter)

    @Delete
    fun delete(jAutoPayChapter: JAutoPayChapter)

    /**
     * Returns null when no row has this id.
     */
    @Query("select * from AutoPayChapter where id = :id")
    fun findId(id: Int): JAutoPayChapter?
}
