/*
 * Checks that Robolectric builds the manifest's application class and that getInstance returns it.
 * It also checks that onCreate stored a deviceInfo string in MMKV with the expected keys. The
 * analytics calls only have to return without throwing.
 */
package com.quaravel.juba

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.MmkvHelper

/** Job 1: the host creates JMyApplication; onCreate opens MMKV, billing and analytics and stores deviceInfo. */
@RunWith(RobolectricTestRunner::class)
class JMyApplicationTest {
    @Test
    fun applicationStarts() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is JMyApplication)
        assertEquals(app, JMyApplication.getInstance())
        val deviceInfo = MmkvHelper.getInstance().getString("deviceInfo", null)!!
        assertTrue(deviceInfo, deviceInfo.startsWith("networkOperator:") && deviceInfo.contains(", timeZone:"))
        JMyApplication.requireAnalytics().logEvent("app_start_test")
        JMyApplication.requireAnalytics().logPurchase("1.99")
    }
}
