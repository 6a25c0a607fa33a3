/*
 * Starts Glide loads into ImageViews. Several helpers build RequestOptions with a placeholder, an
 * error image, a size or corner rounding, then hand them to loadUrlImage or loadImage. Those two
 * set automatic disk caching on the options, load a bitmap, and swallow exceptions and
 * out-of-memory errors thrown while the request is set up. loadUrlImage and loadUrlInto add an
 * http: prefix to strings that start with two slashes. Two private targets do the display
 * themselves: one shows the view only when a thumbnail arrives, and the other plays a GIF resource
 * once.
 */
package app.ui

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quaravel.juba.R

object ImageHelper {
    fun loadImage(
        view: ImageView,
        src: Int?,
        options: BaseRequestOptions<*>,
        listener: RequestListener<Bitmap>? = null
    ) {
        // This sets automatic disk caching on the options the caller passed, before they are
        // applied. The helpers in this object always pass a newly built RequestOptions.
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        // Only errors thrown while the request is built or started are caught here. Failures
        // during the asynchronous load go to the listener instead.
        try {
            Glide.with(view.context).asBitmap().load(src)
                .apply(options)
                .listener(listener)
                .into(view)
        } catch (e: Exception) {
            // 加载失败时忽略
        } catch (e: OutOfMemoryError) {
            // 内存不足时忽略
        }
    }

    fun loadUrlImage(
        view: ImageView,
        url: String?,
        options: BaseRequestOptions<*>,
        listener: RequestListener<Bitmap>? = null
    ) {
        // 以 "//" 开头的地址补全为 http
        var fullUrl = url
        if (fullUrl != null && !TextUtils.isEmpty(fullUrl) && fullUrl.startsWith("//")) {
            fullUrl = "http:$fullUrl"
        }
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        try {
            Glide.with(view.context).asBitmap().load(fullUrl)
                .apply(options)
                .listener(listener)
                .into(view)
        } catch (e: Exception) {
            // 加载失败时忽略
        } catch (e: OutOfMemoryError) {
            // 内存不足时忽略
        }
    }


    /**
     * The three circle loaders differ only in the model type. Each shows logo_circle while loading
     * and crops the result to a circle. Unlike loadImage, they catch no setup errors.
     */
    fun loadCircle(imageView: ImageView,src:Int) {
        Glide.with(imageView)
            .load(src).placeholder(R.mipmap.logo_circle)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }
    fun loadCircleUri(imageView: ImageView, uri: Uri?) {
        Glide.with(imageView)
            .load(uri).placeholder(R.mipmap.logo_circle)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }
    fun loadCircleUrl(imageView: ImageView, url: String?) {
        Glide.with(imageView)
            .load(url).placeholder(R.mipmap.logo_circle)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }

    /**
     * The result goes to BitmapTargetView rather than straight to the view, so the view becomes
     * visible only once a bitmap arrives. A failed load leaves visibility as it was.
     */
    fun loadThumbnail(imageView: ImageView, thumb: String) {
        Glide.with(imageView)
            .asBitmap()
            .load(thumb).centerCrop()
            .into(BitmapTargetView(imageView))
    }

