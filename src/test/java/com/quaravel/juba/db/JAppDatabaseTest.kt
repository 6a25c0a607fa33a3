/*
 * Runs the app's Room repositories against the real database under Robolectric with a plain
 * Application. The order repository needs a current user and that user's stored order number, so
 * both are first written to MMKV. One test walks each repository through insert, state change,
 * query and delete: Play orders, PayPal orders, the two auto-pay flag tables and search history.
 * Its assertions check both the repository's filtered views and the raw DAO rows.
 */
package com.quaravel.juba.db

import android.app.Application
import app.config.UserInfoHolder
import com.android.billingclient.api.Purchase
import com.quaravel.juba.entity.JAutoPayChapter
import com.quaravel.juba.entity.JAutoPayVideoChapter
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import search.SearchEntity
import search.SearchRepository
import storage.MmkvHelper

/** Orders, PayPal orders, auto-pay flags and search history through the app's repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JAppDatabaseTest {
    @Test
    fun repositoriesWriteAndReadTheDatabase() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        // The stored user has id "7", and the order number key is that id followed by
        // "google_order_num", so the order below gets userID "7" and orderNo "N1".
        MmkvHelper.mmkv().putString(UserInfoHolder.USER_INFO_KEY, """{"id":"7","token":"t"}""")
        MmkvHelper.mmkv().encode("7google_order_num", "N1")
        // getDataBase returns the same instance for the whole process, so the tables are cleared
        // first to start this test from empty.
        val db = JAppDatabase.getDataBase(app, CoroutineScope(SupervisorJob())).apply { clearAllTables() } // one instance per process

        val orders = JOrderRepository(db.orderDao())
        // Purchase is built from its JSON form with an empty signature. The fields read back below
        // come from that JSON.
        val purchase = Purchase("""{"orderId":"GPA.1","productId":"coins_1","purchaseToken":"tok1","quantity":1,"purchaseState":1}""", "")
        val order = orders.userPayOrder(purchase)
        assertEquals(listOf("GPA.1", "coins_1", "7", "N1"), listOf(order.orderId, order.productId, order.userID, order.orderNo))
        orders.consumptionOrder("tok1")
        // A consuming order still counts as unfilled. Only its status changes, and the rest of the
        // row equals the inserted order.
        assertEquals(listOf(order.copy(status = JOrderRepository.STATUS_CONSUMING)), orders.unfilledOrders)
        orders.orderEnd("tok1")
        assertTrue(orders.unfilledOrders.isEmpty())
        // Ending an order removes it from the unfilled list but keeps the row with status
        // STATUS_END.
        assertEquals(JOrderRepository.STATUS_END, db.orderDao().getAll().blockingFirst().single().status)

        val paypal = JPaypalOrderRepository(db.paypalOrderDao())
        paypal.paypalPayOrder("P1", "payed_not_completed", "")
        assertEquals("P1", paypal.getUnfilledOrders().single().order_id)
        paypal.orderEnd("P1")
        assertTrue(paypal.getUnfilledOrders().isEmpty())
        // getPayPalOrder must still find the ended order, which is then deleted outright, leaving
        // no rows at all.
        paypal.delOrder(paypal.getPayPalOrder("P1")!!)
        assertTrue(paypal.all.blockingFirst().isEmpty())

        val videoFlags = AutoPayVideoChapterRepository(db.AutoPayVideoChapterDao())
        // An id that was never inserted reads back with isAuto 0 rather than failing.
        assertEquals(0, videoFlags.findId(5).isAuto)
        videoFlags.insert(JAutoPayVideoChapter(5, 1))
        assertEquals(1, videoFlags.findId(5).isAuto)
        val flags = JAutoPayChapterRepository(db.AutoPayChapterDao())
        flags.insert(JAutoPayChapter(9, 1))
        assertEquals(1, flags.findId(9).isAuto)
        flags.delete(JAutoPayChapter(9, 1))
        // After the delete, findId falls back to the isAuto 0 result, as for an id that was never
        // stored.
        assertEquals(0, flags.findId(9).isAuto)

        val history = SearchRepository(db.SearchDao())
        history.insert(SearchEntity("a", 1))
        history.insert(SearchEntity("b", 2))
        history.insert(SearchEntity("a", 3))
        // Keyword "a" was inserted twice, but history holds one entry per keyword, ordered by time
        // from newest to oldest: "a" at 3, then "b" at 2.
        assertEquals(listOf("a", "b"), history.all.first().map { it.keyword })
        history.deleteAll()
        assertTrue(history.all.first().isEmpty())
    }
}
