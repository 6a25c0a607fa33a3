/*
 * Fills the account screen once in initView: the user id stored in UserInfoHolder, then one row
 * for each sign-in provider linked to the current Firebase user.
 */
package com.quaravel.juba.ui

import app.binding.AccountBinding
import app.config.UserInfoHolder
import app.request.AccountPresenter
import com.google.firebase.auth.FirebaseAuth
import com.quaravel.juba.R

/** The user's id and the sign-ins bound to the account, as the signed-in Firebase user lists them. */
class JAccountActivityJ : JVideoBaseActivity<AccountPresenter<JAccountActivityJ>, AccountBinding>(R.layout.activity_account) {
    override fun initView() {
        setTitleText(getString(R.string.account_bind))
        binding.userID.text = "ID:" + UserInfoHolder.getUserInfo().id
        // With no signed-in Firebase user, the list is empty and the three rows keep their layout
        // text; any other provider id is skipped, and a repeated id overwrites its row.
        for (provider in FirebaseAuth.getInstance().currentUser?.providerData.orEmpty()) {
            when (provider.providerId) {
                "google.com" -> binding.googleAccount.text = provider.email
                "facebook.com" -> binding.facebookAccount.text = provider.displayName
                "phone" -> binding.phoneAccount.text = provider.phoneNumber
            }
        }
    }
}
