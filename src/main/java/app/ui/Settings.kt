/*
 * All three methods build a request on the visibleness route with the position id. They subscribe
 * the callback to the service's reply.
 */
package app.ui

import app.api.ApiRequest
import app.api.ApiService
import app.callback.ListCallback
import app.config.AppConstants
import app.request.ErrorHandlingPresenter
import com.quaravel.juba.entity.JStatusInfo

/** Reports a tapped or opened position (banner, hot word, video card) to the server. */
class Settings : ErrorHandlingPresenter<Any>() {
    fun updateReadPosition(positionId: Int, notify: ListCallback<JStatusInfo>) {
        // The id is sent as text, e.g. 7 becomes "7".
        val data = ApiRequest.newRequest(AppConstants.VISIBLENESS_ROUTE).add("position_id", positionId.toString()).build()
        subscribeList(createService(ApiService::class.java).visibleness(data), notify)
    }

    fun loadInfo(positionId: Int, notify: ListCallback<JStatusInfo>) = updateReadPosition(positionId, notify)

    fun postStatus(positionId: Int, notify: ListCallback<JStatusInfo>) = updateReadPosition(positionId, notify)
}
