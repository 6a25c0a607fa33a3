/*
 * Loads one page of a year's top-up records for JRechargeListFragment, following the same pattern
 * as RewardRecordPresenter but with a different action and result type.
 */
package app.request

import app.callback.ActivityResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.entity.JRechargeRecordInfo
import com.quaravel.juba.fragment.open_record.JRechargeListFragment
import app.api.ApiRequest
import app.api.ApiService

/**
 * 充值记录
 */
class TopUpRecordPresenter : ErrorHandlingPresenter<JRechargeListFragment>() {

    /**
     * page and limit come from the caller with no defaults, and failed is handed to execute next
     * to notify so that a load error reaches the fragment as a Throwable.
     */
    fun loadTopUpRecords(
        year: String,
        page: Int,
        limit: Int,
        notify: ActivityResultCallback<JRechargeListFragment, BaseListInfo<JRechargeRecordInfo>>,
        failed: ActivityResultCallback<JRechargeListFragment, Throwable>
    ) {
        val data = ApiRequest
            .newRequest("App.Account.TopUpRecord")
            .add("year", year)
            .add("page", page.toString())
            .add("limit", limit.toString())
            .build()
        execute(createService(ApiService::class.java).topUpRecord(data), notify, failed)
    }

}
