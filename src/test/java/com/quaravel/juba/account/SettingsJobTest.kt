/*
 * Exercises the settings, account and profile screens under Robolectric for a signed-in user. It
 * covers clearing the image cache and opening the legal pages, logging out, and deleting the
 * account behind a timed confirm button, first with the sign-in missing and then with it restored.
 * It also checks the bound sign-in shown on the account screen and saving name, signature, gender,
 * birthday and avatar through dialogs and a picker result. Dialogs are reached through
 * ShadowDialog's latest dialog, and asynchronous results are awaited with waitFor.
 */
package com.quaravel.juba.account

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.config.UserInfoHolder
import com.google.firebase.auth.FirebaseAuth
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.quaravel.juba.R
import com.quaravel.juba.ui.JAccountActivityJ
import com.quaravel.juba.ui.JSettingActivityJ
import com.quaravel.juba.ui.JUserInfoActivityJ
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Job 24: settings (log out, delete account, clear cache, legal pages), bound sign-ins, profile edits. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest : AccountTestBase() {
    private fun settings() = Robolectric.buildActivity(JSettingActivityJ::class.java).setup().get()
    /**
     * Depth-first search of the view tree for the first EditText, returning null if there is none.
     * It reaches an AlertDialog's input field without knowing its id.
     */
    private fun editText(v: View): EditText? = v as? EditText
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun logOutClearCacheAndLegalPages() {
        login()
        // Writes 4096 bytes into the image disk cache directory, which the settings screen reports
        // as "4kb" (4096 / 1024).
        val cache = File(RuntimeEnvironment.getApplication().cacheDir, "image_manager_disk_cache/img").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        val a = settings()
        assertEquals("4kb", text(a, R.id.tv_cache_size))
        a.findViewById<View>(R.id.tv_clear_cache).performClick()
        // Clearing runs asynchronously, so the size label is polled until it shows zero before the
        // toast and the file are checked.
        waitFor { text(a, R.id.tv_cache_size) == "0kb" }
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast())
        assertFalse(cache.exists())

        a.findViewById<View>(R.id.tv_user_agreement).performClick()
        // Each click is checked against the intent it started, which nextStartedActivity removes
        // from the queue, so the second check sees only the privacy page.
        assertTrue(shadowOf(a).nextStartedActivity.getStringExtra("web_url")!!.contains("?s=App.Sector.Core&"))
        a.findViewById<View>(R.id.tv_privacy_policy).performClick()
        assertTrue(shadowOf(a).nextStartedActivity.getStringExtra("web_url")!!.contains("?s=App.Stealthy.Core&"))

        a.findViewById<View>(R.id.tv_logout).performClick()
        // Logout completes asynchronously. After it, the Firebase user is gone as well and the
        // profile row is hidden.
        waitFor { !UserInfoHolder.isLogin() }
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_user_info).visibility)
    }

    @Test
    fun deleteAccountUnlocksAfterThreeSecondsAndPausesIt() {
        login()
        val a = settings()
        // Opens the delete dialog and idles the looper so any pending posts run. A confirm click
        // before three seconds leaves the dialog showing. After idling three seconds the button
        // shows the confirm label, and a second click goes ahead.
        val deleteConfirmed = {
            a.findViewById<View>(R.id.tv_delete_account).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            val confirm = dialog.findViewById<TextView>(R.id.tv_remove_account)
            shadowOf(Looper.getMainLooper()).idle()
            confirm.performClick()
            assertTrue(dialog.isShowing)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals("确认注销", confirm.text)
            confirm.performClick()
        }
        // With the sign-in gone the deletion fails: the account stays and the error is shown.
        FirebaseAuth.getInstance().signOut()
        // The error toast appears, and the user both stays logged in locally and keeps the logout
        // row.
        deleteConfirmed()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(UserInfoHolder.isLogin())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tv_logout).visibility)
        // With the Firebase user restored, the same sequence now deletes the account.
        FirebaseAuth.getInstance().signInLocal("uid-1")
        deleteConfirmed()
        waitFor { !UserInfoHolder.isLogin() }
        // Logging in again returns id 10002, so the server has created a new account instead of
        // restoring the deleted one.
        assertEquals("10002", login().id)
    }

    @Test
    fun accountScreenShowsTheBoundSignIn() {
        val user = login()
        val a = Robolectric.buildActivity(JAccountActivityJ::class.java).setup().get()
        assertEquals("ID:" + user.id, text(a, R.id.userID))
        // The bound Google account appears as the email tied to the Firebase uid that login
        // created.
        assertEquals("uid-1@example.com", text(a, R.id.googleAccount))
    }

    @Test
    fun profileEditsAreSavedAndShown() {
        login()
        val a = Robolectric.buildActivity(JUserInfoActivityJ::class.java).setup().get()
        assertEquals("User10001", text(a, R.id.userName))
        // The name and signature rows use the same kind of dialog: an AlertDialog with one text
        // field, saved with the positive button.
        for ((row, value) in listOf(R.id.nameLayout to "Ann", R.id.signatureLayout to "Hi there")) {
            a.findViewById<View>(row).performClick()
            val d = ShadowDialog.getLatestDialog() as AlertDialog
            editText(d.window!!.decorView)!!.setText(value)
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitFor { text(a, R.id.signature) == "Hi there" }
        // The name is checked in the stored user info rather than on screen, so this confirms the
        // save reached UserInfoHolder.
        waitFor { UserInfoHolder.getUserInfo().user_name == "Ann" }
        a.findViewById<View>(R.id.genderLayout).performClick()
        // Item index 1 is the second choice in the gender list.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(1)
        waitFor { text(a, R.id.gender) == "女" }
        a.findViewById<View>(R.id.birthdayLayout).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1999, 4, 6); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        waitFor { text(a, R.id.birthday) == "1999-05-06" }

        a.findViewById<View>(R.id.userIconLayout).performClick()
        // Taps the avatar row and takes the picker launch from the queue. Its intent is then
        // answered through receiveResult, so the activity's result handling sees the chosen media.
        val picker = shadowOf(a).nextStartedActivityForResult
        val photo = File(a.cacheDir, "me.jpg").apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // The media is marked compressed and points at the JPEG, so the upload sends that file.
        val media = LocalMedia().apply { compressPath = photo.path; isCompressed = true }
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        waitFor { UserInfoHolder.getUserInfo().avatar.contains("/uploads/") }
        // Downloads the uploaded avatar from its URL and compares its size with the local file, so
        // the upload stored the whole photo.
        assertEquals(photo.length().toInt(), java.net.URL(UserInfoHolder.getUserInfo().avatar).readBytes().size)
    }
}
