/*
 * Every named-event method forwards to logEvent, which sends the name with no parameters.
 * logPurchase sends the standard purchase event with a value and a currency.
 */
package app.config

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics: named events and purchases (USD) on Firebase Analytics. */
class AnalyticsTracker(private val analytics: FirebaseAnalytics) {
    fun logEvent(name: String) = analytics.logEvent(name, null)

    fun onEvent(name: String) = logEvent(name)

    fun report(name: String) = logEvent(name)

    fun logPageEvent(name: String) = logEvent(name)

    fun logAccountEvent(name: String) = logEvent(name)

    fun logPurchase(amount: String?) = analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, Bundle().apply {
        // A null or non-numeric amount logs 0.0. For example, "4.99" gives 4.99 and "abc" gives
        // 0.0.
        putDouble(FirebaseAnalytics.Param.VALUE, amount?.toDoubleOrNull() ?: 0.0)
        putString(FirebaseAnalytics.Param.CURRENCY, "USD")
    })
}
