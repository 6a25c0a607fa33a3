/*
 * Walks the home feed fragment through its rows, paging, taps and popups, then checks the rank
 * card with fewer than three videos. Rows are read by index from the ConcatAdapter: 1 banner, 2
 * leaderboard, 3 HaojuanAdapter, 4 MeihaoAdapter, 6 VideoListAdapter. Reordering the fragment's
 * rows breaks these indices. State comes from ApiServer seeded through HomeEnv.server, whose edit
 * block shapes the data each test sees.
 */
package home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.adapter.BannerAdapter
import app.adapter.HaojuanAdapter
import app.adapter.LeaderboardAdapter
import app.adapter.MeihaoAdapter
import app.adapter.VideoListAdapter
import app.config.UserInfoHolder
import com.google.gson.JsonArray
import com.quaravel.juba.MainActivity
import com.quaravel.juba.R
import com.quaravel.juba.fragment.home.JVideoGuangChangFragment
import com.quaravel.juba.ui.JVideoPlayerActivity
import com.quaravel.juba.ui.rank.JRankActivityJ
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.dialogs.DaySignDialog
import ui.dialogs.SignSuccessDialog
import java.time.Duration
import com.scwang.smart.refresh.layout.constant.RefreshState

/** Job 5: the home feed's rows, refresh and load more, video tap, float promo and daily-sign popup. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class HomeFeedTest {
    private lateinit var server: ApiServer

    @After fun tearDown() = server.stop()

    @Test fun feedRowsPagingTapsPromoAndDailySign() {
        server = HomeEnv.server {
            val videos = getAsJsonArray("videos")
            val more = JsonArray()
            // Each added id copies one of the first four seed videos: id 5 copies videos[1] and id
            // 8 copies videos[0]. The catalogue grows to 16 series.
            for (id in 5..16) more.add(videos[id % 4].asJsonObject.deepCopy().apply { addProperty("id", id); addProperty("name", "Series $id") })
            videos.addAll(more)
        }
        HomeEnv.device()
        HomeEnv.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val feed = main.supportFragmentManager.fragments.first { it is JVideoGuangChangFragment } as JVideoGuangChangFragment
        val rows = (feed.binding.rvHome.adapter as ConcatAdapter).adapters
        val picks = rows[6] as VideoListAdapter
        // The feed's first page holds 12 of the 16 series, and the leaderboard card keeps two
        // lists of three.
        assertTrue(HomeEnv.idleUntil { picks.itemCount == 12 && (rows[2] as LeaderboardAdapter).items.size == 3 && (rows[2] as LeaderboardAdapter).extraItems.size == 3 })
        assertEquals(listOf(2, 5, 9), (rows[2] as LeaderboardAdapter).items.map { it.id })
        assertEquals(listOf(4, 7, 11), (rows[2] as LeaderboardAdapter).extraItems.map { it.id })
        assertTrue(HomeEnv.idleUntil { (rows[1] as BannerAdapter).banners.map { it.title } == listOf("New: Silent Witness", "Coins sale") })
        // HaojuanAdapter lists all 16 series, including the ones added at 189.
        assertTrue(HomeEnv.idleUntil { (rows[3] as HaojuanAdapter).items.size == 16 })
        assertTrue(HomeEnv.idleUntil { (rows[4] as MeihaoAdapter).items.firstOrNull()?.id == 4 })

        // daily sign popup: sign in and see the coins won
        assertTrue(HomeEnv.idleUntil { ShadowDialog.getShownDialogs().any { it is DaySignDialog } })
        val sign = ShadowDialog.getShownDialogs().first { it is DaySignDialog }
        sign.findViewById<View>(R.id.tv_check_it).performClick()
        // A new account starts at 0 coins. The first sign-in has signDays 0, so streak becomes 1
        // and sign_coins[0] is added, which the test expects to be 10.
        assertTrue(HomeEnv.idleUntil { ShadowDialog.getShownDialogs().any { it is SignSuccessDialog } && UserInfoHolder.getUserInfo().coins == "10" })
        val won = ShadowDialog.getShownDialogs().first { it is SignSuccessDialog }
        assertEquals("+10", won.findViewById<TextView>(R.id.tv_sign_coins).text.toString())
        assertTrue(!sign.isShowing)

        // load more appends page 2, refresh goes back to page 1
        feed.binding.rlGuangchang.autoLoadMore()
        // Advancing the looper clock 2 s lets the load-more request and the footer's delayed work
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The footer closes (its 2 s timer or the reply, then its animation) before the pull down.
        assertTrue(HomeEnv.idleUntil(Duration.ofMillis(20)) { picks.itemCount == 16 && feed.binding.rlGuangchang.state == RefreshState.None })
        feed.binding.rlGuangchang.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A refresh reloads page 1, so the list drops back to 12.
        assertTrue(HomeEnv.idleUntil { picks.itemCount == 12 })

        // a video tap opens the player on that series
        val rv = feed.binding.rvHome
        // findViewHolderForAdapterPosition only finds laid-out holders, so the list is measured
        // and laid out by hand at 720×4800 px.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 4800)
        rv.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        val player = shadowOf(main).nextStartedActivity
        assertEquals(JVideoPlayerActivity::class.java.name, player.component!!.className)
        assertEquals(picks.currentList[0].id, player.getIntExtra("video_id", 0))

        // float promo opens its target, then closes
        assertTrue(HomeEnv.idleUntil { feed.binding.rlFloatClose.visibility == View.VISIBLE })
        feed.binding.imgFloat.performClick()
        assertEquals(JRankActivityJ::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        feed.binding.rlFloatClose.performClick()
        assertEquals(View.GONE, feed.binding.rlFloatView.visibility)
    }

    @Test fun rankCardShowsListsOfFewerThanThree() {
        // Index 3 is removed before index 2, so the second removal still hits the intended
        // element; two series remain.
        server = HomeEnv.server { getAsJsonArray("videos").run { remove(3); remove(2) } }
        HomeEnv.device()
        // No one signs in, so the feed loads as a visitor.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val feed = main.supportFragmentManager.fragments.first { it is JVideoGuangChangFragment } as JVideoGuangChangFragment
        val card = (feed.binding.rvHome.adapter as ConcatAdapter).adapters[2] as LeaderboardAdapter
        assertTrue(HomeEnv.idleUntil { card.items.size == 2 && card.extraItems.size == 2 })
        val rv = feed.binding.rvHome
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 4800)
        // The inner list has one entry per series, 2 here.
        assertEquals(2, card.adapter.adapter.itemCount)
    }
}
