/*
 * Robolectric tests of the watch-history screen. watch() records views on the server, the screen
 * loads them, and edit mode's select and delete buttons send deletions, which history() reads back
 * from the server. The second test checks that a delete with nothing listed sends no request at
 * all.
 */
package com.quaravel.juba.lists

import android.os.Looper
import android.view.View
import app.config.AppConstants
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import app.config.UserInfoHolder
import com.quaravel.juba.R
import com.quaravel.juba.ui.videoshelf.JWatchHistoryActivityJ
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storage.MmkvHelper

/** Job 22: watched series with the chapter reached; edit mode deletes one, then all, on the server; then the empty view. */
@RunWith(RobolectricTestRunner::class)
class WatchHistoryJobTest : ListsKit() {
    /**
     * The tests rely on this order being newest first: after watch(1, 2, 3), deleting the top row
     * leaves [2, 1].
     */
    private fun history() = call("App.Playback.ReviewHistory").getAsJsonArray("items").map { it.asJsonObject["video_id"].asInt }

    @Test
    fun listEditDeleteAndEmpty() {
        watch(1, 2, 3)
        // The chapter reached is stored under a key built from the user id, video 2 and
        // "chapterNum". Video 2 is row 1 in the newest-first order, so row 1's chapter text must
        // carry the 5.
        MmkvHelper.getInstance().putInt(UserInfoHolder.userId + 2 + "chapterNum", 5)
        val activity = Robolectric.buildActivity(JWatchHistoryActivityJ::class.java).setup().get()
        val b = activity.binding
        waitFor("history") { count(b.recyclerView) == 3 }
        assertEquals("看到第5集", b.recyclerView.row(1).findViewById<TextView>(R.id.chapterNum).text)

        // Leaving edit mode drops every selection, also of rows not drawn then.
        b.editButton.performClick()
        b.selectAllView.performClick()
        b.editButton.performClick()
        // The list is sized 1080 by 150 px so that only its top rows are drawn while edit mode is
        // toggled again.
        b.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY))
        b.recyclerView.layout(0, 0, 1080, 150)
        b.editButton.performClick()
        b.recyclerView.row(2).findViewById<View>(R.id.ll_data).performClick()
        assertTrue(b.deleteButton.isEnabled)
        b.editButton.performClick()

        b.editButton.performClick()
        assertEquals(View.VISIBLE, b.bottomBar.visibility)
        b.recyclerView.row(0).findViewById<View>(R.id.ll_data).performClick()
        assertTrue(b.deleteButton.isEnabled)
        b.deleteButton.performClick()
        waitFor("one deleted") { history() == listOf(2, 1) && count(b.recyclerView) == 2 }
        // The edit button's text goes back to the edit string, which shows that a finished delete
        // also leaves edit mode.
        assertEquals(activity.getString(R.string.edit), b.editButton.text)

        b.editButton.performClick()
        b.selectAllView.performClick()
        // Once every row is selected, the label switches to the videoshelf_not_select string.
        assertEquals(activity.getString(R.string.videoshelf_not_select), b.selectAllText.text)
        b.deleteButton.performClick()
        waitFor("all deleted") { history().isEmpty() && b.emptyView.visibility == View.VISIBLE }
    }

    @Test
    fun deleteWithNothingToSelectSendsNothing() {
        watch(1, 2)
        val b = Robolectric.buildActivity(JWatchHistoryActivityJ::class.java).setup().get().binding
        waitFor("history") { count(b.recyclerView) == 2 }
        b.editButton.performClick()
        // A refresh while the network is down leaves nothing to select.
        AppConstants.HOST = "http://127.0.0.1:1"
        b.refreshLayout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppConstants.HOST = server.url
        b.selectAllView.performClick()
        b.deleteButton.performClick()
        // Server history is unchanged, so tapping delete sent nothing.
        assertEquals(listOf(2, 1), history())
    }
}
