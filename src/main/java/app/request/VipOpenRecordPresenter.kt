/*
 * Loads one page of App.Bill.PremiumLog records with a caller-chosen page and limit. The view type
 * T stays generic, so any screen can use it with a matching callback.
 */
package app.request

import app.callback.ActivityResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.entity.JVipOpenRecordInfo
import app.api.ApiService
import app.api.ApiRequest

class VipOpenRecordPresenter<T> : ErrorHandlingPresenter<T>() {

    fun loadPremiumLog(page: Int, limit: Int, notify: ActivityResultCallback<T, BaseListInfo<JVipOpenRecordInfo>>) {
        // Both page and limit come from the caller, unlike the loaders that fix the page size.
        val request = ApiRequest
            .newRequest("App.Bill.PremiumLog")
            .add("page", page.toString())
            .add("limit", limit.toString())
            .build()

        val apiService = createService(ApiService::class.java)
        val observable = apiService.premiumLog(request)
        execute(observable, notify)
    }
}
