/*
 * Loads the welfare fragment's sign-in event and log, task list and account details, and redeems a
 * finished task's reward. Each method builds an ApiRequest and passes the endpoint's observable to
 * execute with the caller's callback. The sign-in and account requests match those in
 * VideoGuangChangPresenter, and only redeemTask takes a parameter.
 */
package app.request

import app.callback.ActivityResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.entity.JSignListInfo
import com.quaravel.juba.entity.JSimpleReturn
import com.quaravel.juba.entity.JTaskListInfo
import com.quaravel.juba.fragment.home.JWelfareFragment
import app.api.ApiService
import app.api.ApiRequest

class WelfarePresenter : ErrorHandlingPresenter<JWelfareFragment>() {
    fun loadEventLog(notify: ActivityResultCallback<JWelfareFragment, BaseListInfo<JSimpleReturn>>) {
        // Sends no parameters and returns a list of JSimpleReturn items.
        val jRequest = ApiRequest.newRequest("App.AccountSign.EventChronicle").build()
        execute(createService(ApiService::class.java).eventChronicle(jRequest), notify)
    }

    //签到日志
    fun loadSignLog(notify: ActivityResultCallback<JWelfareFragment, BaseListInfo<JSignListInfo>>) {
        val jRequest = ApiRequest.newRequest("App.AccountSign.ActivityLog").build()
        execute(createService(ApiService::class.java).activityLog(jRequest), notify)
    }

    //福利任务任务列表
    fun loadTasks(notify: ActivityResultCallback<JWelfareFragment, JTaskListInfo>) {
        // Tasks arrive as one JTaskListInfo object rather than a BaseListInfo page.
        val request = ApiRequest.newRequest("App.AccountEmployment.Tasks").build()
        val apiService = createService(ApiService::class.java)
        val observable = apiService.tasks(request)
        execute(observable, notify)
    }

    fun loadUserInfo(notify: ActivityResultCallback<JWelfareFragment, JUserInfo>) {
        val jRequest = ApiRequest.newRequest("App.Account.AccountDetails").build()
        execute(createService(ApiService::class.java).accountDetails(jRequest), notify)
    }

    //任务完成后 领取奖励
    fun redeemTask(taskId: Int, notify: ActivityResultCallback<JWelfareFragment, JSimpleReturn>) {
        // task_id is the only parameter, sent as decimal text; for example, 7 goes out as "7".
        val jRequest = ApiRequest
            .newRequest("App.AccountEmployment.RedeemIncentives")
            .add("task_id", taskId.toString())
            .build()
        execute(createService(ApiService::class.java).redeemIncentives(jRequest), notify)
    }
}
