/*
 * Loads the watch-history activity's paged review history and deletes chosen entries. Each request
 * goes through an ApiRequest, a fresh ApiService and execute with the caller's callback.
 */
package app.request

import app.callback.ActivityResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.entity.JSimpleReturn
import com.quaravel.juba.entity.JVideoInfo
import com.quaravel.juba.ui.videoshelf.JWatchHistoryActivityJ
import app.api.ApiService
import app.api.ApiRequest

class WatchHistoryPresenter : ErrorHandlingPresenter<JWatchHistoryActivityJ>() {
    fun loadReviewHistory(page: Int, notify: ActivityResultCallback<JWatchHistoryActivityJ, BaseListInfo<JVideoInfo>>) {
        // The page size is fixed at 10; only the page number comes from the caller.
        val jRequest = ApiRequest
            .newRequest("App.Playback.ReviewHistory")
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        execute(createService(ApiService::class.java).reviewHistory(jRequest), notify)
    }

    fun deleteViewHistory(ids: String, videoIds: String, notify: ActivityResultCallback<JWatchHistoryActivityJ, JSimpleReturn>) {
        // Both strings go out unchanged in one request, so the caller formats each list itself.
        val jRequest = ApiRequest
            .newRequest("App.Playback.EradicateViewHistory")
            .add("ids", ids)
            .add("video_ids", videoIds)
            .build()
        execute(createService(ApiService::class.java).eradicateViewHistory(jRequest), notify)
    }
}
