/*
 * Exercises the welfare screen, the mine screen and the settings screen against a signed-in
 * account and then a signed-out one. The welfare test signs in for today through the API before
 * opening the screen. The guest test drops only the Firebase session and checks that the app
 * treats the saved account as logged out.
 */
package com.quaravel.juba.account

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.UserInfoHolder
import com.quaravel.juba.R
import com.quaravel.juba.fragment.home.JMineFragment
import com.quaravel.juba.jutil.view.WelfareSignView
import com.quaravel.juba.ui.JSettingActivityJ
import com.quaravel.juba.ui.JWelfareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rules the account jobs rest on: how task rows and sign days are drawn, and what a guest is shown. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest : AccountTestBase() {
    @Test
    fun taskProgressFollowsTheTaskKindAndSignedDaysAreShaded() {
        login()
        // Signing in for today first makes the day count read 1 and marks the first sign cell.
        call(api().eventChronicle(request("App.AccountSign.EventChronicle")))
        val a = Robolectric.buildActivity(JWelfareActivity::class.java).setup().get()
        val tasks = a.findViewById<RecyclerView>(R.id.task_list)
        waitFor { tasks.childCount == 3 && a.findViewById<TextView>(R.id.tv_day).text == "1" }
        val rows = (0..2).map { tasks.getChildAt(it) }
        assertEquals("今日簽到", rows[0].findViewById<TextView>(R.id.tv_task_name).text)
        // The sign-in row shows no progress; the other two rows show bars, with maximums of 2 and
        // 10.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.ll_progress).visibility })
        assertEquals(listOf(2, 10), rows.drop(1).map { it.findViewById<ProgressBar>(R.id.pb_layout).max })
        val cells = a.findViewById<WelfareSignView>(R.id.sign_view).let { v -> listOf(0, 1).map { (v.getChildAt(0) as ViewGroup).getChildAt(it).findViewById<View>(R.id.ll_parent) } }
        // The signed day and the next, unsigned day are drawn from different backgrounds.
        assertEquals(listOf(R.drawable.shape_rect_fecdbb_5, R.drawable.shape_rect_fee6e6_5), cells.map { shadowOf(it.background).createdFromResId })
    }

    @Test
    fun aSessionWithoutFirebaseUserIsLoggedOutAndAGuestSeesNoAccountRows() {
        login()
        // The saved account stays, but without a Firebase user isLogin reports false.
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = JMineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        assertFalse(UserInfoHolder.isLogin())
        assertEquals("登录/注册", mine.binding!!.tvUserName.text)
        val settings = Robolectric.buildActivity(JSettingActivityJ::class.java).setup().get()
        // Settings hide the user-info and account rows for a guest.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.tv_user_info, R.id.tv_account).map { settings.findViewById<View>(it).visibility })
    }
}
