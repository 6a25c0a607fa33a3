/*
 * Gathers the home-flow requests: profile updates, service setup, banners, account and video
 * details, visitor sign-up, deep-link reporting and Google purchase records. Most methods just
 * build an ApiRequest and hand the ApiService call to execute or subscribeList. registerVisitor
 * and reportDeepLink also read local storage. registerVisitor stores the returned uid under the
 * MMKV key userUid, and once that key holds a value, later registerVisitor calls send nothing.
 * Several requests repeat ones in BillPresenter, LinkPresenter and SetupPresenter.
 */
package app.request

import android.util.Log
import app.callback.ActivityResultCallback
import app.callback.ListCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.entity.JServiceConfig
import com.quaravel.juba.entity.JSimpleReturn
import com.quaravel.juba.entity.JStatusInfo
import com.quaravel.juba.entity.JUidReturn
import com.quaravel.juba.entity.JVideoDetailInfo
import com.quaravel.juba.entity.JVideoHomeBannerInfo
import com.tencent.mmkv.MMKV
import app.config.UserInfoHolder
import storage.MmkvHelper
import app.api.ApiRequest
import app.api.ApiService

class HomePresenter<T> : ErrorHandlingPresenter<T>() {


    /**
     * 更新个人资料
     *
     * @param field 变更字段
     * @param value 字段值
     */
    fun updateUserField(field: String, value: String, notify: ActivityResultCallback<T, JUserInfo>) {
        // Uses the InfrastructureUpdate action, whereas AccountPresenter.modifyDetails sends the
        // same field/value pair to ModifyDetails; both replies are read as JUserInfo.
        val data = ApiRequest
            .newRequest("App.Account.InfrastructureUpdate")
            .add("field", field)
            .add("value", value)
            .build()
        execute(createService(ApiService::class.java).infrastructureUpdate(data), notify)
    }


    /**
     * 服务配置信息元数据
     */
    fun loadServiceConfig(notify: ListCallback<JServiceConfig>) {
        val data = ApiRequest
            .newRequest("App.Initiate.Setup")
            .build()
        subscribeList(createService(ApiService::class.java).setup(data), notify)
    }

    /**
     * 首页-banner 轮播图
     */
    fun loadBanners(positionType: Int = 4, notify: ActivityResultCallback<T, BaseListInfo<JVideoHomeBannerInfo>>) {
        // positionType defaults to 4, and loadBannerList below builds the identical request with
        // the same default.
        val data = ApiRequest
            .newRequest("App.HeadwayFlow.LinguisticSettings")
            .add("position_type", positionType.toString())
            .build()
        execute(createService(ApiService::class.java).linguisticSettings(data), notify)
    }

    /**
     * 账户详情
     */
    fun loadAccountDetails(notify: ListCallback<JUserInfo>) {
        // This version reports through a plain ListCallback, while LinkPresenter loads the same
        // details through execute.
        val data = ApiRequest.newRequest("App.Account.AccountDetails").build()
        subscribeList(createService(ApiService::class.java).accountDetails(data), notify)
    }

    /**
     * 访客模式登录
     */
    fun registerVisitor(sysId: String) {
        // Two guards stop a repeat registration: a logged-in user needs no visitor account, and
        // any non-null stored userUid means one was already issued.
        if (UserInfoHolder.isLogin())
            return
        // The !! turns a null from defaultMMKV() into a NullPointerException here and in saveUid.
        val mmkv = MMKV.defaultMMKV()!!
        // Because also is inline, this return leaves registerVisitor itself, not just the lambda;
        // a null lookup falls through to the request.
        mmkv.getString("userUid", null)?.also {
            return
        }

        val data = ApiRequest
            .newRequest("App.HeadwayFlow.VisitorMode")
            .add("sysId", sysId)
            .build()
        // Storing the reply through saveUid is what makes the userUid guard above skip later
        // calls.
        subscribeList(createService(ApiService::class.java).visitorMode(data)) {
            saveUid(it)
        }
    }


    /**
     * Writes jur.uid to the default MMKV instance under userUid, the same key registerVisitor
     * checks.
     */
    private fun saveUid(jur: JUidReturn) {
        val mmkv = MMKV.defaultMMKV()!!
        mmkv.putString("userUid", jur.uid)
    }

