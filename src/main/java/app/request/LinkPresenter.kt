/*
 * Handles data-link requests: alerts, account details, response counts, banners and device
 * linking. Most methods build an ApiRequest and pass the ApiService call straight to execute.
 * linkDevice first asks Firebase Auth for a fresh ID token and only builds App.Link.DataRepository
 * inside the token callback, so its result arrives after two asynchronous steps. The presenter
 * keeps no state, and the signed-in Firebase user is read at call time.
 */
package app.request

import app.callback.ActivityResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.entity.JEmailInfo
import com.quaravel.juba.entity.JMsgInfo
import com.quaravel.juba.entity.JVideoHomeBannerInfo
import app.api.ApiRequest
import app.api.ApiService

/**
 * 数据链路  数链
 */
class LinkPresenter<T> : ErrorHandlingPresenter<T>() {


    /**
     * 获取提醒
     */
    fun loadAlerts(notify: ActivityResultCallback<T, JEmailInfo>) {
        // Same request as BillPresenter.loadAlerts.
        val data = ApiRequest.newRequest("App.HeadwayFlow.Alerts").build()
        execute(createService(ApiService::class.java).alerts(data), notify)
    }

    /**
     * 账户详情
     */
    fun loadAccountDetails(notify: ActivityResultCallback<T, JUserInfo>) {
        // Uses execute with a view-bound callback, unlike HomePresenter's single-result
        // version.
        val data = ApiRequest.newRequest("App.Account.AccountDetails").build()
        execute(createService(ApiService::class.java).accountDetails(data), notify)
    }

    /**
     * 设备链接 数链获得
     */
    fun linkDevice(deviceId: String, sysId: String, uid: String, notify: ActivityResultCallback<T, JUserInfo>) {
        // With no signed-in Firebase user, run is skipped, so no request is sent and notify is
        // never called.
        val user: FirebaseUser? = FirebaseAuth.getInstance().currentUser
        user?.run {
            // getIdToken(true) forces a refresh instead of reusing a cached token, so each call
            // may wait on the network before the link request is built.
            this.getIdToken(true).addOnCompleteListener { task ->
                // token 获取成功时才上报
                if (task.isSuccessful) {
                    // The token from task.result can be null, and the "$idToken" template would
                    // then send the text "null".
                    val idToken = task.result.token
                    val data = ApiRequest
                        .newRequest("App.Link.DataRepository")
                        .add("deviceId", deviceId)
                        .add("sysId", sysId)
                        .add("uid", "$uid")
                        .add("token", "$idToken")
                        .build()
                    // Builds the same request as AccountPresenter.linkDataRepository, but passes
                    // no failure callback to execute.
                    execute(createService(ApiService::class.java).dataRepository(data), notify)
                } else {
                    // When the task fails, the user is signed out and notify is never
                    // called.
                    FirebaseAuth.getInstance().signOut()
                }
            }
        }
    }

    /**** 数链页面获得响应信息 */
    fun loadResponseTally(notify: ActivityResultCallback<T, JMsgInfo>) {
        val data = ApiRequest.newRequest("App.Account.ResponseTally").build()
        execute(createService(ApiService::class.java).responseTally(data), notify)
    }

    /*** 获取轮播图 */
    fun loadLinguisticSettings(positionType: Int = 1, notify: ActivityResultCallback<T, BaseListInfo<JVideoHomeBannerInfo>>) {
        val data = ApiRequest
            .newRequest("App.HeadwayFlow.LinguisticSettings")
            .add("position_type", positionType.toString())
            .build()
        // Defaults to position 1, unlike HomePresenter's 4.
        execute(createService(ApiService::class.java).linguisticSettings(data), notify)
    }
}
