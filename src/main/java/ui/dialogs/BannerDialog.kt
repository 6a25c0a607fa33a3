/*
 * canShow and show share one MMKV entry holding the day the popup last appeared. A popup that was
 * never shown decodes to null, so canShow is true. show writes today before opening, so canShow
 * stays false for the rest of that day. A tap on the image closes the dialog before following the
 * banner's jump.
 */
package ui.dialogs

import android.app.Activity
import android.content.Context
import android.view.View
import app.binding.DialogHomeHuodongBinding
import base.BaseDialog
import com.bumptech.glide.Glide
import com.quaravel.juba.entity.JVideoHomeBannerInfo
import storage.MmkvHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Home promo popup: the first banner's image opens its target; shown at most once a day when limited. */
class BannerDialog(context: Context?, private val banner: JVideoHomeBannerInfo) : BaseDialog(context) {

    companion object {
        private const val SHOWN_DAY_KEY = "banner_dialog_day"

        /**
         * Eight digits, year then month then day, in the device's time zone, with Locale.US so the
         * text never depends on device language.
         */
        private fun today() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

        fun canShow(): Boolean = MmkvHelper.getDefault().decodeString(SHOWN_DAY_KEY) != today()

        fun show(activity: Activity, banners: List<JVideoHomeBannerInfo>) {
            MmkvHelper.getDefault().encode(SHOWN_DAY_KEY, today())
            // banners must not be empty; its first element is the only one shown.
            BannerDialog(activity, banners[0]).show()
        }
    }

    override fun createView(): View {
        val binding = DialogHomeHuodongBinding.inflate(layoutInflater)
        Glide.with(context).load(banner.thumb).into(binding.huodongImage)
        binding.huodongImage.setOnClickListener {
            dismiss()
            banner.jump(context)
        }
        binding.huodongCloseImage.setOnClickListener { dismiss() }
        binding.huodongCloseImage2.setOnClickListener { dismiss() }
        return binding.root
    }
}
