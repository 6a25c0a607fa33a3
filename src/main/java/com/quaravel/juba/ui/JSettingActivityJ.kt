/*
 * Runs a settings screen whose account rows appear only while a user id is held, and whose taps
 * lead to sign-out, account deletion, cache clearing, web documents and other screens.
 * initListener wires each row to a handler that receives this activity as an explicit argument.
 * Sign-out and deletion go through AuthUI; when their task completes, the handlers hide the
 * account rows, sign out of FirebaseAuth and reset the shared user data. The cache size label is
 * recomputed on every onResume and set to a fixed text after clearing. The option dialog listener
 * stores the picked tag and value, then restarts the app from the launch screen in a fresh task.
 */
package com.quaravel.juba.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast

import app.binding.SettingBinding

import callback.DialogCallback

import com.bumptech.glide.Glide
import com.firebase.ui.auth.AuthUI
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.R
import com.quaravel.juba.WebActivityJ
import com.quaravel.juba.entity.JTextItemClickListener
import com.quaravel.juba.entity.TextItem
import com.quaravel.juba.ui.launch.JLaunchActivity

import util.AppUtils

import app.config.UserInfoHolder

import android.app.Dialog as AppDialog
import ui.dialogs.RemoveAccountDialog

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.request.AccountPresenter

import utils.CacheUtils
import utils.PreferenceUtils

/**
 * AccountPresenter supplies pauseAccount after a deletion, and SettingBinding gives every view
 * access through getBinding().
 */
class JSettingActivityJ : JVideoBaseActivity<AccountPresenter<JSettingActivityJ>, SettingBinding>(R.layout.activity_setting) {
    /**
     * 选项Dialog
     */
    var dialog: AppDialog? = null

    /**
     * 监听Dialog点击处理
     */
    val textItemClickListener = object : JTextItemClickListener {
        override fun click(item: TextItem) {
            // The dialog is dismissed before the tag check, so even an item with no tag closes it.
            dialog?.dismiss()
            // tag为空不处理
            if (item.tag.isNullOrEmpty()) {
                return
            }
            // 保存所选项
            PreferenceUtils.save(hostActivity()!!, item.tag, item.value)

            // 强制跳转到启动页面
            val intent = Intent(hostActivity()!!, JLaunchActivity::class.java)
            // CLEAR_TASK together with NEW_TASK finishes every activity in the current task, so
            // the app starts again from the launch screen with no older screens left behind.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            hostActivity()!!.startActivity(intent)
        }
    }

    override fun onCreated(bundle: Bundle?) {}

    override fun initView() {
        setTitleText(getString(R.string.settings))
    }

