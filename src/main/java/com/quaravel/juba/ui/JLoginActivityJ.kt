/*
 * Signs a user in through two stages. First, FirebaseUI runs with the single provider of the
 * tapped row. Then the server is called through linkDataRepository with the device id, the stored
 * sysId, the Firebase uid and a fresh ID token. signIn first asks for consent, which is kept in
 * MmkvHelper. onActivityResult takes the FirebaseUI result, and onLinked stores what the server
 * returns. Skip and a finished sign-in both leave through goOn.
 */
package com.quaravel.juba.ui

import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import app.binding.DialogAgreementBinding
import app.binding.LoginBinding
import app.config.AppConstants
import app.config.ServiceConfigHolder
import app.config.UserInfoHolder
import app.request.AccountPresenter
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.MainActivity
import com.quaravel.juba.R
import com.quaravel.juba.WebActivityJ
import storage.MmkvHelper
import util.AppUtils

/** Sign-in screen: each allowed row signs in through FirebaseUI and links the account; skip goes on as a guest. */
class JLoginActivityJ : JVideoBaseActivity<AccountPresenter<JLoginActivityJ>, LoginBinding>(R.layout.activity_login) {

    override fun initView() {
        // Rows follow the server config; the Google and quick rows are always shown.
        binding.llFacebook.visibility = if (ServiceConfigHolder.isFacebookLoginAllowed()) View.VISIBLE else View.GONE
        binding.llPhone.visibility = if (ServiceConfigHolder.isMobileLoginAllowed()) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        binding.llGoogle.setOnClickListener { signIn(AuthUI.IdpConfig.GoogleBuilder().build()) }
        binding.llFacebook.setOnClickListener { signIn(AuthUI.IdpConfig.FacebookBuilder().build()) }
        binding.llPhone.setOnClickListener { signIn(AuthUI.IdpConfig.PhoneBuilder().build()) }
        binding.llQuick.setOnClickListener { signIn(AuthUI.IdpConfig.AnonymousBuilder().build()) }
        binding.tvSkip.setOnClickListener { goOn() }
        binding.agreement.setOnClickListener { openPolicy(R.string.user_agreement, AppConstants.SECTOR_CORE_QUERY) }
        binding.privacy.setOnClickListener { openPolicy(R.string.privacy_policy, AppConstants.STEALTHY_CORE_QUERY) }
    }

    private fun openPolicy(title: Int, query: String) {
        // The URL joins HOST_URL, the query constant and the app name, then appends the localized
        // lang_type.
        WebActivityJ.start(this, getString(title),
            AppConstants.HOST_URL + query + AppUtils.getAppName(this) + "&lang_type=" + getString(R.string.lang_type))
    }

    /** Asks for consent to the agreement once, then opens the sign-in screen for [provider]. */
    private fun signIn(provider: AuthUI.IdpConfig) {
        // Once the flag is true, sign-in opens FirebaseUI directly with no dialog.
        if (MmkvHelper.getInstance().getBoolean(AGREED_KEY, false)) {
            startActivityForResult(
                AuthUI.getInstance().createSignInIntentBuilder().setAvailableProviders(listOf(provider)).build(), RC_SIGN_IN
            )
            return
        }
        val dialog = Dialog(this)
        val agreement = DialogAgreementBinding.inflate(layoutInflater)
        agreement.checkText.setOnClickListener { agreement.checkBox.toggle() }
        agreement.cancelText.setOnClickListener { dialog.dismiss() }
        agreement.sureText.setOnClickListener {
            // With the box unchecked, sure does nothing and the dialog stays open.
            if (agreement.checkBox.isChecked) {
                MmkvHelper.getInstance().putBoolean(AGREED_KEY, true)
                dialog.dismiss()
                // The flag is now stored, so this call takes the direct branch.
                signIn(provider)
            }
        }
        dialog.setContentView(agreement.root)
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val user = FirebaseAuth.getInstance().currentUser
        // Ignores other request codes, a cancelled flow, and a missing Firebase user.
        if (requestCode != RC_SIGN_IN || resultCode != RESULT_OK || user == null) return
        showProgressDialog()
        // true forces a fresh token; if fetching it fails, the progress is hidden and the user
        // stays on this screen.
        user.getIdToken(true).addOnCompleteListener { task ->
            if (!task.isSuccessful) return@addOnCompleteListener hideProgressDialog()
            // A null device id is sent as an empty string.
            val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            // Before the first link the stored value is 0, so "0" is sent; onLinked stores the
            // server's sys_id for later calls.
            val sysId = MmkvHelper.getInstance().getInt("sysId", 0)
            // The second callback handles a failed link by hiding the progress only.
            presenter.linkDataRepository(androidId, "$sysId", user.uid, "${task.result.token}",
                { _, info -> onLinked(info) }, { _, _ -> hideProgressDialog() })
        }
    }

    private fun onLinked(info: JUserInfo) {
        hideProgressDialog()
        MmkvHelper.getInstance().putInt("sysId", info.sys_id)
        UserInfoHolder.saveUserInfo(info)
        // Posting the user to jUserInfo lets other observers see the signed-in user.
        JMyApplication.requireApplication().dataViewModel.jUserInfo.postValue(info)
        goOn()
    }

    private fun goOn() {
        // When the starting intent carries IS_LAUNCH_GO_KEY as true, MainActivity starts first;
        // otherwise this screen just closes and returns to what opened it.
        if (intent.getBooleanExtra(AppConstants.IS_LAUNCH_GO_KEY, false)) startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        /**
         * onActivityResult matches this request code to recognize the FirebaseUI result.
         */
        private const val RC_SIGN_IN = 100
        private const val AGREED_KEY = "agreed_policy"
    }
}
