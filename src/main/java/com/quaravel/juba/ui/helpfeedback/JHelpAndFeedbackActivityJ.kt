/*
 * A feedback screen where the user picks a feedback type from a popup list filled by the
 * presenter, writes a question and contact details, and attaches up to three gallery images in
 * three fixed slots. On submit, each attached image is uploaded on its own as a multipart file
 * with its MD5, and the returned links are collected in imageUrls. Once every upload succeeds, or
 * when nothing is attached, the links are joined and sent with the text fields and typeId.
 * selectedImages is shared by the picker result, the remove buttons, the counter and the upload
 * loop. Image access needs a runtime permission, which is requested before the picker can open.
 */
package com.quaravel.juba.ui.helpfeedback

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.get
import util.AppUtils as AppInfo
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R
import com.quaravel.juba.entity.JFeedbackTypeInfo
import com.quaravel.juba.ui.JVideoBaseActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import app.binding.HelpAndFeedbackBinding
import ui.dialogs.ImagePreviewDialog
import feedback.FeedbackPresenter
import imageengine.GlideEngine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import storage.MmkvHelper
import common.showToast
import utils.FileUtils
import app.ui.ImageLoader
import java.io.File

class JHelpAndFeedbackActivityJ : JVideoBaseActivity<FeedbackPresenter, HelpAndFeedbackBinding>(R.layout.activity_help_and_feedback) {

    /**
     * Built in initView; calls made through ?. do nothing while it is still null.
     */
    var typePopup: ListPopupWindow? = null
    /**
     * The popup's adapter reads this same list, so names that initData appends later appear in the
     * popup; a popup position indexes both this list and feedbackTypes.
     */
    var typeNames = ArrayList<String>()
    var feedbackTypes: List<JFeedbackTypeInfo>? = null
    /**
     * Keys are slot numbers 1 to 3, matching imageContainer1..3; values are compressed file paths.
     * mutableMapOf keeps insertion order, so after a remove and re-add the key order can differ
     * from the slot order.
     */
    var selectedImages = mutableMapOf<Int, String>()
    /**
     * Filled in the order upload responses arrive, not in slot order.
     */
    var imageUrls = mutableListOf<String>()
    /**
     * Stays empty until a type is tapped; the submit check looks at the text field, not at this
     * value.
     */
    var typeId = ""

    override fun onCreated(savedInstanceState: Bundle?) {}

    override fun initView() {
        typePopup = ListPopupWindow(this).apply {
            setAdapter(ArrayAdapter(this@JHelpAndFeedbackActivityJ, R.layout.item_fankuitype, typeNames))
        }
        typePopup?.anchorView = binding.typeAnchor
        typePopup?.isModal = true
        binding.addImageButton.setImageResource(R.mipmap.img_tj)
    }

    override fun initListener() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.emailButton.setOnClickListener {
            // ACTION_SENDTO with a mailto: URI targets email apps, addressed to the contact email
            // the presenter returns.
            presenter.loadContactEmail { _, data ->
                val intent = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:${data.email}"))
                startActivity(intent)
            }
        }

        binding.typeField.setOnClickListener {
            showTypePopup()
        }
        binding.typeAnchor.setOnClickListener {
            showTypePopup()
        }

