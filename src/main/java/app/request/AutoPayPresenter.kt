/*
 * Talks to the auto-pay endpoints for the JAutoPayManagerActivityJ screen. The paged list load
 * goes through execute with a view-bound callback. The two submit actions go through subscribeList
 * with a plain ListCallback of JSimpleReturn. Every request is an ApiRequest sent via an
 * ApiService from createService.
 */
package app.request

import app.callback.ActivityResultCallback
import app.callback.ListCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.entity.JSimpleReturn
import com.quaravel.juba.entity.JVideoInfo
import com.quaravel.juba.ui.autopay.JAutoPayManagerActivityJ
import app.api.ApiRequest
import app.api.ApiService

/**
 * 自动代付管理 Presenter
 */
class AutoPayPresenter : ErrorHandlingPresenter<JAutoPayManagerActivityJ>() {

    /**
     * 自动代付管理 -> 列表
     */
    fun loadPurchaseDetails(page: Int, notify: ActivityResultCallback<JAutoPayManagerActivityJ, BaseListInfo<JVideoInfo>>) {
        // The page number is passed through unchecked, while limit is fixed at 20 rows per page.
        val data = ApiRequest
            .newRequest("App.Account.TabulatePurchaseDetails")
            .add("page", page.toString())
            .add("limit", "20")
            .build()
        execute(createService(ApiService::class.java).tabulatePurchaseDetails(data), notify)
    }

    /**
     * 自动代付
     */
    fun submitAutomatedAcquisition(videoId: Int, type: Int, notify: ListCallback<JSimpleReturn>) {
        val data = ApiRequest
            .newRequest("App.Account.AutomatedAcquisition")
            .add("video_id", videoId.toString())
            .add("type", type.toString())
            .build()

        // Both submit methods send the same video_id and type pair and differ only in the action
        // name and ApiService method. type is forwarded as a number string without validation.
        subscribeList(createService(ApiService::class.java).automatedAcquisition(data), notify)
    }

    /**
     * 自动代付管理
     */
    fun submitAutomatedTabulate(videoId: Int, type: Int, notify: ListCallback<JSimpleReturn>) {
        val data = ApiRequest
            .newRequest("App.Account.AutomatedTabulatePurchase")
            .add("video_id", videoId.toString())
            .add("type", type.toString())
            .build()
        subscribeList(createService(ApiService::class.java).automatedTabulatePurchase(data), notify)
    }

}
