/*
 * Base class for screen tests. Every test instance starts its own ApiServer, points the app's host
 * at it, and builds an ApiService through BasePresenter. The helpers then place requests and block
 * on their answers by pumping the main looper through HomeEnv.idleUntil. open() starts a screen
 * and keeps its controller in screen, so subclasses can pause and resume it around covering pages.
 * After each test, the server is stopped and every table of the app database is cleared, so stored
 * orders do not carry over into the next test.
 */
package com.quaravel.juba.ui

import android.app.Activity
import apiserver.ApiServer
import home.HomeEnv
import app.api.ApiRequest
import app.api.ApiService
import app.config.AppConstants
import app.config.UserInfoHolder
import app.request.HomePresenter
import com.quaravel.juba.JMyApplication
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import p7.BasePresenter

/** Screen tests against the API server stand-in: requests, a signed-in user, waiting on the main looper. */
abstract class ServerTest {
    /**
     * JUnit makes a new instance for every test, so each test gets a fresh server. The host is set
     * before api is built on the next lines.
     */
    val server = ApiServer().start().also { AppConstants.HOST = it.url }
    val app = RuntimeEnvironment.getApplication() as JMyApplication
    val api: ApiService = BasePresenter<Any>().createService(ApiService::class.java).also { HomeEnv.device() }

    @After
    fun stop() {
        server.stop()
        app.dataBase.clearAllTables()
    }

    /**
     * The assertion fails if idleUntil gives up before what returns true.
     */
    fun waitFor(what: () -> Boolean) = assertTrue(HomeEnv.idleUntil(ok = what))

    fun req(service: String, vararg kv: Pair<String, String>) =
        kv.fold(ApiRequest.newRequest(service)) { r, (k, v) -> r.add(k, v) }.build()

    fun <T : Any> call(o: Observable<T>): T {
        var result: T? = null
        o.subscribe { result = it }
        // If the Observable never emits a value, this wait fails.
        waitFor { result != null }
        return result!!
    }

    fun login(uid: String) {
        // The signed-in account is whatever the server returns for this uid.
        UserInfoHolder.saveUserInfo(call(api.dataRepository(req("App.Link.DataRepository", "uid" to uid))))
        // MainActivity.bindPresenter hands GooglePayUtils its presenter.
        JMyApplication.requirePay().attachPresenter(HomePresenter())
    }

    /** A store purchase of [goods] that the store counts paid, validated by the server. */
    fun buy(goods: Int, token: String) {
        val no = call(api.produceInitialization(req("App.Bill.ProduceInitialization", "goods_id" to "$goods", "pay_type" to "1"))).order_no
        // Marking the token paid must come before validation, or the server would not count this
        // order as paid.
        server.markPaid(token)
        call(api.orderSave(req("App.Bill.ValidateTransaction", "order_no" to no, "google_purchase_token" to token)))
    }

    /** The screen [open] started last, paused and resumed as the pages it opens cover it. */
    lateinit var screen: ActivityController<out Activity>

    fun <A : Activity> open(start: () -> Unit, cls: Class<A>): A {
        start()
        // start must launch the activity through the application, because that is where this reads
        // the intent. The same intent is then used to build the screen.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().also { screen = it }.get()
    }
}