        binding.addImageButton.setOnClickListener {
            // Without the permission, this tap only asks for it; the launcher's callback does
            // nothing, so the user must tap again to open the picker.
            if (hasImagePermission()) {
                // Single selection mode; the result comes back in onActivityResult under
                // CHOOSE_REQUEST, and the compressed path is used from there.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(3)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .isEditorImage(false)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .hideBottomControls(true)
                    .withAspectRatio(1, 1)
                    .isWeChatStyle(false)
                    .isCamera(false)
                    .freeStyleCropEnabled(true)
                    .freeStyleCropMode(0)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            } else {
                // From Android 13, gallery reads need READ_MEDIA_IMAGES instead of
                // READ_EXTERNAL_STORAGE; this split must match hasImagePermission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                } else {
                    permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                }
            }
        }

        binding.removeFirstButton.setOnClickListener {
            binding.imageContainer1.visibility = View.GONE
            binding.addImageButton.visibility = View.VISIBLE
            // Clearing the drawable frees the slot, because onActivityResult looks for the first
            // ImageView with no drawable.
            binding.ivFankuiImg1.setImageDrawable(null)
            selectedImages.remove(1)
            updateImageCount(selectedImages)
        }

        binding.removeSecondButton.setOnClickListener {
            binding.imageContainer2.visibility = View.GONE
            binding.addImageButton.visibility = View.VISIBLE
            binding.ivFankuiImg2.setImageDrawable(null)
            selectedImages.remove(2)
            updateImageCount(selectedImages)
        }

        binding.removeThirdButton.setOnClickListener {
            binding.imageContainer3.visibility = View.GONE
            binding.addImageButton.visibility = View.VISIBLE
            binding.ivFankuiImg3.setImageDrawable(null)
            selectedImages.remove(3)
            updateImageCount(selectedImages)
        }

        binding.submitButton.setOnClickListener {
            val resources = JMyApplication.getInstance().activityResources
            // Treats both an empty field and the "choose" placeholder text as no type selected.
            if (binding.typeField.text.toString() == "" || binding.typeField.text.toString() == resources.getString(R.string.choose)) {
                showToast(resources.getString(R.string.choose_qusetion))
                return@setOnClickListener
            } else if (binding.questionInput.text.toString() == "") {
                showToast(resources.getString(R.string.enter_question))
                return@setOnClickListener
            }

            showProgressDialog()
            // Links of an earlier, failed try are dropped; this try uploads every image again.
            imageUrls.clear()
            // Counts successful uploads only; it is compared with selectedImages.size in each
            // callback.
            var count = 0

            if (selectedImages.isNotEmpty()) {
                selectedImages.values.forEach { filePath ->
                    val file = File(filePath)
                    val requestFile = file.asRequestBody("image/jpeg".toMediaType())
                    // Each image goes in its own request under the form field "file".
                    val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                    val language = JMyApplication.getInstance().activityResources.getString(R.string.lang_type)
                    val md5 = FileUtils.getFileMD5(file)

                    presenter.loadImageUrls("App.Embark.Core", language, body, md5, "android", AppInfo.getVersionCode(this).toString()) { activity, data ->
                        if (data.code == 1) {
                            imageUrls.add(data.url)
                            // Submit once every selected image has been uploaded.
                            if (++count >= selectedImages.size) {
                                submitFeedback()
                            }
                        } else {
                            // A failed upload means count can no longer reach selectedImages.size
                            // (e.g. 3 images, one fails: count stops at 2), so submitFeedback is
                            // not called; tapping submit again uploads all images anew.
                            hideProgressDialog()
                        }
                    }
                }
            } else {
                // With no images, fileUrlString ends up empty and the feedback is sent at once.
                submitFeedback()
            }
        }

        typePopup?.setOnItemClickListener { parent, view, position, id ->
            for (i in 0 until parent.childCount) {
                parent[i].background = resources.getDrawable(R.drawable.shape_rect_ffffff_0_eeeeee_line_1)
                parent[i].findViewById<TextView>(R.id.typeNameText).setTextColor(Color.BLACK)
            }
            view.findViewById<TextView>(R.id.typeNameText).setTextColor(Color.WHITE)
            view.background = resources.getDrawable(R.drawable.shape_rect_bb86ff)
            binding.typeField.setText(typeNames[position])
            // The !! relies on feedbackTypes being set, which holds whenever the popup has rows,
            // since both lists are filled in the same callback.
            val selectedType = feedbackTypes?.get(position)
            typeId = selectedType!!.id
            typePopup?.dismiss()
        }
    }

    fun showTypePopup() {
        typePopup?.show()
    }

    fun updateImageCount(images: Map<Int, String>) {
        // For example, two filled slots show "(2/3)".
        binding.imageCountText.text = "(${images.size}/3)"
    }

    override fun initData() {
        // Fills feedbackTypes and typeNames in one callback, keeping their indices aligned.
        presenter.loadFeedbackTypes { _, data ->
            feedbackTypes = data.items
            for (type in data.items) {
                typeNames.add(type.name)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            // Only successful picker results are handled here; every result still reaches super
            // below.
            RESULT_OK -> when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        val containerViews = listOf(binding.imageContainer1, binding.imageContainer2, binding.imageContainer3)
                        val images = listOf(binding.ivFankuiImg1, binding.ivFankuiImg2, binding.ivFankuiImg3)

                        // Puts the new image in the first slot with no drawable, then stops. For
                        // example, if slot 1 was removed while slots 2 and 3 are filled, the image
                        // goes to slot 1 under key 1.
                        for (i in containerViews.indices) {
                            if (images[i].drawable == null) {
                                containerViews[i].visibility = View.VISIBLE
                                // Checked after the current container is shown, so the add button
                                // hides as soon as the third slot fills.
                                if (containerViews[0].visibility == View.VISIBLE && containerViews[1].visibility == View.VISIBLE && containerViews[2].visibility == View.VISIBLE) {
                                    binding.addImageButton.visibility = View.GONE
                                }
                                // Only the first picked item is used, in line with single
                                // selection.
                                selectList[0]?.let { media ->
                                    val path = media.compressPath
                                    ImageLoader.loadUrlWithPlaceholder(images[i], path)
                                    images[i].setOnClickListener {
                                        // The preview opens the original path, while the thumbnail
                                        // and the upload use the compressed one.
                                        selectList[0]?.let { ImagePreviewDialog.create(this, it.path) }
                                    }
                                }
                                selectedImages[i + 1] = selectList[0].compressPath
                                break
                            } else if (i == 2) {
                                showToast(JMyApplication.getInstance().activityResources.getString(R.string.feed_sel_img))
                            }
                        }
                    }
                    updateImageCount(selectedImages)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun hasImagePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun submitFeedback() {
        var fileUrlString = ""
        // Joins the links with commas and trims the last one: ["a","b"] gives "a,b," and then
        // "a,b". With no links the string stays empty.
        for (url in imageUrls) {
            fileUrlString += "$url,"
        }
        if (fileUrlString != "") {
            fileUrlString = fileUrlString.substring(0, fileUrlString.length - 1)
        }

        // Reads the user id stored under "sysId" and falls back to 0 when it is missing, sending
        // it as text.
        val uid = MmkvHelper.getDefault().getInt("sysId", 0).toString()

        presenter.submitFeedback(uid, this, binding.contactInput.text.toString(), binding.questionInput.text.toString(), typeId, fileUrlString) { activity, data ->
            if (data.status == "success") {
                hideProgressDialog()
                finish()
            } else {
                hideProgressDialog()
            }
            showToast(data.desc)
        }
    }

    /**
     * Registered while the activity is being constructed, which is before it starts, as
     * registerForActivityResult requires.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}
}
