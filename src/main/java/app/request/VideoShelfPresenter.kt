/*
 * Loads the shelf fragment's viewing history and collection lists and removes videos from the
 * collection. Each method builds an ApiRequest, creates an ApiService and passes the observable
 * with the caller's callback to execute. The paged loaders fix the page size at 10, while the
 * showcase and standard lists send no paging. No state is kept between calls.
 */
package app.request

import app.callback.ActivityResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.entity.JSimpleReturn
import com.quaravel.juba.entity.JVideoInfo
import com.quaravel.juba.fragment.home.VideoShelfFragment
import app.api.ApiService
import app.api.ApiRequest

class VideoShelfPresenter : ErrorHandlingPresenter<VideoShelfFragment>() {
    //浏览历史
    fun loadReviewHistory(page: Int, notify: ActivityResultCallback<VideoShelfFragment, BaseListInfo<JVideoInfo>>) {
        // Builds the same request as WatchHistoryPresenter.loadReviewHistory, with 10 items per
        // page.
        val jRequest = ApiRequest
            .newRequest("App.Playback.ReviewHistory")
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        execute(createService(ApiService::class.java).reviewHistory(jRequest), notify)
    }

    fun loadCollectionDirectory(page: Int, notify: ActivityResultCallback<VideoShelfFragment, BaseListInfo<JVideoInfo>>) {
        val jRequest = ApiRequest
            .newRequest("App.Playback.CollectionDirectory")
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        execute(createService(ApiService::class.java).collectionDirectory(jRequest), notify)
    }

    fun loadCollectionShowcase(notify: ActivityResultCallback<VideoShelfFragment, BaseListInfo<JVideoInfo>>) {
        // Sends no page or limit, so paging, if any, is left to the server's defaults.
        val jRequest = ApiRequest
            .newRequest("App.Playback.CollectionShowcase")
            .build()
        execute(createService(ApiService::class.java).collectionShowcase(jRequest), notify)
    }

    //默认收藏列表
    fun loadStandardCollection(notify: ActivityResultCallback<VideoShelfFragment, BaseListInfo<JVideoInfo>>) {
        val jRequest = ApiRequest
            .newRequest("App.Playback.StandardCollection")
            .build()
        execute(createService(ApiService::class.java).standardCollection(jRequest), notify)
    }

    fun removeFromCollection(videoIds: String, notify: ActivityResultCallback<VideoShelfFragment, JSimpleReturn>) {
        // Unlike VideoPlayerPresenter.removeFromCollection, this sends ExtractFromCollection
        // through execute with an ActivityResultCallback, so the fragment callback receives the
        // JSimpleReturn.
        val jRequest = ApiRequest
            .newRequest("App.Playback.ExtractFromCollection")
            .add("video_ids", videoIds)
            .build()
        execute(createService(ApiService::class.java).extractFromCollection(jRequest), notify)
    }
}
