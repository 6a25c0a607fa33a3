package com.quaravel.juba.lists

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R
import com.quaravel.juba.fragment.home.VideoShelfFragment
import com.quaravel.juba.ui.JVideoPlayerActivity
import com.quaravel.juba.ui.search.JJVideoSearchActivity
import com.quaravel.juba.ui.videoshelf.JWatchHistoryActivityJ
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.SearchEntity

/** The rules the list jobs rest on: search home states and history cap, rank marks, selection in history and shelf. */
@RunWith(RobolectricTestRunner::class)
class ListsRulesTest : ListsKit() {
    @Test
    fun searchHomeRules() {
        val repo = JMyApplication.requireApplication().searchRepository
        runBlocking { (1..12).forEach { repo.insert(SearchEntity("k$it", it.toLong())) } }
        val activity = Robolectric.buildActivity(JJVideoSearchActivity::class.java).setup().get()
        val b = activity.binding
        waitFor("history and hot lists") { b.historyChipGroup.childCount == 10 && b.hotChipGroup.childCount > 2 && count(b.hotRecycler) == 4 }
        assertEquals("k12", (b.historyChipGroup.getChildAt(0) as TextView).text)
        val hot = { i: Int -> b.hotChipGroup.getChildAt(i).findViewById<TextView>(R.id.ihsn_text).currentTextColor }
        assertEquals(listOf(Color.parseColor("#F52D3D"), Color.parseColor("#F52D3D"), Color.parseColor("#1a1a1a")), (0..2).map(hot))
        val third = b.hotRecycler.row(2)
        assertEquals(View.VISIBLE, third.findViewById<View>(R.id.img_rank_top).visibility)
        val fourth = b.hotRecycler.row(3)
        assertEquals(View.GONE, fourth.findViewById<View>(R.id.img_rank_top).visibility)
        assertEquals("4", fourth.findViewById<TextView>(R.id.tv_pos).text)

        b.searchEdit.setText("Heiress")
        assertEquals(View.VISIBLE, b.clearButton.visibility)
        b.clearButton.performClick()
        assertEquals("", b.searchEdit.text.toString())
        assertEquals(View.GONE, b.clearButton.visibility)
        b.hotChipGroup.getChildAt(0).performClick()
        waitFor("hot name searched") { b.resultLayout.visibility == View.VISIBLE }
        activity.onBackPressed()
        assertEquals(View.VISIBLE, b.searchHomeLayout.visibility)
        assertFalse(activity.isFinishing)
        b.backButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun watchHistorySelectionAndEmpty() {
        watch(1, 2)
        val activity = Robolectric.buildActivity(JWatchHistoryActivityJ::class.java).setup().get()
        val b = activity.binding
        waitFor("history") { count(b.recyclerView) == 2 }
        b.editButton.performClick()
        val pick = { i: Int -> b.recyclerView.row(i).findViewById<View>(R.id.ll_data).performClick() }
        pick(0); pick(1)
        assertEquals(activity.getString(R.string.videoshelf_not_select), b.selectAllText.text)
        pick(1)
        assertEquals(activity.getString(R.string.videoshelf_select), b.selectAllText.text)
        pick(0)
        assertFalse(b.deleteButton.isEnabled)
        b.selectAllView.performClick()
        b.selectAllView.performClick()
        assertFalse(b.deleteButton.isEnabled)
        b.editButton.performClick()
        pick(0)
        assertEquals(JVideoPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        call("App.Playback.EradicateViewHistory", "ids" to "1,2")
        val empty = Robolectric.buildActivity(JWatchHistoryActivityJ::class.java).setup().get().binding
        waitFor("empty view") { empty.emptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.editButton.visibility)
    }

    @Test
    fun shelfLeavingSelectModeClearsIt() {
        watch(1)
        call("App.Playback.IntegrateToCollection", "video_id" to 2)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = VideoShelfFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = fragment.binding
        waitFor("shelf") { count(b.shelfRecycler) == 1 && count(b.historyRecycler) == 2 }
        b.editButton.performClick()
        b.shelfRecycler.row(0).performClick()
        b.editButton.performClick()
        assertEquals(View.GONE, b.deleteButton.visibility)
        b.editButton.performClick()
        assertFalse(b.deleteButton.isEnabled)
        assertEquals(View.VISIBLE, b.shelfRecycler.row(0).findViewById<View>(R.id.img_sel).visibility)
        b.editButton.performClick()
        b.shelfRecycler.row(0).performClick()
        b.historyRecycler.row(0).performClick()
        val opened = listOf(shadowOf(host).nextStartedActivity, shadowOf(host).nextStartedActivity)
        assertEquals(setOf(1, 2), opened.map { it.getIntExtra("video_id", 0) }.toSet())
    }
}
