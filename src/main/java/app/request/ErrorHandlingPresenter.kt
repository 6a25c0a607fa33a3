/*
 * Extends BasePresenter so that every feature presenter shares one error policy. onError sorts an
 * ApiException by its code: it may show a message, open the login screen, sign out, or post a flag
 * to the application's dataViewModel. Any other error only has its stack trace printed. Lists
 * subscribed through subscribeList send their errors into that same onError with no view attached,
 * while subscribeSafely lets a subclass supply its own error callback.
 */
package app.request

import android.content.Intent
import app.callback.ListCallback
import com.firebase.ui.auth.AuthUI
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.ui.JLoginActivityJ
import storage.MmkvHelper
import f7.ApiException
import io.reactivex.Observable
import app.config.UserInfoHolder
import p7.BasePresenter

open class ErrorHandlingPresenter<T> : BasePresenter<T>() {

    /**
     * 按错误码处理接口错误：部分错误码处理后直接返回，其余打印异常堆栈
     */
    override fun onError(view: T?, error: Throwable) {
        // Only ApiException carries a code; any other Throwable skips the table below and is just
        // printed.
        if (error is ApiException) {
            // Every API error except 404 raises the shared networkError flag, including codes the
            // table below does not list.
            if (error.code != 404) {
                JMyApplication.requireApplication().dataViewModel.networkError.postValue(true)
            }
            // Codes 420, 421, 401 and 403 return early, so no stack trace is printed for them.
            // Codes 400, 402 and 404 fall out of the when and still reach printStackTrace, as does
            // any unlisted code such as 500.
            when (error.code) {
                420 -> {
                    MmkvHelper.logError("${error.code} ${error.message}")
                    JMyApplication.errorHandler.showError(error.message)
                    return
                }
                421 -> {
                    MmkvHelper.logError("${error.code} ${error.message}")
                    JMyApplication.errorHandler.showError(error.message)
                    return
                }
                400 -> {
                    MmkvHelper.logError("${error.code} ${error.message}")
                }
                401 -> {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                    // application context rather than from an Activity.
                    JMyApplication.requireApplication().let {
                        it.startActivity(
                                Intent(it, JLoginActivityJ::class.java)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                    return
                }
                402 -> {
                    MmkvHelper.logError("${error.code} ${error.message}")
                }
                403 -> {
                    AuthUI.getInstance().signOut(JMyApplication.requireApplication())
                    UserInfoHolder.clearUserInfo()
                    return
                }
                404 -> {
                    JMyApplication.requireApplication().dataViewModel.orderVerifyFailed.postValue(true)
                }
            }
        }
        error.printStackTrace()
    }

    /**
     * The function's own type parameter T is separate from the class's view type T, so any result
     * type can be subscribed. Its errors reach onError with a null view.
     */
    override fun <T> subscribeList(observable: Observable<T>?, callback: ListCallback<T>?) {
        subscribeSafely(observable, callback) { e: Throwable -> onError(null, e) }
    }

    /**
     * Does nothing when observable is null, so neither callback runs.
     */
    open fun <T> subscribeSafely(observable: Observable<T>?, callback: ListCallback<T>?, onError: ListCallback<Throwable>) {
        if (observable != null) observable.subscribe(callback, onError)
    }
}
