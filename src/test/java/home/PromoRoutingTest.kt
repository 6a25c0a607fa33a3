/*
 * Checks that a promo's jump_type decides which screen opens, first through the popup banner and
 * the home carousel of a launched MainActivity, then by calling jump on JVideoHomeBannerInfo
 * directly. Every target is read from the host activity's started intents, each read consuming the
 * intent it returns.
 */
package home

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.adapter.BannerAdapter
import com.quaravel.juba.MainActivity
import com.quaravel.juba.R
import com.quaravel.juba.WebActivityJ
import com.quaravel.juba.entity.JVideoHomeBannerInfo
import com.quaravel.juba.fragment.home.JVideoGuangChangFragment
import com.quaravel.juba.ui.JRechargeActivityJ
import com.quaravel.juba.ui.JVIPActivity
import com.quaravel.juba.ui.JVideoPlayerActivity
import com.quaravel.juba.ui.rank.JRankActivityJ
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.dialogs.BannerDialog

/** Job 6: a promo's jump_type opens its screen. */
@RunWith(RobolectricTestRunner::class)
class PromoRoutingTest {
    private lateinit var server: ApiServer

    @After fun tearDown() = server.stop()

    @Test fun popupAndCarouselTapsOpenTheirTargets() {
        server = HomeEnv.server()
        HomeEnv.device()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(HomeEnv.idleUntil { ShadowDialog.getShownDialogs().any { it is BannerDialog } })
        val popup = ShadowDialog.getShownDialogs().first { it is BannerDialog }
        popup.findViewById<View>(R.id.img_huodong).performClick()
        // Tapping the popup image both closes the popup and starts its target.
        assertFalse(popup.isShowing)
        assertEquals(JVIPActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val feed = main.supportFragmentManager.fragments.first { it is JVideoGuangChangFragment } as JVideoGuangChangFragment
        val carousel = ((feed.binding.rvHome.adapter as ConcatAdapter).adapters[1] as BannerAdapter)
        // The test waits for both the adapter's banner list and the banner view's realCount, so
        // pages exist before any tap.
        assertTrue(HomeEnv.idleUntil { carousel.banners.size == 2 && carousel.binding.bannerView.realCount == 2 })
        // ViewPager2's first child is its inner RecyclerView. It is measured and laid out at
        // 320×200 px so findViewHolderForAdapterPosition can return a holder.
        val pages = carousel.binding.bannerView.viewPager2.getChildAt(0) as RecyclerView
        pages.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 320, 200)
        pages.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val player = shadowOf(main).nextStartedActivity
        assertEquals(JVideoPlayerActivity::class.java.name, player.component!!.className)
        // The carousel page at position 1 opens the player on series 4.
        assertEquals(4, player.getIntExtra("video_id", 0))
    }

    @Test fun eachJumpTypeOpensItsScreen() {
        server = HomeEnv.server()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Every call builds the same banner and changes only its type. The last argument, 3,
        // becomes video_id for type 13, and the url becomes web_url for type 4.
        fun jump(type: Int) = shadowOf(host).run {
            JVideoHomeBannerInfo(5, 5, "Promo", "https://www.juba.example/promo", "", type, 3).jump(host)
            // nextStartedActivity takes the intent off the queue, so each jump sees only its own
            // start, or null.
            nextStartedActivity
        }
        assertEquals(JVIPActivity::class.java.name, jump(1).component!!.className)
        assertEquals(JRechargeActivityJ::class.java.name, jump(2).component!!.className)
        jump(4).let {
            assertEquals(WebActivityJ::class.java.name, it.component!!.className)
            assertEquals("https://www.juba.example/promo", it.getStringExtra("web_url"))
        }
        assertEquals(JRankActivityJ::class.java.name, jump(5).component!!.className)
        assertEquals(3, jump(13).getIntExtra("video_id", 0))
        // Type 7 starts nothing.
        assertNull(jump(7))
    }
}
