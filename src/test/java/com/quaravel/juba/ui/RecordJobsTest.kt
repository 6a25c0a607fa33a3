/*
 * Robolectric tests of the records screens and the web page. The server is seeded through the API
 * with buy, chapter unlocks and a reward event. Screens are opened with open(), and the counts are
 * checked against pages of 20, with loadMore pulling in the next page. The web test reads the
 * JavaScript bridge that WebActivityJ registers, first on its own page and then on another origin.
 */
package com.quaravel.juba.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import androidx.core.view.children
import com.quaravel.juba.R
import com.quaravel.juba.WebActivityJ
import app.config.AppConstants
import app.config.UserInfoHolder
import com.quaravel.juba.fragment.open_record.JRechargeListFragment
import com.quaravel.juba.fragment.open_record.JRewardListFragment
import com.quaravel.juba.fragment.open_record.JVideoConsumeListFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import java.util.Calendar

/** Jobs 16-18: records, VIP records, web page. */
@RunWith(RobolectricTestRunner::class)
class RecordJobsTest : ServerTest() {
    @Test
    fun records() {
        login("rec-16")
        // Buying 21 packs fills a first page of 20 and leaves 1 for the second.
        repeat(21) { buy(3, "tok-16-$it") }
        // This unlocks 9 + 8 + 5 = 22 chapters, each with chapter_id video * 1000 + n; for
        // example, video 2 chapter 3 is 2003. The spend list then shows 20 rows, then 22.
        for ((video, chapters) in listOf(1 to 4..12, 2 to 3..10, 4 to 2..6)) for (n in chapters)
            call(api.singularAcquisition(req("App.AirParticulars.SingularAcquisition", "chapter_id" to "${video * 1000 + n}")))
        // A single reward event gives the rewards tab its one row.
        call(api.eventChronicle(req("App.AccountSign.EventChronicle")))

        val shop = open({ JRechargeActivityJ.start(app) }, JRechargeActivityJ::class.java)
        val screen = open({ shop.findViewById<View>(R.id.itemTopRight).performClick() }, JGoldOpenRecordActivityJ::class.java)
        val topUps = screen.fragments[0] as JRechargeListFragment
        waitFor { topUps.recordAdapter.itemCount == 20 }
        assertEquals("1000 Coins", topUps.recordAdapter.getData()[0].title)
        // A load-more that fails (the network is down) is asked for again by the next one.
        val host = AppConstants.HOST
        AppConstants.HOST = "http://127.0.0.1:1"
        loadMore(topUps.binding.refreshLayout)
        // The wait runs until the failed load has ended, so the host is restored only after that
        // request has been sent.
        waitFor { !topUps.binding.refreshLayout.isLoading }
        AppConstants.HOST = host
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        loadMore(topUps.binding.refreshLayout)
        // The retry must ask for page 2 again and bring the list to 21 rows; it would not if the
        // failed page had been counted as loaded.
        waitFor { topUps.recordAdapter.itemCount == 21 }

        screen.binding.tabLayout.getTabAt(1)!!.select()
        val spent = screen.fragments[1] as JVideoConsumeListFragment
        // The wait also requires the tab's fragment to be resumed before its list is counted.
        waitFor { spent.isResumed && spent.recordAdapter.itemCount == 20 }
        loadMore(spent.binding.refreshLayout)
        waitFor { spent.recordAdapter.itemCount == 22 }

        screen.binding.tabLayout.getTabAt(2)!!.select()
        val rewards = screen.fragments[2] as JRewardListFragment
        waitFor { rewards.isResumed && rewards.recordAdapter.itemCount == 1 }

        // Last year had no rewards: the picker's year empties the list and shows the empty view.
        rewards.binding.timeSelectLayout.performClick()
        val picker = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val year = Calendar.getInstance().get(Calendar.YEAR) - 1
        // The year is set on the first visible NumberPicker in the dialog's view tree; hidden
        // pickers are skipped.
        allViews(picker.window!!.decorView).filterIsInstance<NumberPicker>().first { it.visibility == View.VISIBLE }.value = year
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { rewards.binding.emptyLayout.visibility == View.VISIBLE }
        assertEquals("$year", rewards.binding.timeText.text.toString())
        assertEquals(0, rewards.recordAdapter.itemCount)
    }

    /** The user pulls the list up past its end. */
    private fun loadMore(layout: RefreshLayout) {
        layout.autoLoadMore()
        // Idling for a second moves the main looper's clock on, so the layout's delayed callbacks
        // and the request's answer both run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * This lists the view and then every descendant, depth first.
     */
    private fun allViews(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.children?.flatMap { allViews(it) }?.toList() ?: emptyList())

    @Test
    fun vipRecords() {
        login("rec-17")
        // Twenty-one VIP purchases give 20 records on the first page and 1 after loadMore.
        repeat(21) { buy(12, "vip-$it") }
        val vip = open({ JVIPActivity.start(app) }, JVIPActivity::class.java)
        val screen = open({ vip.binding.openRecord.performClick() }, JVipOpenRecordActivity::class.java)
        waitFor { screen.adapter.itemCount == 20 }
        loadMore(screen.binding.sRefreshLayout)
        waitFor { screen.adapter.itemCount == 21 }
    }

    @Test
    fun webPage() {
        login("web-18")
        val url = "${server.url}/help"
        val page = open({ WebActivityJ.start(app, "Help", url) }, WebActivityJ::class.java)
        assertEquals("Help", page.binding.tvWebTitle.text.toString())
        assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
        val bridge = shadowOf(page.binding.webView).getJavascriptInterface("DmJsInterface") as WebActivityJ.JsBridge
        // On its own page, the bridge returns the stored user JSON.
        assertEquals(UserInfoHolder.getUserInfoJson(), bridge.getUserInfo())
        // A page of another origin that the view goes on to gets no user.
        shadowOf(page.binding.webView).performSuccessfulPageLoadClientCallbacks()
        page.binding.webView.loadUrl("https://elsewhere.example/")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("null", bridge.getUserInfo())
    }
}
