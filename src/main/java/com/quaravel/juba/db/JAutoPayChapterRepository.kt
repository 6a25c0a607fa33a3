/*
 * Same pattern as the video-chapter repository, for plain chapters: a stream of every row and a
 * lookup that never returns null.
 */
package com.quaravel.juba.db

import com.quaravel.juba.db.dao.JAutoPayChapterDao
import com.quaravel.juba.entity.JAutoPayChapter
import io.reactivex.Flowable

class JAutoPayChapterRepository(val dao: JAutoPayChapterDao){
    val allDatas: Flowable<List<JAutoPayChapter>> = dao.getAll()

    fun findId(id:Int): JAutoPayChapter {
        // An unknown id gives an unsaved chapter carrying just that id.
        return dao.findId(id)?: JAutoPayChapter(id)

    }

    fun delete(data:JAutoPayChapter){
        return dao.delete(data)
    }

    fun insert(data:JAutoPayChapter){
        return dao.insert(data)
    }

}
