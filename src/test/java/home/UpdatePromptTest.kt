/*
 * Checks the update prompt built from a JServiceConfig. Its buttons open the Play Store listing or
 * the web page, a forced update can't be dismissed, and a version_code of 0 shows no prompt. One
 * test gets the config from ApiServer through a launched MainActivity. The other builds configs
 * locally and calls showUpdateDialog on a plain activity, with a store package installed.
 */
package home

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.quaravel.juba.MainActivity
import com.quaravel.juba.R
import com.quaravel.juba.WebActivityJ
import com.quaravel.juba.entity.JServiceConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.dialogs.UpdateDialog

/** Job 27: the update prompt's buttons, and a forced update that can't be dismissed. */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {
    /**
     * version defaults to 5, which makes a prompt show; rescissible decides whether the user may
     * dismiss it.
     */
    private fun config(rescissible: Boolean, jump: Int = 0, version: Int = 5) =
        JServiceConfig().apply { version_code = version; this.rescissible = rescissible; google_forced_jump = jump }

    private fun prompt(host: Activity, config: JServiceConfig): UpdateDialog? {
        // The reset makes getLatestDialog return null when showUpdateDialog shows nothing, instead
        // of a dialog from an earlier call.
        ShadowDialog.reset()
        config.showUpdateDialog(host)
        return ShadowDialog.getLatestDialog() as UpdateDialog?
    }

    @Test fun forcedUpdateFromTheServerCannotBeDismissed() {
        val server: ApiServer = HomeEnv.server { getAsJsonObject("config").addProperty("version_code", 5) }
        HomeEnv.device()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(HomeEnv.idleUntil { ShadowDialog.getShownDialogs().any { it is UpdateDialog } })
        // Once the prompt is up no more requests are needed, so the server is stopped here rather
        // than in a teardown.
        server.stop()
        val dialog = ShadowDialog.getShownDialogs().first { it is UpdateDialog }
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_left).visibility)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.force_update),
            dialog.findViewById<TextView>(R.id.tv_right).text.toString())
        assertFalse(shadowOf(dialog).isCancelable)
        // Back is ignored because the forced prompt is not cancelable.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        // no store installed: the update button only says so
        dialog.findViewById<View>(R.id.tv_right).performClick()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.not_installed_google_play), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
    }

    @Test fun buttonsGoToTheStoreOrTheSite() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Installing the store package gives the store intent an app to target.
        shadowOf(host.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        val optional = prompt(host, config(rescissible = true))!!
        assertTrue(shadowOf(optional).isCancelable)
        optional.findViewById<View>(R.id.tv_right).performClick()
        val store = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.quaravel.juba", store.dataString)
        assertEquals("com.android.vending", store.`package`)
        optional.findViewById<View>(R.id.tv_left).performClick()
        assertFalse(optional.isShowing)

        // google_forced_jump 1 sends the update button to WebActivityJ instead of the store.
        prompt(host, config(rescissible = false, jump = 1))!!.findViewById<View>(R.id.tv_right).performClick()
        assertEquals(WebActivityJ::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // version_code 0 shows no prompt, so the reset leaves getLatestDialog null.
        assertEquals(null, prompt(host, config(rescissible = true, version = 0)))
    }
}
