package com.quaravel.juba.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.config.UserInfoHolder
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R
import com.quaravel.juba.ui.webview.JPayPalActivity
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** Jobs 13-15: coin shop, VIP shop, order recovery, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PayJobsTest : ServerTest() {
    /** Runs the PayPal page the shop opened until PayPal sends the payer back with [paymentId], then hands the shop the page's result. */
    private fun payPal(shop: Activity, paymentId: String, deliver: Boolean = true) {
        var started: ShadowActivity.IntentForResult? = null
        waitFor {
            started = generateSequence { shadowOf(shop).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == JPayPalActivity::class.java.name }
            started != null
        }
        val page = Robolectric.buildActivity(JPayPalActivity::class.java, started!!.intent).setup().get()
        val web = page.findViewById<WebView>(R.id.paypal_webview)
        val payUrl = started!!.intent.getStringExtra("pay_url")!!
        assertEquals(payUrl, shadowOf(web).lastLoadedUrl)
        val back = Uri.parse("${server.url}/paypal/return?${Uri.parse(payUrl).query}&paymentId=$paymentId&PayerID=P1")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = back
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(page.isFinishing)
        if (deliver) shadowOf(shop).receiveResult(started!!.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
    }

    private fun googlePurchase(token: String) = Purchase(
        """{"orderId":"GPA.$token","packageName":"com.quaravel.juba","productId":"1","purchaseTime":1,"purchaseState":0,"purchaseToken":"$token","quantity":1}""", "")

    @Test
    fun coinShop() {
        login("pay-13")
        val shop = open({ JRechargeActivityJ.start(app) }, JRechargeActivityJ::class.java)
        val b = shop.binding
        waitFor { shop.normalAdapter.itemCount == 2 && shop.firstAdapter.itemCount == 1 }
        assertEquals(View.VISIBLE, b.googlePayLayout.visibility)
        assertEquals(View.VISIBLE, b.paypalPayLayout.visibility)
        assertEquals("0", b.balance.text.toString())
        assertEquals("$0.99", b.paymentAmount.text.toString())

        // Google Play: the order is made; Play has no store here, so the failure is reported and no coins come.
        b.pay.performClick()
        waitFor { server.reported("JB000001") == "101 未查询到谷歌商店商品信息" }
        server.markPaid("tok-13")
        JMyApplication.requirePay().purchasesListener.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), mutableListOf(googlePurchase("tok-13")))
        waitFor { server.reported("JB000001")!!.startsWith("-1 消耗") }
        assertEquals("0", b.balance.text.toString())

        // PayPal: the payment the store counts paid credits the pack.
        b.paypalPayLayout.performClick()
        b.pay.performClick()
        server.markPaid("PAYID-13")
        payPal(shop, "PAYID-13")
        waitFor { b.balance.text.toString() == "100" }
    }

    @Test
    fun vipShop() {
        login("pay-14")
        val shop = open({ JVIPActivity.start(app) }, JVIPActivity::class.java)
        val b = shop.binding
        waitFor { shop.adapter.itemCount == 2 }
        assertEquals(app.getString(R.string.vip_is_not_available_yet), b.vipValidity.text.toString())
        assertEquals("$3.99", b.paymentAmount.text.toString())
        b.goodsList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("$9.99", b.paymentAmount.text.toString())

        b.pay.performClick()
        waitFor { server.reported("JB000001") == "101 未查询到谷歌商店商品信息" }
        b.paypalLayout.performClick()
        b.pay.performClick()
        server.markPaid("PAYID-14")
        payPal(shop, "PAYID-14")
        waitFor { UserInfoHolder.getUserInfo().isVip }
        waitFor { b.vipValidity.text.toString() == app.getString(R.string.validity, UserInfoHolder.getUserInfo().vipTime) }

        shop.findViewById<View>(R.id.imageTopRight).performClick()
        waitFor { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_SENDTO && it.data.toString() == "mailto:support@juba.example" } }
    }

    @Test
    fun orderRecovery() {
        login("pay-15")
        val data = app.dataViewModel
        val shop = open({ JRechargeActivityJ.start(app) }, JRechargeActivityJ::class.java)
        waitFor { shop.normalAdapter.itemCount == 2 }
        // A Google order the app stopped in while Play was consuming it.
        shop.binding.pay.performClick()
        waitFor { !server.reported("JB000001").isNullOrEmpty() }
        data.orderRepository.userPayOrder(googlePurchase("tok-15"))
        data.orderRepository.consumptionOrder("tok-15")
        // A PayPal order paid on PayPal's page after which the app stopped.
        shop.binding.paypalPayLayout.performClick()
        shop.binding.pay.performClick()
        payPal(shop, "PAYID-15", deliver = false)
        shop.finish()
        server.markPaid("tok-15")
        server.markPaid("PAYID-15")

        // The app comes back: MainActivity.onResume runs presenterManager().refresh().
        JMyApplication.requirePay().resumeUnfinishedOrders()
        waitFor { UserInfoHolder.getUserInfo().coins == "200" }
        assertEquals("202 未验证补单", server.reported("JB000001"))
        assertEquals("202 未验证补单", server.reported("JB000002"))
        assertTrue(data.orderRepository.unfilledOrders.isEmpty() && data.jPaypalOrderRepository.getUnfilledOrders().isEmpty())
    }
}
