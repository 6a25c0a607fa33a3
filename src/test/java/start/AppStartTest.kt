/*
 * Runs the app as a device start would: the launcher activity, then login, then the home screen
 * and each of its tabs. The server starts when the test class is built, so HOST is set before any
 * activity sends a request. pump advances the main looper while real time passes for the HTTP
 * replies. follow opens whatever activity the previous one started, and shot saves each screen as
 * a PNG.
 */
package start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import org.robolectric.RuntimeEnvironment
import apiserver.ApiServer
import com.facebook.internal.FacebookInitProvider
import app.config.AppConstants
import com.quaravel.juba.MainActivity
import com.quaravel.juba.R
import com.quaravel.juba.ui.JLoginActivityJ
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (README): runs the API server stand-in, points AppConstants.HOST at it, launches the launcher that the
 * manifest names, follows it to the login screen, skips to home and opens each tab, saving a screenshot of each
 * screen under target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    /**
     * This runs at construction, so each test instance gets its own server on a free port.
     */
    private val server = ApiServer().start().also { AppConstants.HOST = it.url }
    private val looper = shadowOf(Looper.getMainLooper())

    @After
    fun stop() = server.stop()

    /**
     * Each round moves the looper clock 50 ms and sleeps 20 ms, so looper time runs ahead of wall
     * time. The loop stops when until() holds or ms of wall time have passed.
     */
    private fun pump(ms: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (!until() && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(50)); Thread.sleep(20)
        }
    }

    /**
     * The decor view must already be laid out, because createBitmap rejects a width or height of
     * 0. NATIVE graphics mode makes draw produce real pixels.
     */
    private fun shot(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun follow(from: Activity): Activity {
        var next: Intent? = null
        // nextStartedActivity consumes the intent and keeps it in next. If nothing starts within
        // 30 s, next stays null and the !! fails the test.
        pump(30_000) { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return open(next!!)
    }

    @Test
    fun startShowsSplashThenLoginThenHomeTabs() {
        val app: Context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718") // a device's id; Robolectric has none
        shadowOf(app as android.app.Application).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START") // no Play services
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.quaravel.juba.FacebookInitProvider") // as a device starts the manifest's providers
        // The package manager's launch intent names the activity the manifest marks as launcher,
        // which here is the splash.
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        shot(splash, "1-splash")
        val login = follow(splash)
        assertTrue(login is JLoginActivityJ)
        pump(300)
        shot(login, "2-login")
        login.findViewById<View>(R.id.tvSkip).performClick()
        val home = follow(login) as MainActivity
        pump(4_000)
        shot(home, "3-home-tab0")
        for (tab in 1..2) {
            home.binding.tabLayout.getTabAt(tab)!!.select()
            pump(2_000)
            shot(home, "3-home-tab$tab")
        }
        // Tabs 1 and then 2 were selected, so the pager must end on page 2.
        assertTrue(home.binding.viewPager.currentItem == 2)
    }
}
