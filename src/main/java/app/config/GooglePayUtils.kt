/*
 * Runs Google Play Billing for in-app products and settles each purchase with the server.
 * initBilling loads the saved order-number set, builds the client and connects, and a successful
 * connection queries unconsumed purchases. Every bought purchase goes through handlePurchase,
 * which records a local order and consumes it; after a successful consume, the presenter validates
 * it. A validated order is closed, the user info reloaded and the purchase logged. Failures are
 * reported through the presenter, and PayPal orders follow a parallel verify-and-close path.
 */
package app.config

import android.os.Bundle
import android.util.Log
import app.config.GooglePayConstants.ORDER_NO_LIST_KEY
import app.config.GooglePayConstants.TAG
import app.request.HomePresenter
import storage.MmkvHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.facebook.appevents.AppEventsLogger
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.MainActivity
import com.quaravel.juba.db.entity.JOrder
import com.quaravel.juba.entity.JSimpleReturn
import com.tencent.mmkv.MMKV
import java.math.BigDecimal
import java.util.Currency

class GooglePayUtils(val application: JMyApplication) {
    /**
     * Reading this before initBilling assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    var reconnectCount = 0
    /**
     * Every use goes through ?., so until attachPresenter sets it, reports, validations and
     * user-info reloads are skipped silently.
     */
    var presenter: HomePresenter<MainActivity>? = null
    /**
     * Memory copy of the set stored under ORDER_NO_LIST_KEY; every add or remove writes the whole
     * set back.
     */
    var orderNoSet = mutableSetOf<String>()
    val maxRetryCount = 3

