/*
 * Sends account requests by building an ApiRequest that names an App.Account or App.Link action,
 * getting an ApiService from createService and passing the call to execute with the caller's
 * callback. The avatar upload is the exception: it skips ApiRequest and passes each value to
 * uploadImage as its own argument. T only appears in the callback types, so one class serves any
 * view type. No state is kept between calls.
 */
package app.request

import app.callback.ActivityResultCallback
import app.device.DeviceInfo
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.R
import com.quaravel.juba.entity.JImageUrlInfo
import app.error.ErrorInfo
import app.api.ApiRequest
import app.api.ApiService
import okhttp3.MultipartBody

/**
 * 帐户设置
 */
class AccountPresenter<T> : ErrorHandlingPresenter<T>() {

    /**
     * 修改用户信息
     *
     * @param field 字段
     * @param value 字段值
     */
    fun modifyDetails(field: String, value: String, notify: ActivityResultCallback<T, JUserInfo>) {
        // The field name is sent exactly as given, so the caller picks which profile attribute
        // changes, and the reply is read as JUserInfo.
        val data = ApiRequest
            .newRequest("App.Account.ModifyDetails")
            .add("field", field)
            .add("value", value)
            .build()
        execute(createService(ApiService::class.java).modifyDetails(data), notify)
    }

    /**
     * 暂停账户
     */
    fun pauseAccount(notify: ActivityResultCallback<T, JUserInfo>) {
        val data = ApiRequest
            .newRequest("App.Account.PauseAccount")
            .build()
        execute(createService(ApiService::class.java).pauseAccount(data), notify)
    }

    /**
     * 上传头像
     *
     * @param field 头像文件
     */
    fun uploadAvatar(
        field: MultipartBody.Part,
        sign: String,
        notify: ActivityResultCallback<T, JImageUrlInfo>
    ) {
        // The language comes from the lang_type string resource of activityResources, so it
        // follows whatever resource configuration that object holds.
        val language = JMyApplication.requireApplication().activityResources.getString(R.string.lang_type)
        // If carrierName returns null, the "$carrier" template below sends the text "null" rather
        // than leaving the value out.
        val carrier = DeviceInfo.carrierName(JMyApplication.requireApplication())
        val channel = "google"
        val client = "android"

        // The action, language, carrier, channel and client go in as separate arguments ahead of
        // the file part, followed by the fixed "avatar" value and the caller's sign; the reply is
        // read as JImageUrlInfo.
        execute(
            createService(ApiService::class.java).uploadImage(
                "App.Embark.Core", language, "$carrier", channel, client, field, "avatar", sign
            ), notify
        )
    }


    /**
     * 添加/关联 设备
     *
     * @param deviceId  设备标识
     * @param sysId     系统类型
     * @param uid       用户ID
     * @param idToken   token
     */
    fun linkDataRepository(deviceId: String, sysId: String, uid: String, idToken: String, notify: ActivityResultCallback<T, JUserInfo>, onError: ActivityResultCallback<T, ErrorInfo>) {

        val data = ApiRequest
            .newRequest("App.Link.DataRepository")
            .add("deviceId", deviceId)
            .add("sysId", sysId)
            .add("uid", "$uid")
            .add("token", "$idToken")
            .build()
        // The third argument is the failure path. It ignores the second value it receives and
        // calls onError with a newly constructed ErrorInfo(), so the caller learns that the
        // request failed but gets none of its details.
        execute(createService(ApiService::class.java).dataRepository(data), notify) { v, _ -> onError.onResult(v, ErrorInfo()) }
    }

}