    /**
     * 视频详情
     */
    fun loadVideoDetail(id: Int, notify: ActivityResultCallback<T, JVideoDetailInfo>) {
        val data = ApiRequest
            .newRequest("App.Playback.Enquiries")
            .add("id", id.toString())
            .build()
        execute(createService(ApiService::class.java).enquiries(data), notify)
    }


    /**
     * 获取轮播图
     */
    fun loadBannerList(positionType: Int = 4, notify: ActivityResultCallback<T, BaseListInfo<JVideoHomeBannerInfo>>) {
        // Same action, parameter and default as loadBanners.
        val data = ApiRequest.newRequest("App.HeadwayFlow.LinguisticSettings").add("position_type", positionType.toString()).build()
        execute(createService(ApiService::class.java).linguisticSettings(data), notify)
    }

    /**
     * PayPal 支付 -> 验证支付结果
     */
    fun validatePaypalPayment(orderNo: String, paypalPurchaseId: String, notify: ListCallback<JSimpleReturn>) {
        // Identical to BillPresenter.validatePaypalPayment, including the fixed "paypal" channel.
        val data = ApiRequest
            .newRequest("App.Bill.ValidateTransactionPay")
            .add("order_no", orderNo)
            .add("paypal_purchase_id", paypalPurchaseId)
            .add("channel", "paypal")
            .build()
        subscribeList(createService(ApiService::class.java).validatePaypalPayment(data), notify)

    }

    /**
     * 充值失败 通知后台
     */
    fun reportRemittanceAnomaly(orderNo: String, code: Int, debugMessage: String) {
        val data = ApiRequest.newRequest("App.Bill.RemittanceAnomaly")
            .add("order_no", orderNo)
            .add("res_code", "$code")
            .add("res_msg", debugMessage)
            .build()
        subscribeList(createService(ApiService::class.java).remittanceAnomaly(data)) {
            // ignore result
        }
    }

    /**
     * 上传关键信息
     * @param deviceId 设备标识
     * @param deepUrl  深度链接
     */
    fun reportDeepLink(deviceId: String, deepUrl: String) {
        // A missing google_deep entry reads as the given default, so googleDeep is always added
        // next to the device id and deep URL.
        val googleDeep = MmkvHelper.instance().getString("google_deep", "")
        val data = ApiRequest.newRequest("App.HeadwayFlow.Depth")
            .add("deviceId", deviceId)
            .add("deepUrl", deepUrl)
            .add("googleDeep", googleDeep)
            .build()
        // The reply only goes to logStatus, which writes it to the debug log under the tag "test";
        // callers receive nothing.
        subscribeList(createService(ApiService::class.java).depth(data)) {
            logStatus(it)
        }
    }

    /*** 记录 google 交易信息 */
    fun saveGoogleOrder(orderNo: String, googleProductId: String, googlePurchaseToken: String, notify: ListCallback<JSimpleReturn>) {
        // Records a Google purchase by pairing the server order number with the product id and
        // purchase token.
        val data = ApiRequest.newRequest("App.Pay.GoogleOrderSave")
            .add("order_no", orderNo)
            .add("google_product_id", googleProductId)
            .add("google_purchase_token", googlePurchaseToken)
            .build()
        subscribeList(createService(ApiService::class.java).orderSave(data), notify)
    }

    private fun logStatus(info: JStatusInfo) {
        Log.d("test", "statusInfo=$info")
    }

    /*** 验证 google 交易结果 */
    fun validateGoogleTransaction(orderNo: String, googleProductId: String, googlePurchaseToken: String, notify: ListCallback<JSimpleReturn>) {
        // Takes the same three fields as saveGoogleOrder and goes through the same orderSave
        // service method; only the action name differs.
        val data = ApiRequest.newRequest("App.Bill.ValidateTransaction")
            .add("order_no", orderNo)
            .add("google_product_id", googleProductId)
            .add("google_purchase_token", googlePurchaseToken)
            .build()
        subscribeList(createService(ApiService::class.java).orderSave(data), notify)

    }
}
