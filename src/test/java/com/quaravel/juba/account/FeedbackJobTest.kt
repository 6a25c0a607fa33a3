/*
 * Walks the help and feedback screen through its checks in order, and each refusal shows a toast
 * naming what is missing. Images are added through the picker by handing back a result carrying a
 * real JPEG file. Submitting uploads the remaining images, stores the feedback on the server and
 * finishes the activity.
 */
package com.quaravel.juba.account

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.quaravel.juba.R
import com.quaravel.juba.ui.helpfeedback.JHelpAndFeedbackActivityJ
import org.junit.Assert.assertEquals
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

/** Job 25: feedback types, refusals, three images picked, previewed and removed, upload and submit. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest : AccountTestBase() {
    @Test
    fun feedbackWithImagesIsUploadedAndStored() {
        login()
        // The picker only opens with read access to images.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val a = Robolectric.buildActivity(JHelpAndFeedbackActivityJ::class.java).setup().get()
        val submit = a.findViewById<View>(R.id.submit_button)
        // The three feedback types load from the server before any tap.
        waitFor { a.typeNames.size == 3 }
        submit.performClick()
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast())
        a.findViewById<View>(R.id.type_field).performClick()
        waitFor { a.typePopup!!.listView?.childCount == 3 }
        // Choosing the second entry fills the type field with Payment.
        assertTrue(a.typePopup!!.performItemClick(1))
        assertEquals("Payment", a.findViewById<TextView>(R.id.type_field).text.toString())
        submit.performClick()
        assertEquals("请描述您遇到的问题", ShadowToast.getTextOfLatestToast())
        a.findViewById<EditText>(R.id.question_input).setText("Coins missing")

        // Four attempts are made. Once three images are held, the add button stops starting the
        // picker, so the fourth attempt finds no intent and breaks out of the loop.
        for (n in 1..4) {
            Thread.sleep(850) // the picker ignores a second tap within 800 ms (wall clock)
            a.findViewById<View>(R.id.add_image_button).performClick()
            val picker = shadowOf(a).nextStartedActivityForResult ?: break
            // A real 2x2 JPEG gives the preview and the upload actual bytes.
            val photo = File(a.cacheDir, "p$n.jpg").apply { outputStream().use { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
            // Marked compressed, with compressPath pointing at the same file, so either path the
            // screen reads leads to the photo.
            val media = LocalMedia().apply { path = photo.path; compressPath = photo.path; isCompressed = true }
            shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        }
        assertEquals("(3/3)", a.findViewById<TextView>(R.id.image_count_text).text.toString())
        assertEquals(View.GONE, a.findViewById<View>(R.id.add_image_button).visibility)
        a.findViewById<ImageView>(R.id.iv_fankui_img2).performClick()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_big_image) != null)
        // Removing the second image drops the count to 2 of 3.
        a.findViewById<View>(R.id.remove_second_button).performClick()
        assertEquals("(2/3)", a.findViewById<TextView>(R.id.image_count_text).text.toString())

        submit.performClick()
        waitFor { a.isFinishing }
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast())
        // The server then holds exactly one feedback entry.
        assertEquals(1, call(api().responseTally(request("App.Account.ResponseTally"))).num)
        assertEquals(2, a.imageUrls.size)
        // Each uploaded URL must serve back a non-empty body.
        a.imageUrls.forEach { assertTrue(java.net.URL(it).readBytes().isNotEmpty()) }
    }
}
