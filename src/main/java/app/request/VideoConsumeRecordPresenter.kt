/*
 * Requests one page of the account's expenditure records for a given year through
 * App.Account.TabulateExpenditure and hands the result to the caller's callbacks.
 */
package app.request

import app.callback.ActivityResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.entity.JVideoConsumeRecordInfo
import com.quaravel.juba.fragment.open_record.JVideoConsumeListFragment
import app.api.ApiService
import app.api.ApiRequest

class VideoConsumeRecordPresenter : ErrorHandlingPresenter<JVideoConsumeListFragment>() {
    fun loadExpenditure(year: String, page: Int, limit: Int, notify: ActivityResultCallback<JVideoConsumeListFragment, BaseListInfo<JVideoConsumeRecordInfo>>,
                        failed: ActivityResultCallback<JVideoConsumeListFragment, Throwable>) {
        val request = ApiRequest
            .newRequest("App.Account.TabulateExpenditure")
            .add("year", year)
            .add("page", page.toString())
            .add("limit", limit.toString())
            .build()
        val apiService = createService(ApiService::class.java)
        val observable = apiService.tabulateExpenditure(request)
        // This is the only presenter in the shown code that passes a separate failed callback to
        // execute along with notify.
        execute(observable, notify, failed)
    }
}
