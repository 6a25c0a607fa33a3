/*
 * Turns a dp radius into Glide RequestOptions whose RoundedCorners transform gets its pixel value
 * from DisplayUtils.dp2px.
 */
package app.ui

import android.content.Context

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.bumptech.glide.request.RequestOptions

/**
 * Builds Glide request options that apply RoundedCorners.
 */
class CornerOptions {

    companion object {

        fun cornerOptions(context: Context, value: Int): RequestOptions {
            return RequestOptions().transform(RoundedCorners(DisplayUtils.dp2px(context, value)))
        }
    }
}
