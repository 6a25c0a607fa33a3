/*
 * Builds feedback-related API requests and hands each resulting call, with the caller's callback,
 * to the inherited execute. Each method creates a fresh ApiService through createService. The
 * three form-style calls go through the newRequest/add/build chain of ApiRequest, while the image
 * upload passes its parts straight to uploadImage.
 */
package feedback

import android.content.Context
import android.os.Build
import app.callback.ActivityResultCallback
import app.config.UserInfoHolder
import app.request.ErrorHandlingPresenter
import util.AppUtils
import com.android.baselib.network.protocol.BaseListInfo
import com.quaravel.juba.entity.JEmailInfo
import com.quaravel.juba.entity.JFeedbackTypeInfo
import com.quaravel.juba.entity.JImageUrlInfo
import com.quaravel.juba.entity.JStatusInfo
import com.quaravel.juba.ui.helpfeedback.JHelpAndFeedbackActivityJ
import okhttp3.MultipartBody
import app.api.ApiService
import app.api.ApiRequest

class FeedbackPresenter : ErrorHandlingPresenter<JHelpAndFeedbackActivityJ>() {

    fun submitFeedback(sysId: String, context: Context, email: String, opinion: String, type: String, images: String, notify: ActivityResultCallback<JHelpAndFeedbackActivityJ, JStatusInfo>) {
        // Besides the caller's fields, the request records the platform, the user id, the device
        // brand, model and OS release, the app version and a fixed channel of google.
        val request = ApiRequest.newRequest("App.Feedback_Core.Participation").add("os_type", AppUtils.platform(context))
                .add("sysId", sysId)
                .add("user_id", UserInfoHolder.getUserInfo().id)
                .add("brand", Build.BRAND)
                .add("model", Build.MODEL)
                .add("sys", Build.VERSION.RELEASE)
                .add("channel", "google")
                .add("version", AppUtils.versionName(context))
                .add("email", email)
                .add("opinion", opinion)
                .add("type", type)
                .add("images", images)
                .build()
        // The submitFeedback call and the callback expecting a JStatusInfo are handed together to
        // execute.
        execute(createService(ApiService::class.java).submitFeedback(request), notify)
    }

    /**
     * The request carries nothing but its method name, and the callback expects a BaseListInfo of
     * JFeedbackTypeInfo.
     */
    fun loadFeedbackTypes(notify: ActivityResultCallback<JHelpAndFeedbackActivityJ, BaseListInfo<JFeedbackTypeInfo>>) {
        val request = ApiRequest.newRequest("App.Feedback_Core.CategorySorting")
                .build()
        execute(createService(ApiService::class.java).getFeedbackTypes(request), notify)
    }

    /**
     * The request names the method App.HeadwayFlow.Alerts and is sent through the alerts endpoint,
     * with its result typed as JEmailInfo.
     */
    fun loadContactEmail(notify: ActivityResultCallback<JHelpAndFeedbackActivityJ, JEmailInfo>) {
        val request = ApiRequest.newRequest("App.HeadwayFlow.Alerts")
                .build()
        execute(createService(ApiService::class.java).alerts(request), notify)
    }

    fun loadImageUrls(service: String, lang_type: String, field: MultipartBody.Part, sign: String, os_type: String, version_code: String, notify: ActivityResultCallback<JHelpAndFeedbackActivityJ, JImageUrlInfo>) {
        // Every parameter is forwarded in order, with the fixed string feedback placed between
        // field and sign.
        execute(createService(ApiService::class.java).uploadImage(service, lang_type, field, "feedback", sign, os_type, version_code), notify)
    }
}
