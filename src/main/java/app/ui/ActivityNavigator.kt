/*
 * Opens a screen picked by a numeric type code, then passes id to the application api's postStatus
 * whether or not a screen opened. Codes 1, 2, 4, 5 and 13 each map to one screen. Any other code,
 * or a null context, opens nothing but still sends the id. The result of the status callback is
 * thrown away.
 */
package app.ui

import android.content.Context
import android.content.Intent

import com.quaravel.juba.JMyApplication
import com.quaravel.juba.WebActivityJ
import com.quaravel.juba.entity.JStatusInfo
import com.quaravel.juba.ui.JRechargeActivityJ
import com.quaravel.juba.ui.JVIPActivity
import com.quaravel.juba.ui.JVideoPlayerActivity
import com.quaravel.juba.ui.rank.JRankActivityJ

object ActivityNavigator {
    fun jump(
        context: Context?,
        type: Int,
        id: Int,
        index: Int = 0,
        title: String? = "",
        url: String = "",
        thumb: String = "",
        categoryId: Int
    ){
        context?.let {
            when(type){
                1->{
                    JVIPActivity.start(it)
                }
                2->{
                    JRechargeActivityJ.start(it, contentType = 1)
                }
                4->{
                    WebActivityJ.start(it, title, url)
                }
                5->{
                    it.startActivity(Intent(it, JRankActivityJ::class.java))
                }
                13->{
                    JVideoPlayerActivity.start(it, index, thumb, categoryId, title)
                }
            }
        }
        // This sits outside the context check, so it runs even when context is null or the type
        // code matched nothing.
        JMyApplication.requireApplication().api().postStatus(id){
            onStatusInfo(it)
        }
    }
    private fun onStatusInfo(info: JStatusInfo) {
        // 结果不做处理
    }
}
