/*
 * Issues the requests the video player activity needs about a video, its chapters, purchases and
 * viewing reports. Each method builds an ApiRequest and hands the endpoint's observable on.
 * Methods taking an ActivityResultCallback go through execute, while those taking a ListCallback
 * go through subscribeList, whose errors reach ErrorHandlingPresenter.onError with no view. Only
 * reportViewingRecord checks login state first, and no method keeps state between calls.
 */
package app.request

import app.callback.ActivityResultCallback
import app.callback.ListCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.db.entity.JVideoChapter
import com.quaravel.juba.entity.JSimpleReturn
import com.quaravel.juba.entity.JStatusInfo
import com.quaravel.juba.entity.JVideoDetailInfo
import com.quaravel.juba.ui.JVideoPlayerActivity
import app.config.UserInfoHolder
import app.api.ApiService
import app.api.ApiRequest

class VideoPlayerPresenter : ErrorHandlingPresenter<JVideoPlayerActivity>() {
    /**
     * 收藏视频
     */
    fun addToCollection(videoId: Int, chapterId: Int = 0, notify: ActivityResultCallback<JVideoPlayerActivity, JSimpleReturn>) {
        // chapterId defaults to 0, so a call with only videoId and notify sends chapter_id=0.
        val jRequest = ApiRequest
            .newRequest("App.Playback.IntegrateToCollection")
            .add("video_id", videoId.toString())
            .add("chapter_id", chapterId.toString())
            .build()
        val observable = createService(ApiService::class.java).integrateToCollection(jRequest)
        execute(observable, notify)
    }

    //取消收藏视频
    fun removeFromCollection(ids: String, notify: ListCallback<JSimpleReturn>) {
        // ids is sent unchanged as video_ids, so the caller formats several ids into this one
        // string. VideoShelfPresenter sends the same request through execute instead.
        val jRequest = ApiRequest
            .newRequest("App.Playback.ExtractFromCollection")
            .add("video_ids", ids)
            .build()
        val observable = createService(ApiService::class.java).extractFromCollection(jRequest)
        subscribeList(observable, notify)
    }

    //自动购买
    fun purchaseAutomatically(videoId: Int, type: Int, notify: ListCallback<JSimpleReturn>) {
        // The result arrives through subscribeList, so a failure goes to the shared onError and is
        // not passed to notify.
        val jRequest = ApiRequest
            .newRequest("App.Account.AutomatedTabulatePurchase")
            .add("video_id", videoId.toString())
            .add("type", type.toString())
            .build()
        val observable = createService(ApiService::class.java).automatedTabulatePurchase(jRequest)
        subscribeList(observable, notify)
    }

    /**
     * 视频详情
     */
    fun loadPlaybackDetails(id: Int, notify: ActivityResultCallback<JVideoPlayerActivity, JVideoDetailInfo>) {
        val jRequest = ApiRequest
            .newRequest("App.Playback.Enquiries")
            .add("id", id.toString())
            .build()
        // Returns a single JVideoDetailInfo for the given video id.
        val airDetails = createService(ApiService::class.java).enquiries(jRequest)
        execute(airDetails, notify)
    }

    /**
     * 单独购买某部影片
     */
    fun purchaseChapter(chapterId: Int, notify: ActivityResultCallback<JVideoPlayerActivity, JSimpleReturn>) {
        val jRequest = ApiRequest
            .newRequest("App.AirParticulars.SingularAcquisition")
            .add("chapter_id", chapterId.toString())
            .build()
        val observable = createService(ApiService::class.java).singularAcquisition(jRequest)
        execute(observable, notify)
    }

    fun reportViewingRecord(sysId: String, id: Int) {
        if (UserInfoHolder.isLogin()) {//登录状态下记录观影记录
            val jRequest = ApiRequest
                .newRequest("App.AirParticulars.ViewingRecords")
                .add("sysId", sysId)
                .add("id", id.toString())
                .build()
            val observable = createService(ApiService::class.java).viewingRecords(jRequest)
            // The lambda ignores the JStatusInfo, but any error still goes through subscribeList
            // to onError. A failed report can therefore show a message or open the login screen,
            // depending on its code.
            subscribeList(observable) { _: JStatusInfo ->
                // 返回结果不做处理
            }
        }
    }

    fun recordWatchDuration(
        id: Int,
        videoId: Int,
        readMinute: Long,
        start: Long,
        end: Long,
        notify: ActivityResultCallback<JVideoPlayerActivity, JSimpleReturn>
    ) {
        // readMinute, start and end are Longs sent unchanged as decimal text; for example, start
        // 1000 and end 61000 go out as "1000" and "61000".
        val jRequest = ApiRequest
            .newRequest("App.AirParticulars.Dimension")
            .add("id", id.toString())
            .add("videoId", videoId.toString())
            .add("read_minute", readMinute.toString())
            .add("start", start.toString())
            .add("end", end.toString())
            .build()
        val observable = createService(ApiService::class.java).airDimension(jRequest)
        execute(observable, notify)
    }

    fun loadChapterList(
        videoId: Int,
        page: Int,
        sortType: Int,
        limit: Int = 20,
        notify: ActivityResultCallback<JVideoPlayerActivity, BaseListInfo<JVideoChapter>>
    ) {
        // limit defaults to 20, so with the default, page 2 asks for the second block of 20
        // chapters. sort_type is forwarded as given.
        val jRequest = ApiRequest
            .newRequest("App.Playback.Exploration")
            .add("video_id", videoId.toString())
            .add("page", page.toString())
            .add("sort_type", sortType.toString())
            .add("limit", limit.toString())
            .build()
        val observable = createService(ApiService::class.java).explorationList(jRequest)
        execute(observable, notify)
    }

    fun loadChapterDetails(id: Int, notify: ListCallback<JVideoChapter>) {
        // Fetches one chapter by id. The ListCallback receives it through subscribeList, so errors
        // are handled only by the shared onError.
        val jRequest = ApiRequest
            .newRequest("App.AirParticulars.Details")
            .add("id", id.toString())
            .build()
        val observable = createService(ApiService::class.java).airDetails(jRequest)
        subscribeList(observable, notify)
    }
}
