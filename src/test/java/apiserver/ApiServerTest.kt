/*
 * Each test gets a fresh ApiServer and an ApiService built by BasePresenter against the server's
 * url, so replies pass the app's envelope check and main-thread delivery. Each helper wraps one
 * endpoint and returns either the parsed reply or the ApiException it failed with. The server is
 * stopped after every test.
 */
package apiserver

import android.os.Looper
import app.api.ApiRequest
import app.api.ApiService
import app.config.AppConstants
import app.config.UserInfoHolder
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.entity.JOrderInfo
import com.tencent.mmkv.MMKV
import f7.ApiException
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import p7.BasePresenter

/** The API server stand-in's rules, through the app's request builder and ApiService. */
@RunWith(RobolectricTestRunner::class)
class ApiServerTest {
    private val server = ApiServer().start()
    private val api: ApiService = run {
        // HOST must be set before createService, which reads it once for the base URL.
        AppConstants.HOST = server.url
        MMKV.initialize(RuntimeEnvironment.getApplication())
        BasePresenter<Any>().createService(ApiService::class.java)
    }

    @After
    fun stop() = server.stop()

    /**
     * Folds the pairs into the builder in order: req("S", "a" to "1") is newRequest("S").add("a",
     * "1").build().
     */
    private fun req(service: String, vararg kv: Pair<String, String>) =
        kv.fold(ApiRequest.newRequest(service)) { r, (k, v) -> r.add(k, v) }.build()

    private fun <T : Any> call(o: Observable<T>): Any {
        var result: Any? = null
        o.subscribe({ result = it }, { result = it })
        // Replies land on the main looper, so the loop idles it until a value or an error arrives;
        // there is no time limit.
        while (result == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return result!!
    }

    /**
     * Logs in as uid fb-1 and stores the returned user in UserInfoHolder before the other calls.
     */
    private fun login() = UserInfoHolder.saveUserInfo(call(api.dataRepository(req("App.Link.DataRepository", "uid" to "fb-1"))) as JUserInfo)
    private fun coins() = (call(api.accountDetails(req("App.Account.AccountDetails"))) as JUserInfo).coins
    private fun order(goods: Int) = (call(api.produceInitialization(req("App.Bill.ProduceInitialization", "goods_id" to "$goods", "pay_type" to "1"))) as JOrderInfo).order_no
    private fun validate(no: String, token: String) = call(api.orderSave(req("App.Bill.ValidateTransaction", "order_no" to no, "google_purchase_token" to token)))
    private fun unlock(chapter: Int) = call(api.singularAcquisition(req("App.AirParticulars.SingularAcquisition", "chapter_id" to "$chapter")))

    @Test
    fun chapterCostsCoinsOnceAndShortBalanceIsRefused() {
        login()
        // With no coins yet, unlocking is refused with code 420.
        assertEquals(420, (unlock(1004) as ApiException).code)
        server.markPaid("tok-1")
        validate(order(2), "tok-1")
        // Validating goods 2's order against the paid token tok-1 credits 300 coins.
        assertEquals("300", coins())
        unlock(1004)
        unlock(1004)
        // Two unlocks of chapter 1004 cost 30 in all, so the second unlock is free.
        assertEquals("270", coins())
    }

    @Test
    fun unpaidOrderCreditsNothing() {
        login()
        // A token never marked paid is refused with code 404, and the balance stays "0".
        assertEquals(404, (validate(order(2), "tok-unpaid") as ApiException).code)
        assertEquals("0", coins())
    }

    @Test
    fun pagePastTheEndIsEmpty() {
        val page = call(api.leaderboards(req("App.Playback.Leaderboards", "sort_type" to "2", "page" to "9", "limit" to "20")))
        // Page 9 of 20 starts past the 4 entries, so it has no items while total still reports 4.
        assertEquals(0, (page as BaseListInfo<*>).items.size)
        assertEquals(4, page.total)
    }
}
