/*
 * Loads paged video lists for section pages and leaderboards, delivering BaseListInfo<JVideoInfo>
 * through subscribeList with a plain ListCallback rather than a view-bound one.
 */
package app.request

import app.callback.ListCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.entity.JVideoInfo
import app.api.ApiRequest
import app.api.ApiService

class VideoListPresenter<T> : ErrorHandlingPresenter<T>() {
    /**
     * 获取专区一个页面的数据
     *
     * @param channelType 页面分类
     */
    fun loadKeyCompilation(channelType: Int, page: Int, notify: ListCallback<BaseListInfo<JVideoInfo>>) {
        // Only channel_type and page are sent; unlike the auto-pay and leaderboard lists, there is
        // no limit field.
        val data = ApiRequest
            .newRequest("App.HeadwayFlow.KeyCompilation")
            .add("channel_type", channelType.toString())
            .add("page", page.toString())
            .build()
        subscribeList(createService(ApiService::class.java).keyCompilation(data), notify)
    }

    /**
     * 获取排行榜数据
     *
     * @param sortType  排序类型
     */
    fun loadLeaderboardRank(sortType: Int, channelType: Int, notify: ListCallback<BaseListInfo<JVideoInfo>>) {
        // Same action as LeaderboardPresenter.loadLeaderboard, but sent with neither page nor
        // limit.
        val data = ApiRequest
            .newRequest("App.Playback.Leaderboards")
            .add("sort_type", sortType.toString())
            .add("channel_type", channelType.toString())
            .build()
        subscribeList(createService(ApiService::class.java).leaderboards(data), notify)
    }

}
