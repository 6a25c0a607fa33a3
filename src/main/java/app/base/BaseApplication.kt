/*
 * Abstract Application that initialises MMKV in onCreate after the platform's own setup. Each
 * subclass supplies the base URL, API host, domain and entry class.
 */
package app.base

import android.app.Application
import app.entry.EntryPoint
import com.tencent.mmkv.MMKV

/** Application base: the app's addresses and entry class; opens MMKV before anything reads it. */
abstract class BaseApplication : Application() {
    abstract fun baseUrl(): String
    abstract fun entryClass(): Class<EntryPoint>
    abstract fun apiHost(): String
    abstract fun domain(): String

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
    }
}
