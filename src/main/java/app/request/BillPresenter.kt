/*
 * Wraps the recharge and payment endpoints: the payment center, goods listings, order creation,
 * alerts, payment validation and failure reports. Each method builds an ApiRequest and sends it
 * through an ApiService from createService. Results reach the caller either through execute with a
 * view-bound ActivityResultCallback or through subscribeList with a ListCallback.
 * reportRemittanceAnomaly is the one method that takes no callback at all. No state is kept
 * between calls.
 */
package app.request

import app.callback.ActivityResultCallback
import app.callback.ListCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.entity.JEmailInfo
import com.quaravel.juba.entity.JGoogsInfo
import com.quaravel.juba.entity.JOrderInfo
import com.quaravel.juba.entity.JPaymentInfo
import com.quaravel.juba.entity.JSimpleReturn
import app.api.ApiRequest
import app.api.ApiService

/**
 * 充值中心
 */
class BillPresenter<T> : ErrorHandlingPresenter<T>() {

    /**
     * 获取充值中心信息
     */
    fun loadAvenue(notify: ActivityResultCallback<T, JPaymentInfo>) {
        val data = ApiRequest
            .newRequest("App.Avenue.Core")
            .build()
        execute(createService(ApiService::class.java).avenueCore(data), notify)
    }

    /**
     * 创建订单
     *
     * @param goodsId       商品ID
     * @param videoId       视频ID，大于 0 时才传
     * @param chapterId     章节ID，大于 0 时才传
     * @param payType       支付类型
     * @param type          类型
     */
    fun createOrder(
        sysId: String, goodsId: Int, videoId: Int, chapterId: Int,
        payType: Int, type: Int, notify: ActivityResultCallback<T, JOrderInfo>
    ) {
        // goods_id is always sent, but video_id and chapter_id are added only when positive, so
        // passing 0 leaves that field out. For example, goodsId=5, videoId=0, chapterId=12 sends
        // goods_id=5 and chapter_id=12 with no video_id.
        val builder = ApiRequest.newRequest("App.Bill.ProduceInitialization").add("goods_id", goodsId.toString())
        if (videoId > 0)
            builder.add("video_id", videoId.toString())
        if (chapterId > 0)
            builder.add("chapter_id", chapterId.toString())

        // pay_type, type and sysId are always added after the optional ids.
        builder.add("pay_type", payType.toString())
        builder.add("type", type.toString())
        builder.add("sysId", sysId)

        execute(createService(ApiService::class.java).produceInitialization(builder.build()), notify)
    }

    /**
     * 获取展示数据 goods_type=1
     */
    fun loadPhysicalGoods(notify: ActivityResultCallback<T, BaseListInfo<JGoogsInfo>>) {
        // The three goods loaders share the App.Inventory.Core action and differ only in
        // goods_type: 1 here, 3 in loadVirtualGoods and 2 in loadOtherGoods.
        val data = ApiRequest
            .newRequest("App.Inventory.Core")
            .add("goods_type", "1")
            .build()
        execute(createService(ApiService::class.java).inventoryCore(data), notify)
    }


    /**
     * 获取展示数据 goods_type=3
     */
    fun loadVirtualGoods(notify: ActivityResultCallback<T, BaseListInfo<JGoogsInfo>>) {
        val data = ApiRequest
            .newRequest("App.Inventory.Core")
            .add("goods_type", "3")
            .build()
        execute(createService(ApiService::class.java).inventoryCore(data), notify)
    }

    /**
     * 获取展示数据 goods_type=2
     */
    fun loadOtherGoods(notify: ActivityResultCallback<T, BaseListInfo<JGoogsInfo>>) {
        val data = ApiRequest
            .newRequest("App.Inventory.Core")
            .add("goods_type", "2")
            .build()
        execute(createService(ApiService::class.java).inventoryCore(data), notify)
    }

    /**
     * 获取提醒
     */
    fun loadAlerts(notify: ActivityResultCallback<T, JEmailInfo>) {
        val data = ApiRequest.newRequest("App.HeadwayFlow.Alerts").build()
        execute(createService(ApiService::class.java).alerts(data), notify)
    }


    /**
     * PayPal 支付 -> 验证支付结果
     */
    fun validatePaypalPayment(orderNo: String, paypalPurchaseId: String, notify: ListCallback<JSimpleReturn>) {
        // channel is fixed to "paypal" next to the caller's order number and purchase id, and the
        // outcome comes back as JSimpleReturn.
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
        // The integer code is turned into text by the string template, and debugMessage is sent
        // verbatim as res_msg.
        val data = ApiRequest.newRequest("App.Bill.RemittanceAnomaly")
            .add("order_no", orderNo)
            .add("res_code", "$code")
            .add("res_msg", debugMessage)
            .build()
        // The caller passes no callback and gets nothing back, because the lambda receives the
        // reply and discards it.
        subscribeList(createService(ApiService::class.java).remittanceAnomaly(data)) {
            // ignore result
        }
    }
}
