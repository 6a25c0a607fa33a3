/*
 * Every accessor calls MMKV.defaultMMKV() afresh, so MMKV must be initialized before the first
 * call. logError writes only to logcat, under the tag MmkvHelper.
 */
package storage

import android.util.Log
import com.tencent.mmkv.MMKV

/**
 * The app's one MMKV accessor. Callers reach the default instance under several names; all return
 * MMKV.defaultMMKV().
 */
object MmkvHelper {
    fun getDefault(): MMKV = MMKV.defaultMMKV()

    fun defaultMmkv() = getDefault()

    fun getInstance() = getDefault()

    fun get() = getDefault()

    fun instance() = getDefault()

    fun mmkv() = getDefault()

    fun logError(message: String) {
        Log.e("MmkvHelper", message)
    }
}

fun getStorage() = MmkvHelper.getDefault()
