/*
 * Holds one video record as a mutable data class: constructor fields carry the record's values,
 * and body properties carry extra state. Helpers turn the numeric is_vip and is_videoshelf codes
 * into booleans. goVideoDetail opens JVideoPlayerActivity through its start helper and then
 * updates the read position with position_id, while goWatchActivity builds its own Intent with
 * shelf extras.
 */
package com.quaravel.juba.entity

import android.content.Intent
import android.view.View
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.ui.JVideoPlayerActivity

/**
 * 视频详情对象
 */
data class JVideoInfo(
        var id: Int = 0,
        var video_id: Int = 0,
        var datatype: Int = 0,
        var word: Int = 0,
        var total: String = "",
        var finish: Int = 0,
        var is_vip: Int = 0,
        var chapter_id: Int = 0,
        var had_buy: Int = 0,
        var position_id: Int = 0,
        var total_views: Long = 0,
        var total_favors: Long = 0,
        var title: String = "",
        var thumb: String = "",
        var cover: String = "",
        var category_num: String = "",
        var description: String = "",
        var category_name: String = "",
        var author: String = "",
        var score: Double = 0.0,
        var name: String = "",
        var word_txt: String = "",
        var must_read: String = "",
        var read_reason: String = "",
        var tag: String = "",
        var chapter_title: String = "",
        var finish_txt: String = "",
        var channel_id: Int = 0,
        var is_videoshelf: Int = 0,
        var sort: Int = 0
) {
    /**
     * Body properties are left out of the generated equals, hashCode, copy and toString, so two
     * records differing only here compare equal.
     */
    var isSelect: Boolean = false

    var list: List<JVideoInfo>? = null

    var category_title: String = ""

    /**
     * Any is_vip value other than 1 or 2 makes both checks false.
     */
    fun isVip(): Boolean {
        return is_vip == 1
    }

    fun isSVip(): Boolean {
        return is_vip == 2
    }

    fun goVideoDetail(view: View?) {
        // With id 0, video_id takes the first argument, e.g. id 0, video_id 57 gives
        // start(context, 57, thumb, 0, name).
        if (id == 0) {
            JVideoPlayerActivity.start(view?.context, video_id, thumb, id, name)
        } else {
            JVideoPlayerActivity.start(view?.context, id, thumb, id, name)
        }
        //修改阅读位置
        JMyApplication.getInstance().settings.updateReadPosition(position_id) {
        }
    }

    val isVideoShelf: Boolean
        get() = is_videoshelf == 1

    /**
     * Unlike goVideoDetail, view must be non-null, and the is_videoshelf extra is always true
     * whatever the field holds.
     */
    fun goWatchActivity(view: View, isSelected: Boolean) {
        val intent = Intent(view.context, JVideoPlayerActivity::class.java);
        intent.putExtra("is_videoshelf", true);
        intent.putExtra("is_go_from_videoshelf", isSelected);
        intent.putExtra("video_id", video_id);
        intent.putExtra("chapter_id", chapter_id);
        intent.putExtra("title", name);
        intent.putExtra("thumb", thumb);
        view.context.startActivity(intent)
    }

}
