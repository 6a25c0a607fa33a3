/*
 * Stores the logged-in user as JSON in MMKV and parses it again on every read, returning an empty
 * JUserInfo when nothing is saved. The field getters apply !!, so a missing field throws
 * NullPointerException.
 */
package app.config

import android.content.Context
import android.util.Log
import storage.MmkvHelper
import app.ui.JsonUtils
import com.quaravel.juba.JUserInfo

object UserInfoHolder {
    const val USER_INFO_KEY = "USER_INFO"
    fun getUserInfo() =
        getUserInfoJson()?.let { JsonUtils.fromJson(it, JUserInfo::class.java) } ?: JUserInfo()

    @get:JvmName("userInfo")
    val userInfo: JUserInfo
        get() = getUserInfo()

    val avatar: String
        get() = getUserInfo().avatar!!

    val userId: String
        get() = getUserInfo().id!!

    @JvmName("userIdValue")
    fun getUserId() = userId

    val sign: String
        get() = getUserInfo().sign!!

    val token: String
        get() = getUserInfo().token!!

    val userName: String
        get() = getUserInfo().user_name!!

    // 保存用户信息
    fun saveUserInfo(userInfo: JUserInfo) {
        // An update without a token keeps the stored token, which requires a saved user that has
        // one.
        if (userInfo.token.isNullOrEmpty()) {
            userInfo.token = token
        }
        val json = JsonUtils.toJson(userInfo)
        MmkvHelper.mmkv().putString(USER_INFO_KEY, json)
    }

    // 获取用户信息
    fun getUserInfoJson(): String? {
        return MmkvHelper.mmkv()
            .getString(USER_INFO_KEY, null)
    }

    // 是否登录
    fun isLogin(): Boolean {
        return getUserInfo().isLogin
    }

    fun logout() = clearUserInfo()

    fun log(message: String) = Log.d("AppConfig", message)

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel, e.g. 10dp at density 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    fun dpToPx(context: Context, dp: Float) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    // 清除用户信息
    fun clearUserInfo() {
        MmkvHelper.mmkv().remove(USER_INFO_KEY)
    }
}