    val purchasesListener = PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
        onPurchasesUpdated(billingResult, purchases)
    }

    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Log.e(TAG, " onPurchasesUpdated: billingResult ${billingResult} purchases ${purchases}")
        Log.e(TAG, "  debugMessage ${billingResult.debugMessage} ")
        // Keys are the user id followed by a suffix, e.g. id 42 gives 42google_order_num; userId
        // applies !!, so a stored user without an id throws.
        val orderNo = MmkvHelper.mmkv().decodeString("${UserInfoHolder.userId}google_order_num")
        val productId = MmkvHelper.mmkv().decodeString("${UserInfoHolder.userId}google_product_id")
        // Only an OK result with a non-null list counts as success; any other code, such as a user
        // cancel, takes the failure branch.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // A pending payment is left to Play until it completes; the query on the next
                // start or resume then handles it.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) handlePurchase(purchase)
                else JMyApplication.requireApplication().dataViewModel.showProgressDialog.postValue(false)
            }
        } else {
            // 支付失败
            if (!orderNo.isNullOrEmpty()) {
                // An empty debug message reports just 支付, otherwise it is appended as
                // 支付-<message>; nothing is reported when no order number was saved.
                if (billingResult.debugMessage.isNullOrEmpty()) {
                    presenter?.reportRemittanceAnomaly(
                        orderNo,
                        billingResult.responseCode,
                        "支付"
                    )
                } else {
                    presenter?.reportRemittanceAnomaly(
                        orderNo,
                        billingResult.responseCode,
                        "支付-${billingResult.debugMessage}"
                    )
                }
            }
            JMyApplication.requireApplication().dataViewModel.showProgressDialog.postValue(false)
        }
    }

    /**
     * Status success closes and delivers the order; status no deletes it locally and reports code
     * 203; any other status changes nothing, so resumeUnfinishedOrders verifies it again.
     */
    private fun onPaypalOrderVerified(orderNo: String, jsr: JSimpleReturn) {
        if (jsr.status == "success") {
            application.dataViewModel.jPaypalOrderRepository.orderEnd(orderNo)
            fetchUserInfo()
            removeOrderNo(orderNo)
            MmkvHelper.mmkv().encode("${UserInfoHolder.userId}google_pay_coins", jsr.coins)
            // The price comes from the key user id plus order number with default 0; a non-numeric
            // string would make the BigDecimal constructor throw.
            val prc = MmkvHelper.mmkv()
                ?.getString("${UserInfoHolder.userId}${orderNo}", "0")

            AppEventsLogger.newLogger(application)
                .logPurchase(BigDecimal(prc), Currency.getInstance("USD"))
            JMyApplication.requireAnalytics().logPurchase(prc)
        } else if (jsr.status == "no") {
            // 无效订单
            val jPaypalOrder =
                application.dataViewModel.jPaypalOrderRepository.getPayPalOrder(orderNo)
            jPaypalOrder?.let { application.dataViewModel.jPaypalOrderRepository.delOrder(it) }
            presenter?.reportRemittanceAnomaly(
                orderNo,
                203,
                "无效订单"
            )
        }
    }

    /**
     * A non-OK query result is ignored; each PURCHASED entry is reported with code 202 and then
     * handled, while null and pending entries are skipped.
     */
    private fun onInappPurchasesQueried(billingResult: BillingResult, purchasesResult: List<Purchase?>) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return
        }

        // 遍历未消耗的订单 补单
        for (purchase in purchasesResult) {
            if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                presenter?.reportRemittanceAnomaly(
                    purchase.orderId ?: "",
                    202,
                    "未消耗补单"
                )
                handlePurchase(purchase)
            }
        }
    }

    /**
     * No status field is checked here, so any reply closes the order and delivers; purchaseToken
     * is read with !!, so a tokenless JOrder throws.
     */
    private fun onOrderVerified(order: JOrder, jsr: JSimpleReturn) {
        Log.e(TAG, "appPayVerifyOrder str   : $jsr")
        // 更新数据库 关闭订单
        application.dataViewModel.orderRepository.orderEnd(order.purchaseToken!!)
        fetchUserInfo()
        removeOrderNo(order.orderNo)
        MmkvHelper.mmkv()
            .encode("${UserInfoHolder.userId}google_pay_coins", jsr.coins)
        val prc = MmkvHelper.mmkv()
            ?.getString("${UserInfoHolder.userId}${order.orderNo}", "0")

        val bundle = Bundle().apply {
            putString("fb_content_type", order.orderId)
            putString("fb_content_id", order.productId)
        }
        AppEventsLogger.newLogger(application)
            .logPurchase(BigDecimal(prc), Currency.getInstance("USD"), bundle)
        JMyApplication.requireAnalytics().logPurchase(prc)
    }

    /**
     * The current set is passed as default, so a stored set replaces orderNoSet and an absent one
     * keeps it.
     */
    fun initBilling() {
        MMKV.defaultMMKV()?.let {
            val stringSet = it.getStringSet(ORDER_NO_LIST_KEY, orderNoSet)
            if (stringSet != null) {
                orderNoSet = stringSet
            }
        }

        billingClient = BillingClient.newBuilder(application)
            .setListener(purchasesListener)
            .enablePendingPurchases()
            .build()
        startBillingConnection()
    }

    /**
     * str is the purchase token passed back by the consume callback; only an OK consume leads on
     * to server verification.
     */
    private fun onPurchaseConsumed(
        order: JOrder,
        purchase: Purchase,
        billingResult: BillingResult,
        str: String
    ) {
        Log.e(TAG, " billingResult.responseCode: ${billingResult.responseCode}")
        Log.e(TAG, " billingResult.debugMessage: ${billingResult.debugMessage}")
        Log.e(TAG, " str: $str")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Log.d(TAG, " Consumption successful. Delivering entitlement. $str")
                MmkvHelper.mmkv().encode("${UserInfoHolder.userId}google_pay_success", true)
                verifyOrder(order)
            }

            else -> {
                // 更新数据库 异常订单
                application.dataViewModel.orderRepository.orderError(purchase.purchaseToken)
                Log.e(TAG, " Error while consuming: ${billingResult.debugMessage}")
                val orderNo = MmkvHelper.mmkv().decodeString("${UserInfoHolder.userId}google_order_num")
                if (orderNo.isNullOrEmpty()) return
                if (billingResult.debugMessage.isNullOrEmpty()) {
                    presenter?.reportRemittanceAnomaly(
                        orderNo, billingResult.responseCode, "消耗"
                    )
                } else {
                    presenter?.reportRemittanceAnomaly(
                        orderNo, billingResult.responseCode, "消耗 - ${billingResult.debugMessage}"
                    )
                }
            }
        }
    }

    /**
     * userPayOrder gives the JOrder, consumptionOrder marks its token as being consumed, then
     * consumeAsync asks Play to consume it and onPurchaseConsumed takes the answer.
     */
    fun handlePurchase(purchase: Purchase) {
        val order = application.dataViewModel.orderRepository.userPayOrder(purchase)
        application.dataViewModel.orderRepository.consumptionOrder(purchase.purchaseToken)
        Log.e(TAG, " handlePurchase productId: $order")
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { billingResult, str ->
            onPurchaseConsumed(order, purchase, billingResult, str)
        }
    }

    /**
     * Asks Play for unconsumed purchases, then reports each unfilled Google and PayPal order with
     * code 202 and sends it for verification again.
     */
    fun resumeUnfinishedOrders() {
        this.queryInappPurchases()
        // 重新验证数据库未验证的订单
        application.dataViewModel.orderRepository.unfilledOrders.forEach {
            presenter?.reportRemittanceAnomaly(
                it.orderNo,
                202,
                "未验证补单"
            )
            this.verifyOrder(it)
        }

        // 重新验证数据库未验证的paypal订单
        application.dataViewModel.jPaypalOrderRepository.getUnfilledOrders().forEach {
            presenter?.reportRemittanceAnomaly(
                it.order_id,
                202,
                "未验证补单"
            )
            this.verifyPaypalOrder(it.order_id, it.payment_id)
        }
    }

    private fun retryConnect() {
        startBillingConnection()
    }

    fun startBillingConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.e(TAG, " onBillingSetupFinished:${billingResult.responseCode} ")
                // Only an OK setup queries purchases and resets the counter; a non-OK setup
                // neither queries nor retries.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryInappPurchases()
                    reconnectCount = 0 // 恢复连接次数计数
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.e(TAG, " onBillingServiceDisconnected  ")
                // With pre-increment and a limit of 3, the first disconnect makes it 1 and
                // retries, the second 2 and retries, the third 3 and stops.
                if (++reconnectCount < maxRetryCount) {
                    retryConnect()
                }
            }
        })
    }

    fun queryInappPurchases() {
        val listener: PurchasesResponseListener =
            PurchasesResponseListener { billingResult: BillingResult, purchasesResult: List<Purchase> ->
                onInappPurchasesQueried(billingResult, purchasesResult)
            }
        // 查询所有未消耗的订单
        billingClient.queryPurchasesAsync("inapp", listener)
    }

    fun attachPresenter(presenter: HomePresenter<MainActivity>) {
        this.presenter = presenter
    }

    fun fetchUserInfo() {
        // applyUserInfo is the callback, so a loaded account is saved, the dialog hidden and the
        // LiveData updated.
        presenter?.loadAccountDetails(::applyUserInfo)
    }

    private fun applyUserInfo(info: JUserInfo) {
        UserInfoHolder.saveUserInfo(info)
        JMyApplication.requireApplication().dataViewModel.showProgressDialog.postValue(false)
        JMyApplication.requireApplication().dataViewModel.jUserInfo.postValue(info)
    }

    // 存储订单号
    fun addOrderNo(orderNo: String) {
        // The set ignores duplicates, and writing the whole set keeps the stored copy equal to
        // memory.
        orderNoSet.add(orderNo)
        MMKV.defaultMMKV()?.putStringSet(ORDER_NO_LIST_KEY, orderNoSet)
    }

    // 移除订单号
    fun removeOrderNo(orderNo: String) {
        orderNoSet.remove(orderNo)
        MMKV.defaultMMKV()?.putStringSet(ORDER_NO_LIST_KEY, orderNoSet)
    }

    fun verifyOrder(order: JOrder) {
        // With nobody logged in the order stays unfilled for a later resume.
        if (!UserInfoHolder.isLogin()) return
        Log.e(TAG, "appPayVerifyOrder orderNo   : $order")
        presenter?.validateGoogleTransaction(
            order.orderNo,
            order.productId,
            order.purchaseToken
        ) { onOrderVerified(order, it) }
    }

    fun verifyPaypalOrder(orderNo: String, paymentId: String) {
        if (!UserInfoHolder.isLogin()) return
        presenter?.validatePaypalPayment(orderNo, paymentId) {
            onPaypalOrderVerified(orderNo, it)
        }
    }
}
