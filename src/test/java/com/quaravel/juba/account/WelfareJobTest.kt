/*
 * Opens the welfare activity for a signed-in user under Robolectric. It signs in for the day
 * twice, opens the rule dialog and claims the first task. The day counter, the coin strip and the
 * dialogs are read from the screen, while the balance helper checks the server-side balance after
 * each action, so double credits are caught even when the screen looks right.
 */
package com.quaravel.juba.account

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaravel.juba.R
import com.quaravel.juba.jutil.view.WelfareSignView
import com.quaravel.juba.ui.JWelfareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 26: welfare page, sign in once a day, rule dialog, redeem a finished task once. */
@RunWith(RobolectricTestRunner::class)
class WelfareJobTest : AccountTestBase() {
    @Test
    fun signInAddsTheDaysCoinsOnceAndAFinishedTaskIsRedeemedOnce() {
        login()
        val activity = Robolectric.buildActivity(JWelfareActivity::class.java).setup().get()
        val tasks = activity.findViewById<RecyclerView>(R.id.task_list)
        val strip = activity.findViewById<WelfareSignView>(R.id.sign_view)
        val day = activity.findViewById<TextView>(R.id.tv_day)
        // The task list and the sign strip load asynchronously; three task rows and the day's
        // "+10" reward mark both as loaded.
        waitFor { tasks.childCount == 3 }
        assertEquals("0", day.text)
        waitFor { strip.findViewById<TextView>(R.id.tv_money).text == "+10 金币" }

        activity.findViewById<View>(R.id.tv_sign_in).performClick()
        // The counter moves from 0 to 1 and a reward dialog shows the day's 10 coins, matching the
        // new balance of 10.
        waitFor { day.text == "1" }
        assertEquals("+10", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_sign_coins).text)
        assertEquals("10", balance())
        // A second sign-in on the same day only refreshes the balance label; the balance stays at
        // 10.
        activity.findViewById<View>(R.id.tv_sign_in).performClick()
        waitFor { activity.findViewById<TextView>(R.id.tv_coins).text == "余额：10 金币" }
        assertEquals("10", balance())

        activity.findViewById<View>(R.id.img_rule).performClick()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok) != null)

        val go = tasks.getChildAt(0).findViewById<TextView>(R.id.tv_go_task)
        // The first task is already finished, so its button offers the claim label.
        assertEquals("领取", go.text)
        go.performClick()
        // After the claim the button reverts to the to-do label and the balance goes from 10 to
        // 15, so the task credited 5 coins once.
        waitFor { tasks.getChildAt(0).findViewById<TextView>(R.id.tv_go_task).text == "去完成" }
        assertEquals("15", balance())
    }
}
