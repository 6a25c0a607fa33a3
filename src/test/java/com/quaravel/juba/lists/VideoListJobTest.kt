/*
 * Robolectric tests that open each grid screen and compare its RecyclerView with what the server
 * answers for the same request. Each screen's binding is reached by reflection, through a
 * getBinding getter and then its public recyclerView or refreshLayout field, so one loop can serve
 * screens whose binding types differ. The paging test starts a second, larger server for its own
 * use. Its finally block then points the shared host back at the kit's server so that later tests
 * do not call a stopped one.
 */
package com.quaravel.juba.lists

import android.widget.TextView
import app.config.AppConstants
import com.google.gson.JsonArray
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import home.HomeEnv
import androidx.recyclerview.widget.RecyclerView
import com.quaravel.juba.R
import com.quaravel.juba.ui.JHaojuanliActivityJ
import com.quaravel.juba.ui.JMeihaoActivityJ
import com.quaravel.juba.ui.JVideoPlayerActivity
import com.quaravel.juba.ui.ZuireActivityJ
import com.quaravel.juba.ui.ZuixinActivityJ
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 21: the hot, newest, Meihao and Haojuanli screens show their request's series as a grid; a tap opens the player. */
@RunWith(RobolectricTestRunner::class)
class VideoListJobTest : ListsKit() {
    @Test
    fun gridsShowTheirListsAndOpenThePlayer() {
        // The hot and newest screens both expect the KeyCompilation answer for channel 0, so one
        // call serves both rows of the table below.
        val keyCompilation = call("App.HeadwayFlow.KeyCompilation", "channel_type" to 0)
        for ((screen, expected) in listOf(
            ZuireActivityJ::class.java to keyCompilation,
            ZuixinActivityJ::class.java to keyCompilation,
            JMeihaoActivityJ::class.java to call("App.Playback.Leaderboards", "sort_type" to 3, "channel_type" to 0),
            JHaojuanliActivityJ::class.java to call("App.Playback.Leaderboards", "sort_type" to 4, "channel_type" to 0),
        )) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            val grid = activity.javaClass.getMethod("getBinding").invoke(activity).let { it.javaClass.getField("recyclerView").get(it) as RecyclerView }
            val items = expected.getAsJsonArray("items")
            // The wait ends only when the row count equals the item count, so a grid that is short
            // or too long fails by timeout rather than by a wrong first row.
            waitFor(screen.simpleName) { count(grid) == items.size() }
            val first = grid.row(0)
            assertEquals(items[0].asJsonObject["name"].asString, first.findViewById<TextView>(R.id.title_text).text)
            first.performClick()
            // nextStartedActivity returns the latest start not yet taken, so each pass of the loop
            // checks only the start caused by its own tap.
            assertEquals(JVideoPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun hotAndNewestGridsLoadTheNextPage() {
        val big = HomeEnv.server {
            val videos = getAsJsonArray("videos")
            val more = JsonArray()
            // This adds 20 copies with ids 5 to 24, each copying the entry at index id % 4. For
            // example, id 5 copies index 1 and id 8 copies index 0. The waits below expect 20 rows
            // on the first page and 24 after the second.
            for (id in 5..24) more.add(videos[id % 4].asJsonObject.deepCopy().apply { addProperty("id", id) })
            videos.addAll(more)
        }
        try {
            for (screen in listOf(ZuireActivityJ::class.java, ZuixinActivityJ::class.java)) {
                val binding = Robolectric.buildActivity(screen).setup().get().let { it.javaClass.getMethod("getBinding").invoke(it) }
                val grid = binding.javaClass.getField("recyclerView").get(binding) as RecyclerView
                waitFor(screen.simpleName) { count(grid) == 20 }
                (binding.javaClass.getField("refreshLayout").get(binding) as SmartRefreshLayout).autoLoadMore()
                waitFor("${screen.simpleName} page 2") { count(grid) == 24 }
            }
        } finally {
            // This stops the big server even if a wait fails, and then points the host back at the
            // kit's server.
            big.stop()
            AppConstants.HOST = server.url
        }
    }
}
