/*
 * Drives MainActivity and the presenters against ApiServer and checks how the app reacts when a
 * reply carries an error code instead of 200. Each test calls HomeEnv.server() first, because it
 * repoints AppConstants.HOST before any request is sent. It keeps the server in `server` so
 * tearDown can stop it. Login state lives in MmkvHelper and UserInfoHolder, so a test sets it up
 * itself before launching home.
 */
package home

import android.content.Intent
import android.view.View
import apiserver.ApiServer
import app.config.UserInfoHolder
import app.request.AccountPresenter
import app.request.HomePresenter
import com.google.firebase.auth.FirebaseAuth
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.MainActivity
import com.quaravel.juba.R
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import storage.MmkvHelper
import ui.dialogs.DaySignDialog

/** Job 28: 401 opens login, 403 signs out, 420/421 show the server's message, 404 flags the order check. */
@RunWith(RobolectricTestRunner::class)
class ErrorPolicyTest {
    private lateinit var server: ApiServer

    @After fun tearDown() = server.stop()

    /**
     * setup() takes the activity through create, start and resume, which is what sends the home
     * screen's startup requests.
     */
    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test fun unknownTokenOpensLogin() {
        server = HomeEnv.server()
        HomeEnv.device()
        // No ApiServer account holds the token "expired", so answer's me() throws Fail(401,
        // "Please log in") and the reply carries ret 401.
        MmkvHelper.mmkv().putString(UserInfoHolder.USER_INFO_KEY, """{"id":"1","token":"expired","isLogin":true}""")
        home()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The intent is only peeked here, so nextStartedActivity on the next line still returns
        // it.
        assertTrue(HomeEnv.idleUntil { app.peekNextStartedActivity() != null })
        val login = app.nextStartedActivity
        assertEquals(JLoginActivityJ::class.java.name, login.component!!.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test fun closedAccountIsSignedOut() {
        server = HomeEnv.server()
        HomeEnv.device()
        HomeEnv.signIn()
        // The server marks the account paused, so every later me() call throws Fail(403).
        AccountPresenter<Any?>().pauseAccount { _, _ -> }
        // The condition is always false, so this pumps for the full 30 s and the pause reply is
        // handled before home launches.
        HomeEnv.idleUntil { false }
        home()
        assertTrue(HomeEnv.idleUntil { !UserInfoHolder.isLogin() })
        assertNull(UserInfoHolder.getUserInfoJson())
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test fun serverMessageIsShownAndFailedOrderCheckFlagged() {
        server = HomeEnv.server()
        HomeEnv.device()
        HomeEnv.signIn()
        // The first round signs in for the day. On the second, lastSign already equals today, so
        // EventChronicle throws Fail(420, "Already signed in today") and the app shows that
        // message.
        repeat(2) {
            listOf("year", "month", "date").forEach { MmkvHelper.getInstance().remove(it) }
            // The reset drops the previous round's dialogs, so first { } finds the dialog from
            // this launch.
            ShadowDialog.reset()
            home()
            assertTrue(HomeEnv.idleUntil { ShadowDialog.getShownDialogs().any { it is DaySignDialog } })
            ShadowDialog.getShownDialogs().first { it is DaySignDialog }.findViewById<View>(R.id.tv_check_it).performClick()
            HomeEnv.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        }
        assertEquals("Already signed in today", ShadowToast.getTextOfLatestToast())

        val model = JMyApplication.requireApplication().dataViewModel
        // Orders are numbered JB000001 upward and none exists yet, so order() throws Fail(404, "No
        // such order"). The coins saved by the sign-in must survive this failure.
        HomePresenter<MainActivity>().validateGoogleTransaction("JB999999", "coins_100", "token") {}
        assertTrue(HomeEnv.idleUntil { model.orderVerifyFailed.value == true })
        assertEquals(true, model.networkError.value)
        assertFalse(UserInfoHolder.getUserInfo().coins.isNullOrEmpty())
    }
}
