/*
 * A video chapter row stored in video_chapter. Its @Ignore fields carry price, purchase, VIP,
 * content and playback state that Room never stores. The fake flag marks placeholders built by
 * setFakeNex and setFakePre. isEnd and isFirst skip such placeholders, while the has-chapter
 * checks only test the link ids.
 */
package com.quaravel.juba.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.config.UserInfoHolder
import util.DateUtil
import java.io.Serializable

@Entity(tableName = "video_chapter")
data class JVideoChapter(
    @PrimaryKey @ColumnInfo
    var id: Int = 0,

    @ColumnInfo
    var video_id: Int = 0,

    @ColumnInfo
    var status: Int = 0,

    @ColumnInfo
    var title: String = "",
    @ColumnInfo
    var sort: Int = 0,
    @ColumnInfo
    var word: Int = 0,
    @ColumnInfo
    var created: Long = 0,
    @ColumnInfo
    var updated: Long = 0,
    @ColumnInfo
    var next_chapter_id: Int = 0,
    @ColumnInfo
    var pre_chapter_id: Int = 0,

    @ColumnInfo
    var source_path: String = "",

    @Ignore
    var coins: Int = 0,
    @Ignore
    var _is_vip: Int = 0,
    @Ignore
    var _is_buy: Int = 0,

    @Ignore
    var _is_videomark: Int = 0,

    @Ignore
    var content: String = "",

    @Ignore
    var fake: Boolean = false,

    @Ignore
    var progress: Int = 0,

    @Ignore
    var isDownload: Boolean = false,

    @Ignore
    var isFree: Boolean = false

) : Serializable {

    /**
     * This overload is not an override of Any.equals, so == and collections still compare every
     * constructor field. This one checks only a subset.
     */
    fun equals(data: JVideoChapter) = id == data.id && video_id == data.video_id
            && fake == data.fake && _is_buy == data._is_buy
            && _is_vip == data._is_vip && content == data.content


    fun hasPrevChapter(): Boolean {
        // Zero means no link; fake chapters can still have links.
        return pre_chapter_id != 0
    }

    fun hasNextChapter(): Boolean {
        return next_chapter_id != 0
    }

    val isEnd:Boolean
        get() {
            // A fake chapter never counts as the end, even when next_chapter_id is 0.
            return !fake && next_chapter_id == 0
        }

    /**
     * Reuses this object as a placeholder. Progress is forced to 100 only when finished is true;
     * otherwise it keeps its old value.
     */
    fun setFakeNex(id: Int, next_chapter_id: Int, finished: Boolean) {
        fake = true
        this.id = id
        if (finished) {
            progress = 100
        }
        this.next_chapter_id = next_chapter_id
    }

    fun setFakePre(id: Int, pre_chapter_id: Int) {
        fake = true
        this.id = id
        this.pre_chapter_id = pre_chapter_id
    }

    val isFirst: Boolean
        get() = !fake && pre_chapter_id == 0

    val isCanWatch: Boolean
        get() {
            if (isFree) {
                return true
            }
            // Watchable when it costs zero coins or is already bought.
            if (coins == 0 || (_is_buy == 1)) {
                return true
            }
            // _is_vip 1 opens for isVip() or isSVip() users, 2 only for isSVip(). For example,
            // coins 5, _is_buy 0, _is_vip 2 with isVip() true and isSVip() false gives false.
            if ((_is_vip == 1) && UserInfoHolder.getUserInfo().isVip()) {
                return true
            } else if ((_is_vip == 1 || _is_vip == 2) && UserInfoHolder.getUserInfo().isSVip()) {
                return true
            }
            return false
        }

    val updateTime: String
        get() = DateUtil.dateConvert(updated * 1000, "yyyy-MM-dd HH:mm")
}