    override fun initData() {
        // An empty id means no user is held, so the five account-related views are hidden;
        // otherwise they are shown. The logout and delete rows are not touched here.
        if (UserInfoHolder.getUserInfo().id.isEmpty()) {
            getBinding().dividerAccount.visibility = View.GONE
            getBinding().tvUserInfo.visibility = View.GONE
            getBinding().tvAccount.visibility = View.GONE
            getBinding().dividerUserInfo.visibility = View.GONE
            getBinding().dividerSettings.visibility = View.GONE
        } else {
            getBinding().dividerAccount.visibility = View.VISIBLE
            getBinding().tvUserInfo.visibility = View.VISIBLE
            getBinding().tvAccount.visibility = View.VISIBLE
            getBinding().dividerUserInfo.visibility = View.VISIBLE
            getBinding().dividerSettings.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        // Each lambda passes this activity in as settingActivity. No handler below uses its view
        // argument.
        getBinding().tvLogout.setOnClickListener { view: View -> onLogoutClick(this, view) }
        getBinding().tvDeleteAccount.setOnClickListener { view: View -> onDeleteAccountClick(this, view) }
        getBinding().tvUserAgreement.setOnClickListener { view: View -> onUserAgreementClick(this, view) }
        getBinding().tvClearCache.setOnClickListener { view: View -> onClearCacheClick(this, view) }
        getBinding().tvPrivacyPolicy.setOnClickListener { view: View -> onPrivacyPolicyClick(this, view) }
        getBinding().tvAccount.setOnClickListener { view: View -> onAccountClick(this, view) }
        getBinding().tvUserInfo.setOnClickListener { view: View -> onUserInfoClick(this, view) }
    }

    override fun onResume() {
        super.onResume()
        // Running this in onResume keeps the label current after the user returns from the screens
        // opened here.
        updateCacheSize()
    }

    fun onLogoutClick(settingActivity: JSettingActivityJ, view: View): Unit {
        // The listener runs on any completion of the signOut task, whatever its outcome.
        AuthUI.getInstance().signOut(settingActivity.hostActivity()!!).addOnCompleteListener { settingActivity.onLogoutSuccess(settingActivity, it) }
    }

    fun onDeleteAccountClick(settingActivity: JSettingActivityJ, view: View): Unit {
        // Nothing is deleted until the dialog calls onConfirm; onCancel does nothing and leaves
        // the account as it is.
        RemoveAccountDialog.create(settingActivity, object : DialogCallback {
            override fun onConfirm() {
                // onAccountDeleted runs on any completion of the delete task, whether it
                // succeeded or failed.
                AuthUI.getInstance().delete(settingActivity).addOnCompleteListener { settingActivity.onAccountDeleted(settingActivity, it) }
            }

            override fun onCancel() {

            }

        })
    }

    fun onClearCacheClick(settingActivity: JSettingActivityJ, view: View): Unit {
        // Glide's clearDiskCache has to run off the main thread, so it runs in a coroutine and the
        // UI update is then posted back to the main thread. If hostActivity() returns null by
        // then, no confirmation is shown.
        GlobalScope.launch {
            Glide.get(
                JMyApplication.requireApplication()
            ).clearDiskCache()
            val activity: Activity? = settingActivity.hostActivity()
            activity?.runOnUiThread { settingActivity.showClearCacheDone(settingActivity) }
        }
    }

    fun onAccountClick(settingActivity: JSettingActivityJ, view: View): Unit {
        startActivity(Intent(settingActivity, JAccountActivityJ::class.java))
    }

    fun onUserInfoClick(settingActivity: JSettingActivityJ, view: View): Unit {
        startActivity(Intent(settingActivity, JUserInfoActivityJ::class.java))
    }

    fun updateCacheSize() {
        // The label shows the text CacheUtils.getCacheSize returns for the host activity.
        // hostActivity() must be non-null here, or the !! throws.
        getBinding().tvCacheSize.text = CacheUtils.getCacheSize(hostActivity()!!)
    }

    private fun showClearCacheDone(settingActivity: JSettingActivityJ) {
        // The label is set directly here instead of being recomputed through updateCacheSize.
        getBinding().tvCacheSize.text = "0kb"
        val toast = Toast.makeText(
            JMyApplication.requireApplication(),
            getString(R.string.clear_cache_done),
            Toast.LENGTH_SHORT
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Hides seven views, the logout and delete rows as well as the five account views, and then
     * signs out of FirebaseAuth too.
     */
    private fun onLogoutSuccess(settingActivity: JSettingActivityJ, task: Task<Void>) {
        getBinding().tvLogout.visibility = View.GONE
        getBinding().tvDeleteAccount.visibility = View.GONE
        getBinding().dividerAccount.visibility = View.GONE
        getBinding().tvUserInfo.visibility = View.GONE
        getBinding().tvAccount.visibility = View.GONE
        getBinding().dividerUserInfo.visibility = View.GONE
        getBinding().dividerSettings.visibility = View.GONE
        FirebaseAuth.getInstance().signOut()

        // An empty JUserInfo is posted and a video shelf refresh is requested, so observers of
        // dataViewModel drop the old user.
        JMyApplication.requireApplication().dataViewModel.jUserInfo.postValue(JUserInfo())
        JMyApplication.requireApplication().dataViewModel.isRefreashVideoShelf.postValue(true)

        UserInfoHolder.clearUserInfo()
        // The holder's value after clearUserInfo is posted as well. postValue calls made before
        // the main thread dispatches keep only the latest value, so observers may see just this
        // second one.
        JMyApplication.requireApplication().dataViewModel.jUserInfo.postValue(UserInfoHolder.getUserInfo())
    }

    private fun onAccountDeleted(settingActivity: JSettingActivityJ, task: Task<Void>) {
        // A failed deletion (a sign-in too old, no network) keeps the account and shows why.
        if (!task.isSuccessful) return JMyApplication.errorHandler.showError(task.exception?.message)
        getBinding().tvLogout.visibility = View.GONE
        getBinding().tvDeleteAccount.visibility = View.GONE
        getBinding().dividerAccount.visibility = View.GONE
        getBinding().tvUserInfo.visibility = View.GONE
        getBinding().tvAccount.visibility = View.GONE
        getBinding().dividerUserInfo.visibility = View.GONE
        getBinding().dividerSettings.visibility = View.GONE

        FirebaseAuth.getInstance().signOut()

        // Reached only after a successful delete. Local user data is cleared only if the presenter
        // invokes this callback.
        settingActivity.getPresenter().pauseAccount { activity, info -> clearUserData(activity, info) }
    }

    /**
     * Repeats the reset steps at the end of onLogoutSuccess; the activity and info arguments are
     * not used.
     */
    private fun clearUserData(activity: JSettingActivityJ, info: JUserInfo) {
        JMyApplication.requireApplication().dataViewModel.jUserInfo.postValue(JUserInfo())
        JMyApplication.requireApplication().dataViewModel.isRefreashVideoShelf.postValue(true)

        UserInfoHolder.clearUserInfo()
        JMyApplication.requireApplication().dataViewModel.jUserInfo.postValue(UserInfoHolder.getUserInfo())
    }

    /**
     * 点击用户协议处理
     */
    fun onUserAgreementClick(settingActivity: JSettingActivityJ, view: View?) {
        // The address joins a fixed base, the app name from AppUtils and the lang_type string
        // resource, so the page follows the app's current language.
        WebActivityJ.start(
            settingActivity,
            getString(R.string.user_agreement),
            StringBuilder().append("https://www.acme-docs.example?s=App.Sector.Core&company=Acme&name=")
                .append(
                    AppUtils.getAppName(settingActivity)
                )
                .append(
                    "&lang_type="
                )
                .append(JMyApplication.requireApplication().activityResources.getString(R.string.lang_type))
                .toString()
        )
    }

    /**
     * 点击隐私政策处理
     */
    fun onPrivacyPolicyClick(settingActivity: JSettingActivityJ, view: View?) {
        // Built the same way as the user agreement address; only the fixed base string differs.
        WebActivityJ.start(
            settingActivity,
            getString(R.string.privacy_policy),
            StringBuilder().append("https://www.acme-docs.example?s=App.Stealthy.Core&company=Acme&name=")
                .append(
                    AppUtils.getAppName(settingActivity)
                )
                .append(
                    "&lang_type="
                )
                .append(JMyApplication.requireApplication().activityResources.getString(R.string.lang_type))
                .toString()
        )
    }
}
