/*
 * Loads the search screen's hot names, trending items and leaderboard, and runs keyword searches.
 * Each request goes through a fresh ApiService and execute with the caller's callback. Only
 * searchVideos takes caller input; the other three send fixed or no parameters.
 */
package app.request

import app.callback.ActivityResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.entity.JVideoInfo
import com.quaravel.juba.ui.search.JJVideoSearchActivity
import app.api.ApiService
import app.api.ApiRequest

class VideoSearchPresenter : ErrorHandlingPresenter<JJVideoSearchActivity>() {
    fun loadHotSearchNames(notify: ActivityResultCallback<JJVideoSearchActivity, BaseListInfo<JVideoInfo>>) {
        val request = ApiRequest
            .newRequest("App.Movie.HotSearchVideoName")
            .build()
        val apiService = createService(ApiService::class.java)
        val observable = apiService.hotSearchNames(request)
        execute(observable, notify)
    }

    fun loadTrending(notify: ActivityResultCallback<JJVideoSearchActivity, BaseListInfo<JVideoInfo>>) {
        val request = ApiRequest
            .newRequest("App.Playback.TrendingRevelations")
            .build()
        val apiService = createService(ApiService::class.java)
        val observable = apiService.trendingRevelations(request)
        execute(observable, notify)
    }

    fun loadLeaderboards(notify: ActivityResultCallback<JJVideoSearchActivity, BaseListInfo<JVideoInfo>>) {
        // Fixes sort_type=2, channel_type=0 and limit=20, so this screen always requests the same
        // leaderboard slice. VideoGuangChangPresenter.loadLeaderboards lets the caller pick sort
        // and channel and sends no limit.
        val request = ApiRequest
            .newRequest("App.Playback.Leaderboards")
            .add("sort_type", "2")
            .add("channel_type", "0")
            .add("limit", "20")
            .build()
        val apiService = createService(ApiService::class.java)
        val observable = apiService.leaderboards(request)
        execute(observable, notify)
    }

    // app search
    fun searchVideos(keyword: String, page: Int, notify: ActivityResultCallback<JJVideoSearchActivity, BaseListInfo<JVideoInfo>>) {
        // An empty keyword is still sent as is. Each page holds 20 results, so consecutive page
        // numbers ask for consecutive blocks of 20.
        val request = ApiRequest
            .newRequest("App.Playback.Investigations")
            .add("keyword", keyword)
            .add("page", page.toString())
            .add("limit", "20")
            .build()
        val apiService = createService(ApiService::class.java)
        val observable = apiService.investigations(request)
        execute(observable, notify)
    }
}
