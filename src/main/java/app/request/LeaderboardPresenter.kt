/*
 * Loads leaderboard entries for JRankActivityJ by sending sort_type, channel_type and a fixed
 * limit through execute.
 */
package app.request

import app.callback.ActivityResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.entity.JVideoInfo
import com.quaravel.juba.ui.rank.JRankActivityJ
import app.api.ApiRequest
import app.api.ApiService

/**
 * 排行榜
 */
class LeaderboardPresenter : ErrorHandlingPresenter<JRankActivityJ>() {

    /**
     * 获取排行榜信息
     */
    fun loadLeaderboard(sortType: Int, channelType: Int, notify: ActivityResultCallback<JRankActivityJ, BaseListInfo<JVideoInfo>>) {
        // VideoListPresenter.loadLeaderboardRank sends the same action without a limit, whereas
        // this request adds limit=20.
        val data = ApiRequest
            .newRequest("App.Playback.Leaderboards")
            .add("sort_type", sortType.toString())
            .add("channel_type", channelType.toString())
            .add("limit", "20")
            .build()
        execute(createService(ApiService::class.java).leaderboards(data), notify)
    }

}
