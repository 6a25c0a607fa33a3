/*
 * Opens the rank activity under Robolectric and compares its podium and rows with the server's
 * leaderboard sorted by views. The first and third podium names must match the server's first and
 * third items, and the list holds everything after those three. The podium and row counters are
 * checked against the display rule in the existing comment, and tapping the second podium slot
 * must start the player activity.
 */
package com.quaravel.juba.lists

import android.view.View
import android.widget.TextView
import com.quaravel.juba.R
import com.quaravel.juba.ui.JVideoPlayerActivity
import com.quaravel.juba.ui.rank.JRankActivityJ
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 20: the rank page shows the top three by views on the podium and the rest as rows; a tap opens the player. */
@RunWith(RobolectricTestRunner::class)
class RankJobTest : ListsKit() {
    @Test
    fun podiumAndRowsOpenThePlayer() {
        val activity = Robolectric.buildActivity(JRankActivityJ::class.java).setup().get()
        val b = activity.binding
        waitFor("podium") { b.llRank1.visibility == View.VISIBLE && count(b.rvRank) > 0 }
        // Sort type 2 asks the server for the ranking by views, the same order the screen's podium
        // is checked against.
        val byViews = call("App.Playback.Leaderboards", "sort_type" to 2).getAsJsonArray("items").map { it.asJsonObject }
        assertEquals(byViews[0]["name"].asString, b.tvRank1Name.text)
        assertEquals(byViews[2]["name"].asString, b.tvRank3Name.text)
        // The podium takes the first three items, so the list holds the rest, e.g. ten items give
        // seven rows.
        assertEquals(byViews.size - 3, count(b.rvRank))
        // Over 1000 favors the count shows thousands of favors, otherwise the views.
        assertEquals("2.6k", b.tvRank1Count.text)
        assertEquals("31000", b.tvRank3Count.text)
        // Row 0 is the fourth item overall, and its counter follows the same thousands rule as the
        // podium.
        assertEquals("5.2k", b.rvRank.row(0).findViewById<TextView>(R.id.tv_video_fire).text)
        b.llRank2.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(JVideoPlayerActivity::class.java.name, started.component!!.className)
    }
}
