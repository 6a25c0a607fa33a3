/*
 * Launches MainActivity against ApiServer and checks the shell around the tabs. It covers the
 * update and banner popups, deep links that open the player, and the visitor account the app
 * registers when no one is signed in. The config is edited through HomeEnv.server before launch,
 * and ShadowDialog records every dialog shown since its last reset.
 */
package home

import android.content.Intent
import android.net.Uri
import apiserver.ApiServer
import com.quaravel.juba.MainActivity
import com.quaravel.juba.ui.JVideoPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.MmkvHelper
import ui.dialogs.BannerDialog
import ui.dialogs.UpdateDialog

/** Job 4: the home shell's tabs, update prompt, popup banner, deep link and visitor account. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    private lateinit var server: ApiServer

    @After fun tearDown() = server.stop()

    /**
     * Shown dialogs stay in ShadowDialog's list after they close, so only those still showing are
     * counted.
     */
    private fun shown(cls: Class<*>) = ShadowDialog.getShownDialogs().count { cls.isInstance(it) && it.isShowing }

    @Test fun tabsPopupsDeepLinkAndVisitor() {
        server = HomeEnv.server {
            // A version_code of 5 makes the update prompt appear, and home_popup_frequency 1
            // limits the banner popup to one showing a day.
            getAsJsonObject("config").addProperty("version_code", 5)
            getAsJsonObject("config").addProperty("home_popup_frequency", 1)
        }
        HomeEnv.device()
        // videoId and chapterId go to the player as extras, and source ends up stored as sysId.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.juba.example/open?videoId=2&chapterId=2003&source=7"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        assertTrue(HomeEnv.idleUntil { MmkvHelper.getInstance().getString("userUid", null) != null && shown(BannerDialog::class.java) == 1 })
        // This is the first VisitorMode call, so the uid is "V" plus 1001 plus 0 earlier visitors.
        assertEquals("V1001", MmkvHelper.getInstance().getString("userUid", null))
        assertEquals(7, MmkvHelper.getInstance().getInt("sysId", 0))
        assertEquals(1, shown(UpdateDialog::class.java))
        val player = shadowOf(main).nextStartedActivity
        assertEquals(JVideoPlayerActivity::class.java.name, player.component!!.className)
        assertEquals(2, player.getIntExtra("video_id", 0))
        assertEquals(2003, player.getIntExtra("chapter_id", 0))

        val tabs = main.binding.tabLayout
        assertEquals(3, tabs.tabCount)
        tabs.getTabAt(2)!!.select()
        assertEquals(2, main.binding.viewPager.currentItem)
        tabs.getTabAt(1)!!.select()
        assertEquals(1, main.binding.viewPager.currentItem)

        // home_popup_frequency 1: the popup shows once a day
        ShadowDialog.reset()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(HomeEnv.idleUntil { shown(UpdateDialog::class.java) == 1 })
        // The condition is always false, so this waits the full 30 s, giving a late banner time to
        // appear before asserting there is none.
        HomeEnv.idleUntil { false }
        assertFalse(shown(BannerDialog::class.java) > 0)
    }

    @Test fun deepLinkNumbersThatAreNotNumbersAreLeftOut() {
        server = HomeEnv.server()
        HomeEnv.device()
        // "two" and "ad7" are not integers, so chapter_id and sysId fall back to 0 while videoId
        // still opens series 2.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.juba.example/open?videoId=2&chapterId=two&source=ad7"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        assertTrue(HomeEnv.idleUntil { MmkvHelper.getInstance().getString("userUid", null) != null })
        assertEquals(0, MmkvHelper.getInstance().getInt("sysId", 0))
        val player = shadowOf(main).nextStartedActivity
        assertEquals(2, player.getIntExtra("video_id", 0))
        assertEquals(0, player.getIntExtra("chapter_id", 0))
    }
}
