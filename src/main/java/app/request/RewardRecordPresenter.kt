/*
 * Loads one page of a year's reward records for JRewardListFragment and passes execute both a
 * success callback and a Throwable-typed failure callback.
 */
package app.request

import app.callback.ActivityResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.entity.JTaskRecordInfo
import com.quaravel.juba.fragment.open_record.JRewardListFragment
import app.api.ApiRequest
import app.api.ApiService

/**
 * 领取记录
 */
class RewardRecordPresenter : ErrorHandlingPresenter<JRewardListFragment>() {

    /**
     * year is sent as given, and page and limit are converted with toString with no defaults or
     * checks, so the caller controls paging entirely.
     */
    fun loadRewardRecords(
        year: String,
        page: Int,
        limit: Int,
        notify: ActivityResultCallback<JRewardListFragment, BaseListInfo<JTaskRecordInfo>>,
        failed: ActivityResultCallback<JRewardListFragment, Throwable>
    ) {
        val data = ApiRequest
            .newRequest("App.AccountEmployment.Record")
            .add("year", year)
            .add("page", page.toString())
            .add("limit", limit.toString())
            .build()
        execute(createService(ApiService::class.java).accountRecord(data), notify, failed)
    }

}
