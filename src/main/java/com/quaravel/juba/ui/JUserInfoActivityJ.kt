/*
 * initView shows the cached UserInfoHolder user. Every edit then goes through modify, which sends
 * one field and its value; on the reply it stores the user, posts it to the shared dataViewModel
 * and redraws. Gender and birthday are displayed from MMKV rather than from the user object, so
 * modify also writes them there. An avatar change takes two requests: first the picked, compressed
 * image is uploaded with its MD5, then the returned url is saved as the avatar field.
 */
package com.quaravel.juba.ui

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import app.binding.ActivityUserInfoBinding
import app.config.AppConstants
import app.config.UserInfoHolder
import app.request.AccountPresenter
import app.ui.ImageHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.JUserInfo
import com.quaravel.juba.R
import imageengine.GlideEngine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import storage.MmkvHelper
import utils.FileUtils
import java.io.File

private const val BIRTHDAY_KEY = "birthday"

/** Edits the profile: avatar upload, name, gender, birthday and signature, each saved by App.Account.ModifyDetails. */
class JUserInfoActivityJ : JVideoBaseActivity<AccountPresenter<JUserInfoActivityJ>, ActivityUserInfoBinding>(R.layout.activity_user_info) {
    override fun initView() {
        setTitleText(getString(R.string.user_info))
        showUserInfo(UserInfoHolder.getUserInfo())
    }

    override fun initListener() {
        binding.userIconLayout.setOnClickListener {
            // Picks a single compressed image; the result comes back through onActivityResult
            // under CHOOSE_REQUEST.
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE).isCompress(true).forResult(PictureConfig.CHOOSE_REQUEST)
        }
        binding.nameLayout.setOnClickListener { editText(binding.userNameText, "user_name") }
        binding.signatureLayout.setOnClickListener { editText(binding.signatureText, "sign") }
        binding.genderLayout.setOnClickListener {
            val genders = resources.getStringArray(R.array.genders)
            // The tapped label itself is sent as the gender value.
            AlertDialog.Builder(this).setItems(genders) { _, i -> modify("gender", genders[i]) }.show()
        }
        binding.birthdayLayout.setOnClickListener {
            // The picker opens on year 2000, and its month is zero-based: m = 2 and d = 5 give
            // "-03-05" after the year.
            DatePickerDialog(this, { _, y, m, d -> modify("birthday", "%d-%02d-%02d".format(y, m + 1, d)) }, 2000, 0, 1).show()
        }
    }

    private fun editText(view: TextView, field: String) {
        val input = EditText(this).apply { setText(view.text) }
        // The field starts with the current text. Only OK sends the edit, so dismissing the dialog
        // changes nothing.
        AlertDialog.Builder(this).setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> modify(field, input.text.toString()) }.show()
    }

    private fun modify(field: String, value: String) {
        presenter.modifyDetails(field, value) { _, info ->
            if (field == "gender") MmkvHelper.get().encode(AppConstants.SEL_GENTER_KEY, value)
            if (field == "birthday") MmkvHelper.get().encode(BIRTHDAY_KEY, value)
            UserInfoHolder.saveUserInfo(info)
            // Observers of jUserInfo, such as JPayBaseActivityJ, get the edited user too.
            JMyApplication.requireApplication().dataViewModel.jUserInfo.postValue(info)
            showUserInfo(info)
        }
    }

    private fun showUserInfo(info: JUserInfo) {
        ImageHelper.loadCircleUrl(binding.userIconImage, info.avatar)
        binding.userNameText.text = info.user_name
        binding.userIdText.text = info.id
        binding.signatureText.text = info.sign
        // An unset key decodes to null, which shows as empty text.
        binding.genderText.text = MmkvHelper.get().decodeString(AppConstants.SEL_GENTER_KEY)
        binding.birthdayText.text = MmkvHelper.get().decodeString(BIRTHDAY_KEY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Uses the compressed copy of the first pick, which isCompress(true) asks for.
            val file = File(PictureSelector.obtainMultipleResult(data)[0].compressPath)
            // Sent as form field file, typed image/jpeg.
            val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaType()))
            presenter.uploadAvatar(part, FileUtils.getFileMD5(file)) { _, image -> modify("avatar", image.url) }
        }
    }
}
