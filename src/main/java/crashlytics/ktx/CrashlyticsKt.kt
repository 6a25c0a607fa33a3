/*
 * Exposes CrashReporter.getInstance() as Firebase.crashlytics and applies a CrashlyticsKeys block
 * to a given reporter.
 */
package crashlytics.ktx

import com.google.firebase.Firebase
import crashlytics.CrashReporter

const val LIBRARY_NAME = "fire-cls-ktx"

val Firebase.crashlytics: CrashReporter
    get() = CrashReporter.getInstance()

fun CrashReporter.configure(init: CrashlyticsKeys.() -> Unit) {
    CrashlyticsKeys(this).apply(init)
}
