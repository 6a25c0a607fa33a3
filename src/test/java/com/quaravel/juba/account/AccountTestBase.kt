/*
 * Gives the account tests a fresh local API server per test, pointed to by AppConstants.HOST, and
 * a fixed ANDROID_ID. It also provides helpers that await Rx calls by idling the main looper.
 * login signs into Firebase locally, calls App.Link.DataRepository with that uid and saves the
 * account. Teardown signs out and stops the server.
 */
package com.quaravel.juba.account

import home.HomeEnv
import android.provider.Settings
import apiserver.ApiServer
import app.api.ApiRequest
import app.api.ApiService
import app.config.AppConstants
import app.config.UserInfoHolder
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.quaravel.juba.JUserInfo
import io.reactivex.Observable
import org.junit.After
import java.time.Duration
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import p7.BasePresenter

/** Starts the API server stand-in for each test; signs a user in as the login screen does. */
abstract class AccountTestBase {
    lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer().start()
        AppConstants.HOST = server.url
        // A fixed ANDROID_ID gives every test the same device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @After
    fun stopServer() {
        FirebaseAuth.getInstance().signOut()
        Glide.tearDown() // its singleton would keep the previous test's cache folder
        server.stop()
    }

    /** Runs the main looper until [done] holds (30 s at most). */
    fun waitFor(done: () -> Boolean) = check(HomeEnv.idleUntil(Duration.ofMillis(10), done)) { "timed out" }

    fun <T : Any> call(o: Observable<T>): T {
        var result: T? = null
        // Only values are observed, so a call that errors leaves result null, and the wait ends in
        // the timed out check.
        o.subscribe { result = it }
        waitFor { result != null }
        return result!!
    }

    fun api(): ApiService = BasePresenter<Any>().createService(ApiService::class.java)

    fun request(service: String, vararg kv: Pair<String, String>) =
        kv.fold(ApiRequest.newRequest(service)) { r, (k, v) -> r.add(k, v) }.build()

    /** A Firebase sign-in followed by App.Link.DataRepository, the account saved as the login screen saves it. */
    fun login(): JUserInfo {
        // The local Firebase uid is the uid sent to the server, so the account is tied to that
        // sign-in.
        val uid = FirebaseAuth.getInstance().signInLocal("uid-1").uid
        val user = call(api().dataRepository(request("App.Link.DataRepository", "uid" to uid, "sysId" to "0", "deviceId" to "d")))
        UserInfoHolder.saveUserInfo(user)
        return user
    }

    fun balance() = call(api().accountDetails(request("App.Account.AccountDetails"))).coins
}
