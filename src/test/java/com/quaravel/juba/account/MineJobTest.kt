/*
 * Drives the mine tab fragment inside a bare FragmentActivity under Robolectric, first for a guest
 * and then for a user whose server state already holds a purchase, a daily sign-in event and a
 * feedback entry. open attaches a fresh fragment and returns its binding. opened clicks a row and
 * polls the host's queue of started activities until an intent appears, and screen reduces that
 * intent to its component's short class name. Texts and visibilities are read only after waitFor,
 * because the fragment fills them in asynchronously.
 */
package com.quaravel.juba.account

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding.MineFragmentBindingBase
import com.quaravel.juba.fragment.home.JMineFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 7: the mine tab for a guest and for a signed-in user, and where its rows lead. */
@RunWith(RobolectricTestRunner::class)
class MineJobTest : AccountTestBase() {
    /**
     * The host is built once per test instance, so every fragment that test opens sits in this
     * activity and every intent it starts lands in one queue.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()

    private fun open(): MineFragmentBindingBase {
        val fragment = JMineFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // commitNow runs the transaction synchronously, so the fragment's view and binding already
        // exist here; the !! depends on that.
        return fragment.binding!!
    }

    private fun opened(row: View): Intent {
        row.performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each click is matched to exactly
        // one intent. The lambda keeps it in next because the condition can only return a boolean.
        waitFor { shadowOf(host.get()).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /**
     * The short class name is relative to the package, e.g. a login screen reads
     * ".ui.JLoginActivityJ" rather than its fully qualified name.
     */
    private fun screen(row: View) = opened(row).component!!.shortClassName

    @Test
    fun guestSeesTheLoginPromptAndGatedRowsLeadToLogin() {
        val b = open()
        waitFor { b.tvUserName.text == "登录/注册" }
        assertEquals("余额：0 金币", b.tvBalance.text)
        // For a guest, every row that needs an account redirects to login, while welfare and
        // settings below open directly.
        for (row in listOf(b.helpEntry, b.autoPayEntry, b.clWatchHistory, b.tvUserName, b.userInfoEntry)) {
            assertEquals(".ui.JLoginActivityJ", screen(row))
        }
        assertEquals(".ui.JWelfareActivity", screen(b.welfareEntry))
        assertEquals(".ui.JSettingActivityJ", screen(b.settingEntry))
    }

    @Test
    fun signedInUserSeesServerValuesAndRowsOpenTheirScreens() {
        login()
        // The server state is prepared before the fragment opens, so its first load already
        // reflects the order, the daily event and the feedback.
        val order = call(api().produceInitialization(request("App.Bill.ProduceInitialization", "goods_id" to "11", "pay_type" to "1")))
        // The token is marked paid before the validation call, so the server finds it paid when
        // the order is checked.
        server.markPaid("tok-vip")
        call(api().orderSave(request("App.Bill.ValidateTransaction", "order_no" to order.order_no, "google_purchase_token" to "tok-vip")))
        call(api().eventChronicle(request("App.AccountSign.EventChronicle")))
        call(api().submitFeedback(request("App.Feedback_Core.Participation", "type" to "1", "opinion" to "hi")))

        val b = open()
        waitFor { b.tvBalance.text == "余额：10 金币" && b.msgRedDot.visibility == View.VISIBLE }
        assertEquals("User10001", b.tvUserName.text)
        assertEquals("ID:10001", b.tvUserId.text)
        assertEquals(View.VISIBLE, b.ivVipBadge.visibility)
        // The expected VIP time is read back from the server rather than written as a literal, so
        // the assertion holds for whatever time the purchase produced.
        assertEquals(call(api().accountDetails(request("App.Account.AccountDetails"))).vipTime, b.tvVipTime.text)
        // This image gets its own wait because it can become visible after the balance and the red
        // dot have already settled.
        waitFor { b.ivMineYunying.visibility == View.VISIBLE }

        assertEquals(".ui.helpfeedback.JHelpAndFeedbackActivityJ", screen(b.helpEntry))
        assertEquals(".ui.autopay.JAutoPayManagerActivityJ", screen(b.autoPayEntry))
        assertEquals(".ui.videoshelf.JWatchHistoryActivityJ", screen(b.clWatchHistory))
        assertEquals(".ui.JUserInfoActivityJ", screen(b.userInfoEntry))
        assertEquals(".ui.JSettingActivityJ", screen(b.userImage))
        assertEquals(".ui.JRechargeActivityJ", screen(b.rechargeEntry))
        assertEquals(".ui.JVIPActivity", screen(b.vipEntry))
        assertEquals("mailto:support@juba.example", opened(b.emailEntry).dataString)
        assertEquals(".WebActivityJ", screen(b.messageCenterEntry))
    }
}
