/*
 * Robolectric tests of the coin and VIP shops. Each test logs in, opens a shop with open(), and
 * pays either through PlayStore, which stands in the billing client's place, or through the PayPal
 * page that payPal() drives. Before a payment is delivered, the test marks its token or payment id
 * paid on the server, so validation succeeds. The shop's controller, kept in screen, is paused
 * while the Play sheet or the PayPal page covers it and resumed afterwards, so the shop sees the
 * same lifecycle order it would see on a device. Recovery tests leave orders in the local
 * repositories and call resumeUnfinishedOrders.
 */
package com.quaravel.juba.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.config.UserInfoHolder
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.MainActivity
import com.quaravel.juba.R
import com.quaravel.juba.ui.webview.JPayPalActivity
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog

/** Jobs 13-15: coin shop, VIP shop, order recovery, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PayJobsTest : ServerTest() {
    /** The PayPal page the shop opened, covering it, and the request it was started with. */
    private fun payPalPage(shop: Activity): Pair<ShadowActivity.IntentForResult, JPayPalActivity> {
        // generateSequence drains the shop's queue of result starts until it is empty and keeps
        // the first PayPal one, dropping the others. The drain is retried inside waitFor because
        // the page may start only after an asynchronous order request.
        var started: ShadowActivity.IntentForResult? = null
        waitFor {
            started = generateSequence { shadowOf(shop).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == JPayPalActivity::class.java.name }
            started != null
        }
        screen.pause()
        // The page is built from the same intent the shop started, so it reads the same pay_url
        // extra.
        return started!! to Robolectric.buildActivity(JPayPalActivity::class.java, started!!.intent).setup().get()
    }

    /** Hands the shop the finished page's result, and the shop comes back. */
    private fun back(shop: Activity, started: ShadowActivity.IntentForResult, page: Activity) {
        // receiveResult passes the page's result code and result intent to the shop's
        // onActivityResult, matched by the intent the shop started the page with.
        shadowOf(shop).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        screen.resume()
    }

    /** Runs the PayPal page the shop opened until PayPal sends the payer back with [paymentId], then hands the shop the page's result. */
    private fun payPal(shop: Activity, paymentId: String, deliver: Boolean = true) {
        val (started, page) = payPalPage(shop)
        val web = page.findViewById<WebView>(R.id.paypal_webview)
        val payUrl = started.intent.getStringExtra("pay_url")!!
        assertEquals(payUrl, shadowOf(web).lastLoadedUrl)
        // The return address keeps pay_url's query and adds the payment id and payer. A query of
        // a=1 gives /paypal/return?a=1&paymentId=PAYID-13&PayerID=P1 on the server.
        val back = Uri.parse("${server.url}/paypal/return?${Uri.parse(payUrl).query}&paymentId=$paymentId&PayerID=P1")
        // The page's WebViewClient is called directly, with a main-frame GET redirect, just as the
        // WebView would call it when PayPal sends the payer back.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = back
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(page.isFinishing)
        // With deliver false, the shop never receives the result, as happens when the app stops
        // right after paying.
        if (deliver) back(shop, started, page)
    }

    /** The coin shop, once its packs and its pay channels (which set the default channel) have loaded. */
    private fun openCoinShop() = open({ JRechargeActivityJ.start(app) }, JRechargeActivityJ::class.java).also { shop ->
        waitFor { shop.normalAdapter.itemCount == 2 && shop.binding.paypalPayLayout.visibility == View.VISIBLE }
    }

    /** The test's Play store, selling the coin packs, in the billing client's place. */
    private fun playStore() = PlayStore(JMyApplication.requirePay().purchasesListener, 1, 2, 3)
        .also { JMyApplication.requirePay().billingClient = it }

    /** Play's sheet covers the shop until the payer closes it, paid with [purchase] or not. */
    private fun closeSheet(store: PlayStore, purchase: Purchase?) {
        // The purchase answer arrives while the shop is paused, so its handling must cope with the
        // shop not being in the foreground.
        screen.pause()
        store.answer(purchase)
        screen.resume()
    }

    /** Play's purchase with [token]: paid, or pending (state 4) until the payer pays. */
    private fun googlePurchase(token: String, state: Int = 0) = Purchase(
        """{"orderId":"GPA.$token","packageName":"com.quaravel.juba","productId":"1","purchaseTime":1,"purchaseState":$state,"purchaseToken":"$token","quantity":1}""", "")

    @Test
    fun coinShop() {
        login("pay-13")
        val store = playStore()
        val shop = openCoinShop()
        val b = shop.binding
        assertEquals(1, shop.firstAdapter.itemCount)
        assertEquals(View.VISIBLE, b.googlePayLayout.visibility)
        // A new account starts with a balance of 0, and the first-top-up pack is chosen, priced at
        // $0.99.
        assertEquals("0", b.balance.text.toString())
        assertEquals("$0.99", b.paymentAmount.text.toString())

        // Google Play: the order is made and Play's sheet covers the shop; left unpaid, the failure is reported and no coins come.
        b.pay.performClick()
        waitFor { store.sheets == 1 }
        closeSheet(store, null)
        // Cancelling the sheet must lead to this report reaching the server under JB000001.
        waitFor { server.reported("JB000001") == "1 支付" }
        assertEquals("0", b.balance.text.toString())

        // Paid on the sheet: Play's purchase is consumed, validated and the first-top-up pack credited.
        b.pay.performClick()
        waitFor { store.sheets == 2 }
        // This is marked paid before the sheet answers, so the server's validation of tok-13
        // succeeds when the purchase arrives.
        server.markPaid("tok-13")
        closeSheet(store, googlePurchase("tok-13"))
        waitFor { b.balance.text.toString() == "100" }
        assertEquals(app.getString(R.string.recharge_success, "100"), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // The first-top-up pack is gone; PayPal buys the normal pack now chosen, with the payment the store counts paid.
        waitFor { b.rvFirstPay.visibility == View.GONE }
        assertEquals("$2.99", b.paymentAmount.text.toString())
        b.paypalPayLayout.performClick()
        b.pay.performClick()
        server.markPaid("PAYID-13")
        payPal(shop, "PAYID-13")
        // The balance goes from 100 to 400, so the PayPal pack credits 300 coins.
        waitFor { b.balance.text.toString() == "400" }

        // A pending payment stays with Play, not consumed, until the payer pays; then recovery credits it.
        b.googlePayLayout.performClick()
        b.pay.performClick()
        waitFor { store.sheets == 3 }
        store.owned += googlePurchase("tok-13p", state = 4)
        // The pending purchase is handed back as the sheet's result. After the looper idles, it
        // must still be owned, which means the app did not consume it.
        closeSheet(store, store.owned[0])
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, store.owned.size)
        // The same token, now in the paid state, is left with Play. Recovery must query it,
        // consume it and credit 300 more, taking 400 to 700.
        store.owned[0] = googlePurchase("tok-13p")
        server.markPaid("tok-13p")
        JMyApplication.requirePay().resumeUnfinishedOrders()
        waitFor { b.balance.text.toString() == "700" }
    }

    @Test
    fun vipShop() {
        login("pay-14")
        val shop = open({ JVIPActivity.start(app) }, JVIPActivity::class.java)
        val b = shop.binding
        waitFor { shop.adapter.itemCount == 2 && b.paypalLayout.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.vip_is_not_available_yet), b.vipValidity.text.toString())
        assertEquals("$3.99", b.paymentAmount.text.toString())
        b.goodsList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("$9.99", b.paymentAmount.text.toString())

        b.pay.performClick()
        // No playStore() is installed in this test, so the Google path ends in this report instead
        // of opening a sheet.
        waitFor { server.reported("JB000001") == "101 未查询到谷歌商店商品信息" }
        b.paypalLayout.performClick()
        b.pay.performClick()
        server.markPaid("PAYID-14")
        payPal(shop, "PAYID-14")
        waitFor { UserInfoHolder.getUserInfo().isVip }
        // The validity text must switch to the validity string filled with the VIP time that the
        // server returned.
        waitFor { b.vipValidity.text.toString() == app.getString(R.string.validity, UserInfoHolder.getUserInfo().vipTime) }

        shop.findViewById<View>(R.id.imageTopRight).performClick()
        // The drain continues until a started intent is a SENDTO mail intent to the support
        // address.
        waitFor { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_SENDTO && it.data.toString() == "mailto:support@juba.example" } }
    }

    @Test
    fun orderRecovery() {
        login("pay-15")
        val data = app.dataViewModel
        val store = playStore()
        val shop = openCoinShop()
        // A Google order the app stopped in while Play was consuming it.
        shop.binding.pay.performClick()
        waitFor { store.sheets == 1 }
        // The purchase is recorded locally and consumption has begun, but the order is never
        // validated; this is the state an app stopped mid-consumption leaves behind.
        data.orderRepository.userPayOrder(googlePurchase("tok-15"))
        data.orderRepository.consumptionOrder("tok-15")
        // A Google order paid on Play's sheet whose purchase never reached the app: Play still holds it.
        shop.binding.pay.performClick()
        waitFor { store.sheets == 2 }
        store.owned += googlePurchase("tok-15b")
        // A PayPal order paid on PayPal's page after which the app stopped.
        shop.binding.paypalPayLayout.performClick()
        shop.binding.pay.performClick()
        payPal(shop, "PAYID-15", deliver = false)
        shop.finish()
        // All three are marked paid only after they are in place, so no credit can come before
        // recovery runs.
        listOf("tok-15", "tok-15b", "PAYID-15").forEach(server::markPaid)

        // The app comes back: MainActivity.onResume re-validates unfinished orders and Play's unconsumed purchases, each credited once.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { UserInfoHolder.getUserInfo().coins == "300" }
        // Both recovered orders must be reported under this code.
        waitFor { server.reported("JB000001") == "202 未验证补单" && server.reported("JB000003") == "202 未验证补单" }
        waitFor { store.owned.isEmpty() && data.orderRepository.unfilledOrders.isEmpty() && data.jPaypalOrderRepository.getUnfilledOrders().isEmpty() }
        // A second onResume runs recovery again. The server balance, still 300, proves that
        // nothing was credited twice.
        main.pause().resume()
        assertEquals("300", call(api.accountDetails(req("App.Account.AccountDetails"))).coins)
    }

    @Test
    fun firstTopUpPacksShowOnlyToLoggedOutAndFirstTimeBuyers() {
        val shop = open({ JRechargeActivityJ.start(app) }, JRechargeActivityJ::class.java)
        // Even logged out, the shop lists one first-top-up pack and two normal packs.
        waitFor { shop.firstAdapter.itemCount == 1 && shop.normalAdapter.itemCount == 2 }
        assertEquals(View.VISIBLE, shop.binding.rvFirstPay.visibility)

        login("pay-first")
        buy(2, "tok-first")
        UserInfoHolder.saveUserInfo(call(api.accountDetails(req("App.Account.AccountDetails"))))
        val again = openCoinShop()
        assertEquals(View.GONE, again.binding.rvFirstPay.visibility)
        // After one paid purchase, the first-top-up list is hidden and the normal packs are goods
        // 2 and 3. The VIP shop then offers only goods 12.
        assertEquals(listOf(2, 3), again.normalList.map { it.jGoogsInfo.id })
        val vip = open({ JVIPActivity.start(app) }, JVIPActivity::class.java)
        waitFor { vip.adapter.itemCount == 1 }
        assertEquals(12, vip.adapter.getData()[0].jGoogsInfo.id)
    }

    @Test
    fun unpaidOrCancelledPayPalOrdersCreditNothingAndRecoveryDropsThem() {
        login("pay-unpaid")
        val shop = openCoinShop()
        shop.binding.paypalPayLayout.performClick()
        shop.binding.pay.performClick()
        val (started, page) = payPalPage(shop)
        // Leaving the PayPal page with its back button ends the first order unpaid.
        page.findViewById<View>(R.id.rl_back).performClick()
        back(shop, started, page)
        shop.binding.pay.performClick()
        // The second order comes back from PayPal but is never marked paid on the server.
        payPal(shop, "PAYID-unpaid")
        val pending = app.dataViewModel.jPaypalOrderRepository
        // Both orders stay in the local PayPal repository and credit no coins.
        waitFor { pending.getUnfilledOrders().size == 2 && UserInfoHolder.getUserInfo().coins == "0" }

        JMyApplication.requirePay().resumeUnfinishedOrders()
        waitFor { pending.getUnfilledOrders().isEmpty() }
        // Recovery drops both orders and reports each one under its own code, while the server
        // balance stays 0.
        waitFor { server.reported("JB000001") == "203 无效订单" && server.reported("JB000002") == "203 无效订单" }
        assertEquals("0", call(api.accountDetails(req("App.Account.AccountDetails"))).coins)
    }
}
