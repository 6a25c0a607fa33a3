/*
 * Drives the video player and auto-pay screens end to end under Robolectric against a local API
 * server. The tests cover chapter playback and swiping, the chapter sheet, following a series,
 * coin unlocks, auto-pay and watch-time reporting. Each test instance starts its own server in a
 * field initialiser and points AppConstants.HOST at it. Tests call login() and topUp() when they
 * need an account or coins. Actions go through real views and the ViewPager2, and every
 * asynchronous outcome is awaited with waitFor. stop() shuts the server down and empties the
 * database afterwards.
 */
package app.videoplayer

import android.os.Looper
import android.view.View
import apiserver.ApiServer
import app.api.ApiRequest
import app.api.ApiService
import app.config.AppConstants
import app.config.UserInfoHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.ListenerSet
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.R
import com.quaravel.juba.ui.JVideoPlayerActivity
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.db.entity.JVideoChapter
import com.quaravel.juba.entity.JAutoPayVideoChapter
import storage.MmkvHelper
import com.quaravel.juba.ui.autopay.JAutoPayManagerActivityJ
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.robolectric.shadows.ShadowDialog
import ui.dialogs.AutoPayExplainDialog
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import p7.BasePresenter
import home.HomeEnv

/** Jobs 8-12 of the player and auto-pay screens, run against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Field initialisers run in order, so HOST already points at this server when api is created
     * on the next line. It is a var because a test may stop it and swap in a server built from
     * edited data.
     */
    private var server = ApiServer().start().also { AppConstants.HOST = it.url }
    private val api = BasePresenter<Any>().createService(ApiService::class.java)

    @After
    fun stop() {
        server.stop()
        // Room rejects clearAllTables on the main thread, so it runs on a worker thread. join
        // blocks until the tables, auto-pay rows included, are empty before the next test starts.
        kotlin.concurrent.thread { JMyApplication.requireApplication().dataBase.clearAllTables() }.join()
    }

    /**
     * Adds each key and value to the request in the given order; with no pairs the result is just
     * the built newRequest(service).
     */
    private fun req(service: String, vararg kv: Pair<String, String>) =
        kv.fold(ApiRequest.newRequest(service)) { r, (k, v) -> r.add(k, v) }.build()

    private fun <T : Any> call(o: Observable<T>): T {
        var result: Any? = null
        // An error is stored as well, so the wait still ends. The unchecked cast then throws for
        // it, failing the test at this call rather than by timeout.
        o.subscribe({ result = it }, { result = it })
        waitFor { result != null }
        @Suppress("UNCHECKED_CAST") return result as T
    }

    /**
     * idleUntil reports false when its time runs out, and check turns that into an
     * IllegalStateException.
     */
    private fun waitFor(ok: () -> Boolean) = check(HomeEnv.idleUntil(ok = ok)) { "timed out" }

    /**
     * Signs in as uid fb-1 and saves the returned account into UserInfoHolder.
     */
    private fun login() = UserInfoHolder.saveUserInfo(call(api.dataRepository(req("App.Link.DataRepository", "uid" to "fb-1"))))

    private fun open(videoId: Int, chapterId: Int = 0): ActivityController<JVideoPlayerActivity> {
        // Under Robolectric, start only records the intent. The intent is taken back from the
        // shadow application and used to build the activity, so the activity receives exactly the
        // extras start put in; setup then runs create, start and resume.
        JVideoPlayerActivity.start(app, videoId, "thumb", chapterId, "title")
        return Robolectric.buildActivity(JVideoPlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    private fun JVideoPlayerActivity.pager() = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.video_player_viewpager2)
    /**
     * FragmentStateAdapter tags its pages f plus the item id, which by default is the position.
     * The activity's first fragment is taken as the pager host. The result is null until page i
     * exists.
     */
    private fun JVideoPlayerActivity.page(i: Int) =
        (supportFragmentManager.fragments[0].childFragmentManager.findFragmentByTag("f$i") as? VideoPlayerFragment)
    /**
     * Tests wait for this to be non-null before reading which media a page holds.
     */
    private fun JVideoPlayerActivity.playerOf(i: Int) = page(i)?.view?.findViewById<StyledPlayerView>(R.id.player_view)?.player
    /**
     * A missing item or uri yields the string null, so a URL assertion fails instead of throwing.
     */
    private fun Player.url() = currentMediaItem?.localConfiguration?.uri.toString()

    private fun JVideoPlayerActivity.sheet() = supportFragmentManager.fragments.filterIsInstance<VideoBottomSheet>().firstOrNull()
    /**
     * Only a dialog that is added and still has its view counts, so one being torn down or not yet
     * created reads as null.
     */
    private fun JVideoPlayerActivity.payDialog() = supportFragmentManager.fragments[0].childFragmentManager.fragments
        .filterIsInstance<VideoPayDialog>().firstOrNull { it.isAdded && it.view != null }
    /**
     * Each call consumes the next recorded started intent, so right after a click it names the
     * activity that click launched.
     */
    private fun started() = shadowOf(app).nextStartedActivity?.component?.className
    private fun coins() = call(api.accountDetails(req("App.Account.AccountDetails"))).coins

    /**
     * Orders goods 2, marks its purchase token paid on the server and validates the order with
     * that same token. It then saves the fresh account so the app sees the new balance, which the
     * tests read as 300 coins.
     */
    private fun topUp() {
        val no = call(api.produceInitialization(req("App.Bill.ProduceInitialization", "goods_id" to "2", "pay_type" to "1"))).order_no
        server.markPaid("tok-$no")
        call(api.orderSave(req("App.Bill.ValidateTransaction", "order_no" to no, "google_purchase_token" to "tok-$no")))
        UserInfoHolder.saveUserInfo(call(api.accountDetails(req("App.Account.AccountDetails"))))
    }

    @Suppress("UNCHECKED_CAST")
    private fun Player.end() {
        // Reads the player's private listeners field and tells every listener that playback ended,
        // so a chapter finishes without media being played. This relies on the player class
        // keeping its listeners in a field of that name.
        val f = javaClass.getDeclaredField("listeners").apply { isAccessible = true }
        (f.get(this) as ListenerSet<Player.Listener>).sendEvent(Player.EVENT_PLAYBACK_STATE_CHANGED) { it.onPlaybackStateChanged(Player.STATE_ENDED) }
    }

    @Test
    fun playSeriesSwipeAutoNextAndResume() {
        login()
        val c = open(1)
        val a = c.get()
        waitFor { a.playerOf(0) != null }
        assertEquals("https://media.juba.example/video/1/1.mp4", a.playerOf(0)!!.url())
        a.pager().currentItem = 1
        waitFor { a.playerOf(1) != null }
        assertEquals("https://media.juba.example/video/1/2.mp4", a.playerOf(1)!!.url())
        // Ending the second chapter must move the pager to page 2 on its own.
        a.playerOf(1)!!.end()
        waitFor { a.pager().currentItem == 2 && a.playerOf(2) != null }
        assertEquals("https://media.juba.example/video/1/3.mp4", a.playerOf(2)!!.url())
        // Paused and resumed, the chapter goes on from where it was.
        a.playerOf(2)!!.seekTo(5_000)
        // The controller pauses and resumes the same activity, and the position must stay at the 5
        // 000 ms seek.
        c.pause().resume()
        assertEquals(5_000L, a.playerOf(2)!!.currentPosition)
        // The saved chapter number for this user and video is 3, the one-based number of page 2.
        // The default of 1 would mean nothing was saved.
        assertEquals(3, MmkvHelper.getInstance().getInt(UserInfoHolder.userId + 1 + "chapterNum", 1))
        // Chapter ids in these tests are the video id times 1000 plus the chapter, so 1003 is
        // chapter 3 of video 1, just as 1004 opens page 3 below.
        waitFor { call(api.reviewHistory(req("App.Playback.ReviewHistory"))).items.first().chapter_id == 1003 }
        a.finish()
        // Opened again without a chapter id, the screen resumes at page 2 from that saved number.
        val b = open(1).get()
        waitFor { b.pager().currentItem == 2 && b.playerOf(2) != null }
    }

    @Test
    fun chapterSheetPicksUnlockedChapterAndFollowsOnce() {
        login()
        val a = open(1).get()
        waitFor { a.playerOf(0) != null }
        a.findViewById<View>(R.id.showVideosLayout).performClick()
        waitFor { a.sheet()?.view?.findViewById<RecyclerView>(R.id.videoListRecycleView)?.adapter?.itemCount == 12 }
        val sheet = a.sheet()!!.requireView()
        assertEquals("1-12", sheet.findViewById<TabLayout>(R.id.videoListTabLayout).getTabAt(0)!!.text)
        val grid = sheet.findViewById<RecyclerView>(R.id.videoListRecycleView)
        val lock = { i: Int -> grid.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.videoLockLayout).visibility }
        // Position 2 is unlocked and hides its lock; position 3 is locked and shows it.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(lock(2), lock(3)))
        // Following the series hides the follow button once the request completes, and the
        // server's collection then holds video 1.
        sheet.findViewById<View>(R.id.btnZhuiJu).performClick()
        waitFor { sheet.findViewById<View>(R.id.btnZhuiJu).visibility == View.INVISIBLE }
        assertEquals(listOf(1), call(api.collectionDirectory(req("App.Playback.CollectionDirectory"))).items.map { it.video_id })
        // Picking chapter 3 closes the sheet and plays page 2.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { a.sheet() == null && a.playerOf(2) != null }
        assertEquals("https://media.juba.example/video/1/3.mp4", a.playerOf(2)!!.url())
        a.findViewById<View>(R.id.showVideosLayout).performClick()
        waitFor { a.sheet()?.view != null }
        // The follow button stays hidden in a new sheet, so the followed state outlived the first
        // sheet.
        assertEquals(View.INVISIBLE, a.sheet()!!.requireView().findViewById<View>(R.id.btnZhuiJu).visibility)
    }

    @Test
    fun followAnsweredAfterTheSheetClosedStillCounts() {
        login()
        val a = open(1).get()
        waitFor { a.playerOf(0) != null }
        a.findViewById<View>(R.id.showVideosLayout).performClick()
        waitFor { a.sheet()?.view != null }
        a.sheet()!!.requireView().findViewById<View>(R.id.btnZhuiJu).performClick()
        // The sheet is closed right after the tap, before the follow reply arrives. The progress
        // dialog closing marks that the reply was handled.
        a.sheet()!!.dismissNow()
        waitFor { a.progressDialog?.isShowing == false }
        a.findViewById<View>(R.id.showVideosLayout).performClick()
        waitFor { a.sheet()?.view != null }
        assertEquals(View.INVISIBLE, a.sheet()!!.requireView().findViewById<View>(R.id.btnZhuiJu).visibility)
    }

    @Test
    fun playerStartsAgainAfterRecreation() {
        login()
        val c = open(1)
        waitFor { c.get().playerOf(0) != null }
        c.get().findViewById<View>(R.id.showVideosLayout).performClick()
        waitFor { c.get().sheet()?.view != null }
        // Recreating the activity while the sheet is shown must still bring a player back on page
        // 0.
        c.recreate()
        waitFor { c.get().playerOf(0) != null }
    }

    @Test
    fun longSeriesLoadsEveryChapterInTabsOfThirty() {
        server.stop()
        // Replaces this test's server with one whose second video, opened below as video 2, has
        // chapters and free both set to 65, so no pay dialog interrupts.
        server = HomeEnv.server { getAsJsonArray("videos")[1].asJsonObject.run { addProperty("chapters", 65); addProperty("free", 65) } }
        val a = open(2).get()
        waitFor { a.pager().adapter?.itemCount == 65 }
        a.findViewById<View>(R.id.showVideosLayout).performClick()
        waitFor { a.sheet()?.view?.findViewById<TabLayout>(R.id.videoListTabLayout)?.tabCount == 3 }
        val tabs = a.sheet()!!.requireView().findViewById<TabLayout>(R.id.videoListTabLayout)
        // Thirty chapters per tab splits 65 into 1-30, 31-60 and the remaining 5, 61-65.
        assertEquals(listOf("1-30", "31-60", "61-65"), (0..2).map { tabs.getTabAt(it)!!.text })
        tabs.getTabAt(2)!!.select()
        // Each tab's grid lives in its own child fragment of the sheet; the third tab's fragment
        // is tagged f2.
        val grid = { a.sheet()?.childFragmentManager?.findFragmentByTag("f2")?.view?.findViewById<RecyclerView>(R.id.videoListRecycleView) }
        waitFor { grid()?.findViewHolderForAdapterPosition(1) != null }
        assertEquals(5, grid()!!.adapter!!.itemCount)
        // Position 1 of the last tab is chapter 62, which is page 61 of the pager.
        grid()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { a.pager().currentItem == 61 && a.playerOf(61) != null }
        assertEquals("https://media.juba.example/video/2/62.mp4", a.playerOf(61)!!.url())
    }

    @Test
    fun unlockChapterWithCoinsAndAutoPay() {
        // Chapter 1004 opens on page 3. As a guest, choosing coins leads to the login screen.
        var a = open(1, 1004).get()
        waitFor { a.payDialog() != null }
        a.payDialog()!!.requireView().findViewById<View>(R.id.cl_coin).performClick()
        assertEquals("com.quaravel.juba.ui.JLoginActivityJ", started())
        a.finish()
        login()
        // Signed in but without coins, the same choice leads to recharge.
        a = open(1, 1004).get()
        waitFor { a.payDialog() != null }
        a.payDialog()!!.requireView().findViewById<View>(R.id.cl_coin).performClick()
        assertEquals("com.quaravel.juba.ui.JRechargeActivityJ", started())
        a.finish()
        topUp()
        a = open(1, 1004).get()
        waitFor { a.payDialog() != null }
        val pay = a.payDialog()!!.requireView()
        // After topUp, the dialog shows 300 coins and a cost starting with 30.
        assertEquals(listOf("300", "30"), listOf(pay.findViewById<TextView>(R.id.userCoins).text, pay.findViewById<TextView>(R.id.video_cost).text.take(2)))
        pay.findViewById<View>(R.id.cl_coin).performClick()
        waitFor { a.playerOf(3) != null }
        assertEquals("https://media.juba.example/video/1/4.mp4", a.playerOf(3)!!.url())
        // The unlock cost 30 coins, so 300 becomes 270.
        assertEquals("270", coins())
        UserInfoHolder.saveUserInfo(call(api.accountDetails(req("App.Account.AccountDetails"))))
        // Page 10 is locked and shows the dialog. Back on page 3, which is now bought, no dialog
        // shows.
        a.pager().currentItem = 10
        waitFor { a.payDialog() != null }
        a.pager().currentItem = 3
        waitFor { a.playerOf(3) != null }
        assertEquals(null, a.payDialog())
        a.pager().currentItem = 4
        // On page 4, the auto-pay toggle sets the local auto-pay row for video 1 to isAuto 1.
        waitFor { a.payDialog()?.requireView()?.findViewById<View>(R.id.img_auto_close)?.isShown == true }
        a.payDialog()!!.requireView().findViewById<View>(R.id.img_auto_close).performClick()
        waitFor { JMyApplication.requireApplication().autoPayVideoChapterRepository.findId(1).isAuto == 1 }
        // Page 5 then unlocks without a dialog, another 30 coins are taken, and the server's
        // auto-pay list holds video 1.
        a.pager().currentItem = 5
        waitFor { a.playerOf(5) != null }
        assertEquals("https://media.juba.example/video/1/6.mp4", a.playerOf(5)!!.url())
        assertEquals("240", coins())
        assertEquals(listOf(1), call(api.tabulatePurchaseDetails(req("App.Account.TabulatePurchaseDetails"))).items.map { it.video_id })
    }

    @Test
    fun autoPayManagerSwitchesServerAndPlayerFlag() {
        login()
        topUp()
        // Auto-pay for video 2 is switched on at the server before the manager screen opens, so
        // the screen lists one row.
        call(api.automatedAcquisition(req("App.Account.AutomatedAcquisition", "video_id" to "2", "type" to "1")))
        val m = Robolectric.buildActivity(JAutoPayManagerActivityJ::class.java).setup().get()
        val rows = m.findViewById<RecyclerView>(R.id.rv_auto_pay)
        waitFor { rows.adapter?.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }
        val switch = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CompoundButton>(R.id.switch_autopay)
        // Switching the row off empties the server's list; switching it on again restores one
        // entry.
        switch.performClick()
        waitFor { call(api.tabulatePurchaseDetails(req("App.Account.TabulatePurchaseDetails"))).items.isEmpty() }
        switch.performClick()
        waitFor { call(api.tabulatePurchaseDetails(req("App.Account.TabulatePurchaseDetails"))).total == 1 }
        m.findViewById<View>(R.id.itemTopRight).performClick()
        assert(ShadowDialog.getLatestDialog() is AutoPayExplainDialog)
        // Locked chapter 2003 is paid for automatically: the page plays and the balance drops from
        // 300 to 260.
        val a = open(2, 2003).get()
        waitFor { a.playerOf(2) != null }
        assertEquals("https://media.juba.example/video/2/3.mp4", a.playerOf(2)!!.url())
        assertEquals("260", coins())
    }

    @Test
    fun watchTimeIsReportedOnLeaving() {
        login()
        val c = open(1)
        waitFor { c.get().playerOf(0) != null }
        // Moving startTime back by 150 s makes the screen count that much watching when it is torn
        // down.
        c.get().startTime -= 150_000
        val stderr = System.err
        // Standard error is captured, so anything printed during teardown, such as a stack trace,
        // fails the empty-log assertion. The finally block restores it.
        val log = java.io.ByteArrayOutputStream().also { System.setErr(java.io.PrintStream(it, true)) }
        try {
            c.pause().stop().destroy()
            // The report must raise task 3's read_time on the server to 2.
            waitFor { call(api.tasks(req("App.AccountEmployment.Tasks"))).list.first { it.id == 3 }.read_time == 2 }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            System.setErr(stderr)
        }
        assertEquals("", log.toString())
    }

    @Test
    fun lockRulesOfIsCanWatch() {
        // user writes the saved account JSON directly. ch builds a chapter from coins, _is_vip,
        // _is_buy and isFree, then reads isCanWatch.
        val user = { json: String -> MmkvHelper.mmkv().putString(UserInfoHolder.USER_INFO_KEY, json) }
        val ch = { coins: Int, vip: Int, buy: Int, free: Boolean -> JVideoChapter(coins = coins, _is_vip = vip, _is_buy = buy, isFree = free).isCanWatch }
        user("{}")
        // For a guest, free, zero-coin and bought chapters are watchable, while a chapter with
        // _is_vip 1 and a plain paid one are not.
        assertEquals(listOf(true, true, true, false, false), listOf(ch(30, 0, 0, true), ch(0, 1, 0, false), ch(30, 0, 1, false), ch(30, 1, 0, false), ch(30, 0, 0, false)))
        user("""{"isVip":true}""")
        // A VIP user may watch a chapter with _is_vip 1 but not one with 2.
        assertEquals(listOf(true, false), listOf(ch(30, 1, 0, false), ch(30, 2, 0, false)))
        user("""{"isSVip":true}""")
        // An SVIP user may watch both, yet still not a plain paid chapter.
        assertEquals(listOf(true, true, false), listOf(ch(30, 1, 0, false), ch(30, 2, 0, false), ch(30, 0, 0, false)))
    }

    @Test
    fun autoPayNeedsMoreThanThePriceAndSheetAutoPaysLockedChapter() {
        login()
        topUp()
        JMyApplication.requireApplication().autoPayVideoChapterRepository.insert(JAutoPayVideoChapter(1, 1))
        // A local auto-pay row for video 1 exists, and the saved balance is rewritten from 300 to
        // 30 while the server still holds 300.
        MmkvHelper.mmkv().putString(UserInfoHolder.USER_INFO_KEY, UserInfoHolder.getUserInfoJson()!!.replace("\"coins\":\"300\"", "\"coins\":\"30\""))
        val a = open(1, 1004).get()
        waitFor { a.payDialog() != null }
        // Paying from the dialog still unlocks page 3, and the server charges 30.
        a.payDialog()!!.requireView().findViewById<View>(R.id.cl_coin).performClick()
        waitFor { a.playerOf(3) != null }
        assertEquals("270", coins())
        UserInfoHolder.saveUserInfo(call(api.accountDetails(req("App.Account.AccountDetails"))))
        a.findViewById<View>(R.id.showVideosLayout).performClick()
        waitFor { a.sheet()?.view?.findViewById<RecyclerView>(R.id.videoListRecycleView)?.findViewHolderForAdapterPosition(4) != null }
        // Picking locked position 4 in the sheet is paid automatically, so page 4 plays and the
        // balance falls to 240.
        a.sheet()!!.requireView().findViewById<RecyclerView>(R.id.videoListRecycleView).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        waitFor { a.pager().currentItem == 4 && a.playerOf(4) != null }
        assertEquals("https://media.juba.example/video/1/5.mp4", a.playerOf(4)!!.url())
        assertEquals("240", coins())
    }
}
