/*
 * Keeps the server-provided JServiceConfig: saving sets a memory cache and writes it as JSON to
 * MMKV, while reads prefer the cache, then the stored JSON, then a new default object. Each switch
 * check reads one flag and treats only the value 1 as off.
 */
package app.config

import android.app.Activity
import storage.MmkvHelper
import app.ui.JsonUtils
import com.quaravel.juba.entity.JServiceConfig

object ServiceConfigHolder {
    const val SERVICE_CONFIG_KEY = "SERVICE_CONFIG"
    private var cachedConfig: JServiceConfig? = null
    /**
     * 返回解析后的 JServiceConfig 对象。
     * 如果内存里有缓存，直接返回；如果没有，则从 SharedPreferences 读取并反序列化；
     * 再没有，就返回新的默认对象。
     */
    fun getServiceConfig(): JServiceConfig {
        // 1. 优先取内存缓存
        cachedConfig?.let { return it }

        // 2. 尝试从 SP 读 JSON 字符串
        val json = MmkvHelper.mmkv().getString(SERVICE_CONFIG_KEY, null)
        // The parsed result isn't put into cachedConfig, so stored JSON is parsed again on each
        // call until saveServiceConfig runs.
        return if (json != null) {
            // 3. 反序列化成对象
            JsonUtils.fromJson(json, JServiceConfig::class.java)
        } else {
            // 4. SP 也没有，就返回新的默认对象
            JServiceConfig()
        }
    }

    // 是否允许应用下载
    fun isDownloadAllowed():Boolean {
        return getServiceConfig().download_switch != 1
    }

    // 是否允许应用Facebook登录
    fun isFacebookLoginAllowed():Boolean {
        return getServiceConfig().facebook_login != 1
    }

    // 是否允许应用手机号登录
    fun isMobileLoginAllowed():Boolean {
        return getServiceConfig().mobile_login != 1
    }

    // 保存服务配置
    fun saveServiceConfig(data: JServiceConfig,activity: Activity) {
        cachedConfig = data
        val json = JsonUtils.toJson(data)
        MmkvHelper.mmkv()
            .putString(SERVICE_CONFIG_KEY, json)
    }
}
