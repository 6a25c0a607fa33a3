/*
 * Shared setup for the home tests, in the order they use it. server() seeds and starts ApiServer
 * and repoints the app at it, device() prepares the Robolectric device, and signIn() links a local
 * Firebase user to a server account. idleUntil pumps the main looper so replies posted from other
 * threads are handled. signIn needs server() first, because it sends a request to
 * AppConstants.HOST.
 */
package home

import android.os.Looper
import android.provider.Settings
import apiserver.ApiServer
import app.config.AppConstants
import app.config.UserInfoHolder
import app.request.AccountPresenter
import com.google.firebase.auth.FirebaseAuth
import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The device and server the home tests run against. */
object HomeEnv {
    /** Starts the API server stand-in on its seed data, changed by [edit], and points the app at it. */
    fun server(edit: JsonObject.() -> Unit = {}): ApiServer {
        // The JSON is edited in memory and written to a temp file, so the shared api-data.json is
        // never changed by a test.
        val seed = Gson().fromJson(File("stubs/apiserver/api-data.json").readText(), JsonObject::class.java).apply(edit)
        val file = File.createTempFile("api-data", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        return ApiServer(file).start().also { AppConstants.HOST = it.url }
    }

    /** A device with an ANDROID_ID and no Play services; the Facebook SDK started as its init provider would. */
    fun device() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        FacebookSdk.setApplicationId("1000000000000")
        FacebookSdk.setClientToken("stand-in")
        FacebookSdk.sdkInitialize(app)
    }

    /** A user signed in through the sign-in stand-in and linked as the login screen does it. */
    fun signIn() {
        val user = FirebaseAuth.getInstance().signInLocal("local-home")
        AccountPresenter<Any?>().linkDataRepository("a1b2c3d4", "0", user.uid, "token",
            { _, info -> UserInfoHolder.saveUserInfo(info) }, { _, _ -> })
        // The result is not checked: if the link fails, this returns after 30 s with the user
        // still logged out.
        idleUntil { UserInfoHolder.isLogin() }
    }

    /** Runs the main looper, its clock moved on by [step] each round, until [ok] holds or 30 s have passed. */
    fun idleUntil(step: Duration = Duration.ZERO, ok: () -> Boolean): Boolean {
        // The deadline is wall-clock time, so idleFor steps that advance the looper clock don't
        // shorten it.
        val end = System.currentTimeMillis() + 30_000
        while (!ok()) {
            if (System.currentTimeMillis() >= end) return false
            // With a zero step, idle() runs only the tasks due now; a nonzero step also advances
            // the clock so delayed tasks run.
            shadowOf(Looper.getMainLooper()).run { if (step.isZero) idle() else idleFor(step) }
            // The short sleep gives work on other threads, such as HTTP replies, time to post to
            // the main looper.
            Thread.sleep(10)
        }
        return true
    }
}
