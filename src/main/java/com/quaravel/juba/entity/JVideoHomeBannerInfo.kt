/*
 * Banner record whose jump method logs its target and forwards its fields to ActivityNavigator.
 */
package com.quaravel.juba.entity

import android.content.Context
import android.util.Log
import app.ui.ActivityNavigator

data class JVideoHomeBannerInfo(
    var id: Int,
    var position_id: Int,
    var title: String,
    var jump_url: String,
    var thumb: String,
    var jump_type: Int,
    var video_id: Int
){
    fun jump(context: Context?){
        Log.d("test","video_id=${video_id}, jump_type=${jump_type}")
        // A nullable context is passed through unchanged, with null as the fifth argument.
        ActivityNavigator.jump(context,jump_type,position_id,video_id,null,jump_url,thumb,id)
    }
}
