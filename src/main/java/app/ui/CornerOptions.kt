package app.ui

import android.content.Context

import app.transform.JCornerTransform

import com.bumptech.glide.request.RequestOptions

/**
 * Builds Glide request options that apply JCornerTransform.
 */
class CornerOptions {

    companion object {

        /**
         * value is converted with DisplayUtils.dp2px first. Each call returns a new
         * RequestOptions.
         */
        fun cornerOptions(context: Context, value: Int): RequestOptions {
            return RequestOptions().transform(JCornerTransform(context, DisplayUtils.dp2px(context, value)))
        }
    }
}
