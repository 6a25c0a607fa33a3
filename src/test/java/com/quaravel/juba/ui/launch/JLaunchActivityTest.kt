/*
 * Robolectric tests of the launch screen, each with its own server. The first-run test pumps the
 * main looper under a single 30-second deadline, first until the service config is saved to Mmkv
 * and then until a next activity starts. It then checks the login start, its extra and the cleared
 * first-run flag. The later-run test sets that flag beforehand, so MainActivity starts during
 * setup.
 */
package com.quaravel.juba.ui.launch

import android.os.Looper
import apiserver.ApiServer
import app.config.AppConstants
import app.config.ServiceConfigHolder
import com.quaravel.juba.MainActivity
import com.quaravel.juba.ui.JLoginActivityJ
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.MmkvHelper
import java.time.Duration

/** Job 2: first run asks App.Initiate.Setup and opens the login screen after 2 s; later runs open MainActivity. */
@RunWith(RobolectricTestRunner::class)
class JLaunchActivityTest {
    /**
     * The host is set when the field is created, before any test builds the activity.
     */
    private val server = ApiServer().start().also { AppConstants.HOST = it.url }

    @After
    fun stop() = server.stop()

    @Test
    fun firstRunLoadsSetupThenOpensLogin() {
        val activity = Robolectric.buildActivity(JLaunchActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // A single deadline bounds both waiting loops together.
        val deadline = System.currentTimeMillis() + 30_000
        while (MmkvHelper.getInstance().getString(ServiceConfigHolder.SERVICE_CONFIG_KEY, null) == null && System.currentTimeMillis() < deadline) {
            // idle runs the tasks already posted, and the sleep gives background request threads
            // time to answer.
            looper.idle(); Thread.sleep(20)
        }
        assertNotNull(MmkvHelper.getInstance().getString(ServiceConfigHolder.SERVICE_CONFIG_KEY, null))
        var next = shadowOf(activity).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            // Each pass moves the looper's clock on by 100 ms, so the 2-second delay runs out over
            // repeated passes.
            looper.idleFor(Duration.ofMillis(100)); Thread.sleep(20)
            next = shadowOf(activity).nextStartedActivity
        }
        assertEquals(JLoginActivityJ::class.java.name, next!!.component!!.className)
        assertTrue(next.getBooleanExtra(AppConstants.IS_LAUNCH_GO_KEY, false))
        assertTrue(activity.isFinishing)
        assertEquals(false, MmkvHelper.getInstance().getBoolean(AppConstants.IS_FIRST_KEY, true))
    }

    @Test
    fun laterRunOpensMain() {
        MmkvHelper.getInstance().putBoolean(AppConstants.IS_FIRST_KEY, false)
        val activity = Robolectric.buildActivity(JLaunchActivity::class.java).setup().get()
        // Setup alone must have started MainActivity; there is no wait here.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
