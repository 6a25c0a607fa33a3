/*
 * Serves one home-screen fragment with several independent loaders. Each loader builds an
 * ApiRequest from a method name plus string parameters, creates an ApiService, calls the matching
 * endpoint and passes the observable and the caller's callback to execute. The class keeps no
 * fields, so the methods share no state and can be called in any order.
 */
package app.request

import app.callback.ActivityResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.entity.JSignListInfo
import com.quaravel.juba.entity.JSimpleReturn
import com.quaravel.juba.entity.JVideoHomeBannerInfo
import com.quaravel.juba.entity.JVideoInfo
import com.quaravel.juba.fragment.home.JVideoGuangChangFragment
import app.api.ApiService
import app.api.ApiRequest

class VideoGuangChangPresenter : ErrorHandlingPresenter<JVideoGuangChangFragment>() {
    fun loadLeaderboards(sortType: Int, channelType: Int, notify: ActivityResultCallback<JVideoGuangChangFragment, BaseListInfo<JVideoInfo>>) {
        // Both values are converted to strings because every ApiRequest parameter is added as
        // text. No limit is sent here, unlike VideoSearchPresenter.loadLeaderboards, which fixes
        // it at 20.
        val jRequest = ApiRequest
            .newRequest("App.Playback.Leaderboards")
            .add("sort_type", sortType.toString())
            .add("channel_type", channelType.toString())
            .build()
        execute(createService(ApiService::class.java).leaderboards(jRequest), notify)
    }

    //banner
    fun loadBanners(positionType: Int = 3, notify: ActivityResultCallback<JVideoGuangChangFragment, BaseListInfo<JVideoHomeBannerInfo>>) {
        // When positionType is omitted, the request asks for position_type=3.
        val jRequest = ApiRequest
            .newRequest("App.HeadwayFlow.LinguisticSettings")
            .add("position_type", positionType.toString())
            .build()
        execute(createService(ApiService::class.java).linguisticSettings(jRequest), notify)
    }

    fun loadRecommendations(channelType: Int, page: Int, notify: ActivityResultCallback<JVideoGuangChangFragment, BaseListInfo<JVideoInfo>>) {
        // The page size is fixed at 12 here, unlike the 10 or 20 used by other loaders; callers
        // choose only channel_type and page.
        val jRequest = ApiRequest
            .newRequest("App.HeadwayFlow.PersonalizedProposals")
            .add("channel_type", channelType.toString())
            .add("page", page.toString())
            .add("limit", "12")
            .build()
        execute(createService(ApiService::class.java).personalizedProposals(jRequest), notify)
    }

    fun loadCompilations(channelType: Int, notify: ActivityResultCallback<JVideoGuangChangFragment, BaseListInfo<JVideoInfo>>) {
        val jRequest = ApiRequest
            .newRequest("App.HeadwayFlow.KeyCompilation")
            .add("channel_type", channelType.toString())
            .build()
        execute(createService(ApiService::class.java).keyCompilation(jRequest), notify)
    }

    //签到活动
    fun loadEventLog(notify: ActivityResultCallback<JVideoGuangChangFragment, BaseListInfo<JSimpleReturn>>) {
        // Sends no parameters. loadEventLog and loadSignLog build the same requests as
        // WelfarePresenter's methods of the same names.
        val jRequest = ApiRequest.newRequest("App.AccountSign.EventChronicle").build()
        execute(createService(ApiService::class.java).eventChronicle(jRequest), notify)
    }

    //签到日志
    fun loadSignLog(notify: ActivityResultCallback<JVideoGuangChangFragment, BaseListInfo<JSignListInfo>>) {
        val jRequest = ApiRequest.newRequest("App.AccountSign.ActivityLog").build()
        execute(createService(ApiService::class.java).activityLog(jRequest), notify)
    }

    fun loadAdverts(notify: ActivityResultCallback<JVideoGuangChangFragment, BaseListInfo<JVideoHomeBannerInfo>>) {
        // Adverts come back as the same JVideoHomeBannerInfo list type as banners, but from a
        // separate endpoint.
        val jRequest = ApiRequest.newRequest("App.HeadwayFlow.AdvanceAdverts").build()
        execute(createService(ApiService::class.java).advanceAdverts(jRequest), notify)
    }

    fun loadUserInfo(notify: ActivityResultCallback<JVideoGuangChangFragment, JUserInfo>) {
        // Returns account details as a single JUserInfo rather than a list;
        // WelfarePresenter.loadUserInfo builds the same request.
        val jRequest = ApiRequest.newRequest("App.Account.AccountDetails").build()
        execute(createService(ApiService::class.java).accountDetails(jRequest), notify)
    }
}
