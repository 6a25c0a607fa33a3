/*
 * Base activity for the app's screens. It manages one shared loading dialog and fills a common top
 * bar (back image, title, right text, right image) found by fixed view ids. It also keeps itself
 * in the application's activities collection from onCreate to onDestroy. A main-thread coroutine
 * scope links the dialog calls: showProgressDialogAutoDismiss schedules a hide in it, every
 * hideProgressDialog cancels what was scheduled, and onDestroy cancels the scope for good. Each
 * top-bar helper looks its view up and does nothing when the layout lacks it.
 */
package com.quaravel.juba.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.baselib.ui.base.BindingActivity
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.config.UserInfoHolder
import app.request.ErrorHandlingPresenter
import v7.LoadingDialog
import app.ui.AppUiHelper

abstract class JVideoBaseActivity<P : ErrorHandlingPresenter<*>, T : androidx.viewbinding.ViewBinding>(
    layout: Int
) : BindingActivity<P, T>(layout) {

    /**
     * The first showProgressDialog creates this dialog, and later calls show the same instance
     * again.
     */
    var progressDialog: LoadingDialog? = null

    private val scope = MainScope()
    fun showProgressDialog() {
        hostActivity()?.run {
            // A finishing host gets no dialog, so nothing is attached to a window that is closing.
            if (isFinishing) return
            progressDialog?.show()
                ?: LoadingDialog.create(this@JVideoBaseActivity).also {
                    progressDialog = it
                    it?.showMessage("")
                }
        }
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
        // Cancelling the scope's children also stops a pending auto-dismiss launched by
        // showProgressDialogAutoDismiss; the scope itself stays usable for the next one.
        scope.coroutineContext.cancelChildren()
    }

    fun isLoggedIn(): Boolean = UserInfoHolder.isLogin()

    fun navigateToLogin() {
        hostActivity()?.let {
            startActivity(Intent(it, JLoginActivityJ::class.java))
        }
    }

    // Shows the progress dialog and hides it again after the given delay.
    fun showProgressDialogAutoDismiss(timeLag: Long) {
        showProgressDialog()
        // Once onDestroy has cancelled the scope, this launch never runs. Because
        // hideProgressDialog cancels every child, calling this with 3000 and then 5000 ms gives
        // one hide at 3000 ms, and that hide also drops the 5000 ms job.
        scope.launch {
            withContext(Dispatchers.IO) { delay(timeLag) }
            hideProgressDialog()
        }
    }

    fun setTextViewText(id: Int, text: String, colorRes: Int) {
        findViewById<TextView>(id)?.run {
            this.text = text
            setTextColorRes(this, colorRes)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        AppUiHelper.attach(this)
    }

    fun setTextColorRes(view: TextView, colorRes: Int) {
        // Any negative id, such as the -1 default of setTitleText and setTopRightText, keeps the
        // view's current color.
        if (colorRes > -1) {
            view.setTextColor(resources.getColor(colorRes))
        }
    }

    fun setImageViewResource(id: Int, imageRes: Int) {
        findViewById<ImageView>(id)?.setImageResource(imageRes)
    }

    fun setTopBackImage(imageRes: Int) {
        setImageViewResource(R.id.itemTopBack, imageRes)
    }

    fun setTopRightImage(imageRes: Int) {
        setImageViewResource(R.id.imageTopRight, imageRes)
    }

    fun setTitleText(text: String, colorRes: Int = -1) {
        setTextViewText(R.id.itemTopTitle, text, colorRes)
    }

    fun setTopRightText(text: String, colorRes: Int = -1) {
        setTextViewText(R.id.itemTopRight, text, colorRes)
    }



    fun setTopRightClickListener(click: View.OnClickListener) {
        findViewById<View>(R.id.itemTopRight)?.setOnClickListener(click)
    }

    fun setTopRightImageClickListener(click: View.OnClickListener) {
        findViewById<View>(R.id.imageTopRight)?.setOnClickListener(click)
    }

    override fun onContentCreated(savedInstanceState: Bundle?, contentView: View?) {
        super.onContentCreated(savedInstanceState, contentView)
        // Registering lifecycle callbacks on the activity itself needs API 29 (Q), so older
        // devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            registerActivityLifecycleCallbacks(AppUiHelper.callbacks)
        }
        // The back button goes through onTopBackClick, so a subclass can replace the default
        // finish.
        findViewById<View>(R.id.itemTopBack)?.run {
            setOnClickListener {
                onTopBackClick(this@JVideoBaseActivity, it)
            }
        }
    }

    protected open fun onTopBackClick(activity: JVideoBaseActivity<*, *>, view: View) {
        activity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This add pairs with the remove in onDestroy, so the instance is in the application's
        // activities collection only while it is created.
        JMyApplication.requireApplication()
            .activities.add(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        JMyApplication.requireApplication()
            .activities.remove(this)
    }
}
