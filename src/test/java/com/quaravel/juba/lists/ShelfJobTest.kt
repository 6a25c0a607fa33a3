package com.quaravel.juba.lists

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R
import com.quaravel.juba.fragment.home.VideoShelfFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 23: the shelf tab shows the history strip and the followed series; select mode removes series after the
 * confirm dialog; a shelf refresh request reloads it. */
@RunWith(RobolectricTestRunner::class)
class ShelfJobTest : ListsKit() {
    private fun shelf() = call("App.Playback.CollectionDirectory").getAsJsonArray("items").map { it.asJsonObject["video_id"].asInt }

    @Test
    fun stripShelfSelectAndRemove() {
        watch(1, 2)
        listOf(3, 4).forEach { call("App.Playback.IntegrateToCollection", "video_id" to it) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = VideoShelfFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = fragment.binding
        waitFor("strip and shelf") { count(b.historyRecycler) == 3 && count(b.shelfRecycler) == 2 }
        assertEquals("去看剧吧！", b.historyRecycler.row(2).findViewById<TextView>(R.id.history_item_title).text)

        b.editButton.performClick()
        assertEquals(View.VISIBLE, b.deleteButton.visibility)
        assertFalse(b.deleteButton.isEnabled)
        b.shelfRecycler.row(0).performClick()
        assertTrue(b.deleteButton.isEnabled)
        b.deleteButton.performClick()
        assertEquals(listOf(4, 3), shelf())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_left).performClick()
        waitFor("removed") { shelf() == listOf(3) && count(b.shelfRecycler) == 1 }
        assertEquals(host.getString(R.string.edit), b.editButton.text)

        call("App.Playback.IntegrateToCollection", "video_id" to 1)
        JMyApplication.requireApplication().dataViewModel.isRefreashVideoShelf.value = true
        waitFor("reloaded") { count(b.shelfRecycler) == 2 }
    }
}
