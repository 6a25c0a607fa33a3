/*
 * Base class for the lists tests. Each instance starts its own API server and points
 * AppConstants.HOST at it, and an @After hook stops the server and empties search history. call
 * posts form requests straight to that server with the current user's token and returns the
 * response's data object. signIn, watch and waitFor build on it to set up a user and wait on
 * results, and row, noMoreData and count read RecyclerView and SmartRefreshLayout state.
 */
package com.quaravel.juba.lists

import home.HomeEnv
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.config.AppConstants
import app.config.UserInfoHolder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.JUserInfo
import kotlinx.coroutines.runBlocking
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.fail
import java.time.Duration

/** Shared by the lists job tests: the API server stand-in, a signed-in user, and waiting on the main looper. */
abstract class ListsKit {
    /**
     * The server starts when the field is initialized, so HOST points at it before any activity in
     * the test makes a request.
     */
    val server = ApiServer().start().also { AppConstants.HOST = it.url }

    @After
    fun stopServer() {
        server.stop()
        // The Room database outlives each test's application.
        runBlocking { JMyApplication.requireApplication().searchRepository.deleteAll() }
    }

    /** Posts one service call as another client would (the test's own setup), returning `data`. */
    fun call(service: String, vararg p: Pair<String, Any>): JsonObject {
        // If no one is signed in, the token is sent as an empty string.
        val form = FormBody.Builder().add("service", service).add("token", UserInfoHolder.getUserInfo().token ?: "")
        p.forEach { form.add(it.first, it.second.toString()) }
        // The request runs synchronously on the test thread, and the body is read as a string
        // before it is parsed.
        val body = OkHttpClient().newCall(Request.Builder().url(server.url + "/").post(form.build()).build()).execute().body!!.string()
        return Gson().fromJson(body, JsonObject::class.java).getAsJsonObject("data")
    }

    /**
     * The sign-in response's data is parsed as JUserInfo and saved, so later calls and the app's
     * own requests carry its token.
     */
    fun signIn() = UserInfoHolder.saveUserInfo(Gson().fromJson(call("App.Link.DataRepository", "uid" to "u1"), JUserInfo::class.java))

    /** Signs in and watches the given series (chapter 1 each), the last one most recent. */
    fun watch(vararg videoIds: Int) {
        signIn()
        // The id packs the series and chapter, e.g. series 2, chapter 1 gives 2001.
        videoIds.forEach { call("App.AirParticulars.ViewingRecords", "id" to it * 1000 + 1) }
    }

    fun waitFor(what: String, cond: () -> Boolean) {
        // idleUntil advances the looper in 20 ms steps until cond holds. A false result means it
        // gave up, and the test fails with the named wait.
        if (!HomeEnv.idleUntil(Duration.ofMillis(20), cond)) fail("timed out: $what")
    }

    fun RecyclerView.row(i: Int): View {
        // Under Robolectric a RecyclerView has no rows until it is measured and laid out. A fixed
        // 1080 by 4000 size creates enough holders for findViewHolderForAdapterPosition to find
        // the row.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun noMoreData(layout: SmartRefreshLayout) =
        SmartRefreshLayout::class.java.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }.getBoolean(layout)

    /**
     * A list without an adapter counts as zero items.
     */
    fun count(rv: RecyclerView) = rv.adapter?.itemCount ?: 0
}
