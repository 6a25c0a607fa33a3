/*
 * Groups Glide loaders that take a resource id, a Bitmap or a URL string and show it
 * circle-cropped with a cross-fade. The three placeholder variants use one loading image as both
 * placeholder and error image. They also chain a 30 pixel RoundedCorners transform after the
 * CircleCrop. None of the loaders catches errors or takes a listener.
 */
package app.ui


import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.quaravel.juba.R

/**
 * 统一的图片加载工具类
 */
object ImageLoader {

    /**
     * 加载资源图片
     * @param view 图片控件
     * @param resId 图片资源ID
     */
    fun loadResId(view: ImageView, resId: Int) {
        // Every loader in this object applies CircleCrop through bitmapTransform and fades in over 500
        // ms.
        Glide.with(view.context)
            .load(resId)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(view)
    }

    /**
     * The CheckResult lint warning about unused return values is silenced here. The chain's final
     * result is used by into.
     */
    @SuppressLint("CheckResult")
    fun loadBitmap(view: ImageView, bitmap: Bitmap) {
        // The in-memory bitmap still goes through Glide, so CircleCrop and the cross-fade apply as they
        // do for URLs.
        Glide.with(view.context)
                .load(bitmap)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(view)
    }

    /**
     * 加载网络图片
     * @param view 图片控件
     * @param url 图片URL
     */
    @SuppressLint("CheckResult")
    fun loadUrl(view: ImageView, url: String) {
        // url is a non-null String, so Kotlin callers cannot pass null. Unlike ImageHelper, this
        // adds no http: prefix to values that start with two slashes.
        Glide.with(view.context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(view)
    }

    /**
     * 加载带占位图的资源图片
     */
    @SuppressLint("CheckResult")
    fun loadResIdWithPlaceholder(view: ImageView, resId: Int) {
        // bitmapTransform(CircleCrop()) comes in first through apply. Then
        // transform(RoundedCorners(30)) is chained on the same builder, with 30 in pixels.
        Glide.with(view.context)
            .load(resId)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.mipmap.img_default_loading)
            .error(R.mipmap.img_default_loading)
            .transform(RoundedCorners(30))
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(view)
    }

    /**
     * 加载带占位图的Bitmap
     */
    @SuppressLint("CheckResult")
    fun loadBitmapWithPlaceholder(view: ImageView, bitmap: Bitmap) {
        // The placeholder and the error image are both img_default_loading, so a failed load looks
        // the same as one still in progress.
        Glide.with(view.context)
                .load(bitmap)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.mipmap.img_default_loading)
                .error(R.mipmap.img_default_loading)
                .transform(RoundedCorners(30))
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(view)
    }

    /**
     * 加载带占位图的网络图片
     */
    @SuppressLint("CheckResult")
    fun loadUrlWithPlaceholder(view: ImageView, url: String) {
        Glide.with(view.context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.mipmap.img_default_loading)
            .error(R.mipmap.img_default_loading)
            .transform(RoundedCorners(30))
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(view)
    }
}