    /**
     * It is built with the no-argument CustomTarget constructor, so Glide decodes at the image's
     * original size rather than at the view's size.
     */
    private class BitmapTargetView(private val imageView: ImageView) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            imageView.visibility = View.VISIBLE
            imageView.setImageBitmap(resource)
        }

        /**
         * The bitmap goes back to Glide's pool when the load is cleared, so the view lets go of it.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            imageView.setImageDrawable(placeholder)
        }
    }

    fun loadUrlInto(view: ImageView, url: String?, options: BaseRequestOptions<*>) {
        // 以 "//" 开头的地址补全为 http
        var fullUrl = url
        if (fullUrl != null && !TextUtils.isEmpty(fullUrl) && fullUrl.startsWith("//")) {
            fullUrl = "http:$fullUrl"
        }
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        try {
            // This uses asDrawable rather than asBitmap, so an animated image can arrive as an
            // animated drawable. This path takes no listener.
            Glide.with(view.context).asDrawable()
                .load(fullUrl)
                .apply(options)
                .into(view)
        } catch (e: Exception) {
            // 加载失败时忽略
        } catch (e: OutOfMemoryError) {
            // 内存不足时忽略
        }
    }
    fun loadUrlWithPlaceholders(view: ImageView, url: String?, placeholder: Int = R.mipmap.img_default_loading, error: Int = R.mipmap.img_default_loading, listener: RequestListener<Bitmap>? = null) {
        // Int.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image decodes at full size instead
        // of being scaled to the view's dimensions.
        val opts = RequestOptions()
            .error(error)
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .placeholder(placeholder)
        loadUrlImage(view, url, opts, listener)
    }

    fun loadSized(
        url: String?,
        placeholder: Int,
        error: Int,
        width: Int = Int.MIN_VALUE,
        height: Int = Int.MIN_VALUE,
        view: ImageView
    ) {
        // Width and height default to Int.MIN_VALUE, the original size. Passing 300 and 200 makes
        // Glide decode for a 300 by 200 pixel target.
        val opts = RequestOptions()
            .placeholder(placeholder)
            .error(error)
            .override(width, height)
        loadUrlImage(view,url, opts)
    }

    fun loadWithError(view: ImageView, url: String?, placeholder: Int = R.mipmap.img_default_loading, error: Int = R.mipmap.img_default_loading){
        // centerCrop scales the image to fill the view and trims the overflow. The placeholder and
        // the error image both default to the same loading image.
        val opts = RequestOptions().centerCrop().placeholder(placeholder).error(error)
        loadUrlImage(view,url, opts)
    }

    /**
     * 带 RoundedCorners 变换的加载（带占位/错误图）
     */
    fun loadRounded(
        view: ImageView,
        url: String?,
        cornerDp: Int = 4,
        placeholder: Int = R.mipmap.img_default_loading,
        error: Int = R.mipmap.img_default_loading
    ) {
        // cornerDp goes straight to RoundedCorners, default 4.
        val opts = RequestOptions().centerCrop()
            .transform(RoundedCorners(cornerDp))
            .error(error)
            .placeholder(placeholder)

        // RoundedCorners reads its argument in pixels, so the default of 4 rounds by 4 pixels at
        // any screen density. CornerOptions converts from dp first.
        loadUrlImage(view,url, opts)
    }


    fun loadIntWithPlaceholder(
        view: ImageView,
        src: Int?,
        placeholder: Int = R.mipmap.img_default_loading,
        error: Int = R.mipmap.img_default_loading,
        listener: RequestListener<Bitmap>? = null
    ) {
        val options = RequestOptions()
            .error(error)
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .placeholder(placeholder)
        // This is the resource-id version of loadUrlWithPlaceholders. It uses the same
        // original-size override but goes through loadImage, so no http: prefix is added.
        loadImage(view, src, options, listener)
    }

    /**
     * 带 RoundedCorners 变换的加载（带占位/错误图）
     */
    fun loadRoundedCorners(
        view: ImageView,
        url: String?,
        radiusDp: Int = 9,
        placeholder: Int = R.mipmap.img_default_loading,
        error: Int = R.mipmap.img_default_loading
    ) {
        // radiusDp defaults to 9 and is passed to RoundedCorners as given.
        val opts = RequestOptions()
            .transform(RoundedCorners(radiusDp))
            .placeholder(placeholder)
            .error(error)
        // Unlike loadRounded, this asks for no centerCrop before the rounding.
        loadUrlImage(view,url, opts)
    }

    /**
     * 带 RoundedCorners(180) 变换的加载（带占位/错误图）
     */
    fun loadRoundedThumb(
        view: ImageView,
        url: String?,
        placeholder: Int = R.mipmap.img_default_loading,
        error: Int = R.mipmap.img_default_loading
    ) {
        // A 180 pixel radius on a 360 by 360 pixel result makes the corners meet in a circle.
        val opts = RequestOptions()
            .transform(RoundedCorners(180))
            .placeholder(placeholder)
            .error(error)

        loadUrlImage(view,url, opts)
    }

    fun loadUrlWithDefaults(view: ImageView, url: String?, placeholder: Int = R.color.black, error: Int = R.color.black) {
        val options = RequestOptions()
            .error(error)
            .placeholder(placeholder)
        // This goes through loadUrlInto, so the image loads as a drawable with no listener. The
        // black colour resource serves as both placeholder and error image.
        ImageHelper.loadUrlInto(view,url, options)
    }

    /**
     * 加载资源图片，GIF 只播放一次
     */
    fun loadDrawable(view: ImageView,src: Int)
    {
        try {
            // Skipping the memory cache makes each call decode a new drawable instead of reusing
            // one held in memory. DiskCacheStrategy.RESOURCE keeps only the decoded form on disk.
            Glide.with(view.context)
                .load(src).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(DrawableTargetView(view))
        } catch (e: Exception) {
            // 加载失败时忽略
        } catch (e: OutOfMemoryError) {
            // 内存不足时忽略
        }
    }

    /**
     * SimpleTarget with no arguments asks Glide for the original size.
     */
    private class DrawableTargetView(private val imageView: ImageView) : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            if (resource is GifDrawable) {
                // The loop count is set before start, so the animation runs one time and then
                // stops.
                resource.setLoopCount(1)
                imageView.setImageDrawable(resource)
                resource.start()
            } else {
                // 非动画 drawable 直接展示
                imageView.setImageDrawable(resource)
            }
        }
    }



}
