/*
 * Fetches service configuration through subscribeList, sending the same parameterless
 * App.Initiate.Setup request as HomePresenter.loadServiceConfig.
 */
package app.request

import app.callback.ListCallback
import com.quaravel.juba.entity.JServiceConfig
import app.api.ApiRequest
import app.api.ApiService

/**
 * 配置信息
 */
class SetupPresenter<T> : ErrorHandlingPresenter<T>() {
    /**
     * 服务配置信息元数据
     */
    fun loadServiceConfig(notify: ListCallback<JServiceConfig>) {
        val data = ApiRequest
            .newRequest("App.Initiate.Setup")
            .build()
        subscribeList(createService(ApiService::class.java).setup(data), notify)
    }
}
