/*
 * Thin layer over the video-chapter DAO: a live stream of every row, plus lookup, insert and
 * delete passed straight through.
 */
package com.quaravel.juba.db

import com.quaravel.juba.db.dao.JAutoPayVideoChapterDao
import com.quaravel.juba.entity.JAutoPayVideoChapter
import io.reactivex.Flowable

class AutoPayVideoChapterRepository(val dao: JAutoPayVideoChapterDao){
    val allDatas: Flowable<List<JAutoPayVideoChapter>> = dao.getAll()

    fun findId(id:Int): JAutoPayVideoChapter {
        // A missing row yields a new chapter holding only the id, and that chapter is not saved.
        return dao.findId(id)?: JAutoPayVideoChapter(id)

    }

    fun delete(data:JAutoPayVideoChapter){
        return dao.delete(data)
    }

    fun insert(data:JAutoPayVideoChapter){
        return dao.insert(data)
    }

}
