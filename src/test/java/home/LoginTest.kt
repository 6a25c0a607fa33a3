/*
 * Drives JLoginActivityJ through its login rows against ApiServer. It covers the consent dialog,
 * the Firebase sign-in screen and its result, the account link that follows, the skip path to a
 * visitor home, and the rows and policy links set by the service config. Sign-in is simulated by
 * launching KickoffActivity with the captured intent and feeding RESULT_OK back to the login
 * activity.
 */
package home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import apiserver.ApiServer
import app.config.ServiceConfigHolder
import app.config.UserInfoHolder
import app.request.SetupPresenter
import com.firebase.ui.auth.KickoffActivity
import com.google.firebase.auth.FirebaseAuth
import com.quaravel.juba.MainActivity
import com.quaravel.juba.R
import com.quaravel.juba.WebActivityJ
import com.quaravel.juba.ui.JLoginActivityJ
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
import storage.MmkvHelper

/** Job 3: log in through an allowed row, or skip as a guest. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * The field is nullable because one test stops its server at once and never stores it;
     * tearDown skips the null.
     */
    private var server: ApiServer? = null

    @After fun tearDown() { server?.stop() }

    /**
     * The is_launch_go extra is what makes a successful login start MainActivity and finish this
     * screen.
     */
    private fun login() = Robolectric.buildActivity(JLoginActivityJ::class.java,
        Intent().putExtra("is_launch_go", true)).setup().get()

    /** Google's row, consent given, the sign-in screen signs the user in and returns. */
    private fun signInWithGoogle(login: JLoginActivityJ) {
        login.binding.llGoogle.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Ticking the consent text lets tvSure go on to the sign-in screen; without it the dialog
        // stays open, as the last test shows.
        dialog.findViewById<View>(R.id.check_text).performClick()
        dialog.findViewById<View>(R.id.tvSure).performClick()
        val signIn = shadowOf(login).nextStartedActivityForResult
        // Running KickoffActivity with the captured intent lets the sign-in screen sign the user
        // in before the result is delivered.
        Robolectric.buildActivity(KickoffActivity::class.java, signIn.intent).setup()
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, null)
    }

    @Test fun signInLinksTheAccountAndGoesHome() {
        server = HomeEnv.server()
        val login = login()
        signInWithGoogle(login)
        assertTrue(HomeEnv.idleUntil { UserInfoHolder.isLogin() })
        // The first account ApiServer creates gets id 10001 plus 0 earlier accounts and the name
        // "User" plus that id, with 0 coins.
        assertEquals("10001", UserInfoHolder.userId)
        assertEquals("User10001", UserInfoHolder.userName)
        assertEquals("0", UserInfoHolder.getUserInfo().coins)
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
        // consent is asked once: the next row goes straight to sign-in
        login.binding.llQuick.performClick()
        assertEquals(KickoffActivity::class.java.name, shadowOf(login).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test fun aLinkThatFailsTakesTheProgressAway() {
        // HOST keeps the url of a server that has already stopped, so the link request fails to
        // connect.
        HomeEnv.server().stop()
        val login = login()
        signInWithGoogle(login)
        assertTrue(HomeEnv.idleUntil { login.progressDialog?.isShowing == false })
        assertFalse(UserInfoHolder.isLogin())
    }

    @Test fun skipGoesHomeAsAVisitor() {
        server = HomeEnv.server()
        HomeEnv.device()
        // This makes sure the login screen opens with no Firebase user signed in.
        FirebaseAuth.getInstance().signOut()
        val login = login()
        login.binding.tvSkip.performClick()
        val home = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, home).setup()
        assertTrue(HomeEnv.idleUntil { MmkvHelper.getInstance().getString("userUid", null) == "V1001" })
        assertFalse(UserInfoHolder.isLogin())
    }

    @Test fun rowsFollowTheConfigAndConsentAndPolicyLinksWork() {
        server = HomeEnv.server { getAsJsonObject("config").addProperty("facebook_login", 1) }
        // App.Initiate.Setup returns the seed config with facebook_login set to 1. It is saved
        // before the login screen is built, so the rows follow it.
        SetupPresenter<Any>().loadServiceConfig { ServiceConfigHolder.saveServiceConfig(it, Activity()) }
        HomeEnv.idleUntil { ServiceConfigHolder.getServiceConfig().facebook_login == 1 }
        val login = login()
        assertEquals(View.GONE, login.binding.llFacebook.visibility)
        assertEquals(View.VISIBLE, login.binding.llPhone.visibility)
        login.binding.agreement.performClick()
        assertTrue(shadowOf(login).nextStartedActivity.getStringExtra("web_url")!!.contains("?s=App.Sector.Core&"))
        login.binding.privacy.performClick()
        val privacy = shadowOf(login).nextStartedActivity
        assertEquals(WebActivityJ::class.java.name, privacy.component!!.className)
        assertTrue(privacy.getStringExtra("web_url")!!.contains("?s=App.Stealthy.Core&"))
        shadowOf(login).clearNextStartedActivities()
        login.binding.llPhone.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Without the consent box ticked, tvSure leaves the dialog open and starts nothing.
        dialog.findViewById<View>(R.id.tvSure).performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvCancel).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(dialog.findViewById<CheckBox>(R.id.check).isChecked)
        assertNull(shadowOf(login).nextStartedActivity)
        // A default JServiceConfig is saved back, so facebook_login 1 doesn't stay in
        // ServiceConfigHolder.
        ServiceConfigHolder.saveServiceConfig(com.quaravel.juba.entity.JServiceConfig(), login)
    }
}
