/*
 * Walks the search activity through one session under Robolectric, with expected hot names read
 * from the server. It checks that an empty keyword is refused, that a keyword search loads more
 * until the footer reports the end, and that a miss shows the empty view with suggestions. Back on
 * the search home, it checks the history chips, a repeat search from a chip, and clearing history.
 * Each phase waits on visibility and item counts because the lists load asynchronously.
 */
package com.quaravel.juba.lists

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.quaravel.juba.R
import com.quaravel.juba.ui.JVideoPlayerActivity
import com.quaravel.juba.ui.search.JJVideoSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 19: hot names and trending, keyword search with load more, refusal of an empty keyword, empty view with
 * suggestions, history chips from Room that search again, clearing history. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest : ListsKit() {
    @Test
    fun searchFromHotNamesToHistory() {
        val activity = Robolectric.buildActivity(JJVideoSearchActivity::class.java).setup().get()
        val b = activity.binding
        val hot = call("App.Movie.HotSearchVideoName").getAsJsonArray("items")
        // The chip count must equal the server's hot name count, so every hot name gets a chip.
        waitFor("hot names and trending") { b.hotChipGroup.childCount == hot.size() && count(b.hotRecycler) > 0 }
        assertEquals(hot[0].asJsonObject["name"].asString, b.hotChipGroup.getChildAt(0).findViewById<TextView>(R.id.ihsn_text).text)

        b.searchButton.performClick()
        // Searching with no text shows a toast and stays on the search home.
        assertEquals(activity.getString(R.string.search_content), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, b.searchHomeLayout.visibility)

        b.searchEdit.setText("Detective")
        b.searchButton.performClick()
        waitFor("results") { b.resultLayout.visibility == View.VISIBLE && count(b.resultRecycler) == 1 }
        b.refreshLayout.autoLoadMore()
        // The keyword matches one video, so loading more sets the footer's no-more-data flag and
        // adds no rows.
        waitFor("end of results") { noMoreData(b.refreshLayout) }
        assertEquals(1, count(b.resultRecycler))
        b.resultRecycler.row(0).performClick()
        assertEquals(JVideoPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        b.searchEdit.setText("zzz")
        // The Enter key starts a search just as the search button does.
        b.searchEdit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // A keyword with no match shows the empty layout with four suggestions.
        waitFor("empty view with suggestions") { b.emptyLayout.visibility == View.VISIBLE && count(b.suggestRecycler) == 4 }

        b.backButton.performClick()
        waitFor("history chips") { b.historyChipGroup.childCount == 2 && b.historyLayout.visibility == View.VISIBLE }
        // Chips run newest first, so "zzz" is at index 0 and "Detective" at index 1.
        val past = b.historyChipGroup.getChildAt(1) as Chip
        assertEquals("Detective", past.text)
        past.performClick()
        waitFor("results again") { b.resultLayout.visibility == View.VISIBLE }
        assertEquals("Detective", b.searchEdit.text.toString())
        // A new search can load more again after the last one ran to its end.
        assertFalse(noMoreData(b.refreshLayout))

        b.backButton.performClick()
        b.deleteHistoryButton.performClick()
        // Clearing leaves no chips and shows the empty history view.
        waitFor("history cleared") { b.historyChipGroup.childCount == 0 && b.historyEmptyView.visibility == View.VISIBLE }
    }
}
