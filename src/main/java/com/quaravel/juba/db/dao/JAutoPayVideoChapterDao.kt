/*
 * Room data access for the AutoPayVideoChapter table. It offers a live list, inserts that replace
 * existing rows, deletes, and a single-row lookup by id.
 */
package com.quaravel.juba.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quaravel.juba.entity.JAutoPayVideoChapter
import io.reactivex.Flowable

@Dao
interface JAutoPayVideoChapterDao {
    /**
     * Room emits the whole list again each time the AutoPayVideoChapter table changes.
     */
    @Query("select * from AutoPayVideoChapter ")
    fun getAll(): Flowable<List<JAutoPayVideoChapter>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(jAutoPayVideoChapter: JAutoPayVideoChapter)

    @Delete
    fun delete(jAutoPayVideoChapter: JAutoPayVideoChapter)

    /**
     * Returns null when no row matches the id.
     */
    @Query("select * from AutoPayVideoChapter where id = :id")
    fun findId(id: Int): JAutoPayVideoChapter?
}
