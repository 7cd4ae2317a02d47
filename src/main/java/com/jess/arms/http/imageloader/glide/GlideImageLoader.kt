/*
 * Loads remote images into ImageViews with Glide and offers static controls over Glide's caches
 * and request lifecycle. Each of the three load functions takes the same path. An empty URL shows
 * a placeholder and stops. Otherwise buildRequestOptions sets the placeholder, error drawable,
 * size, signature, cache, quality, priority and decode format, and the loader adds its shape
 * transform before starting a GIF or bitmap request into the view. Bitmap requests pass through an
 * inline listener that forwards to the caller's listener, while GIF requests do not. Signatures
 * from createCacheKey join the URL and getVersion, and preload3 uses the same scheme.
 */
package com.jess.arms.http.imageloader.glide

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.jess.arms.R

/**
 * 加载图片用的工具类
 */
class GlideImageLoader {
    companion object {
        const val TAG = "GlideImageLoader"

        /**
         * This string is appended to every cache signature, so changing it gives every URL a new
         * key and entries cached under the old keys are no longer matched.
         */
        private fun getVersion(): String = "1.2.15"

        /**
         * Shapes the image by the view's current scale type, so the scale type must be set before
         * this call.
         */
        @JvmStatic
        @JvmOverloads
        fun loadImage(
            context: Context,
            imageView: ImageView,
            url: String?,
            placeholderResId: Int? = R.drawable.placeholder,
            errorResId: Int? = R.drawable.error,
            targetWidth: Int = Target.SIZE_ORIGINAL,
            targetHeight: Int = Target.SIZE_ORIGINAL,
            diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
            priority: Priority = Priority.NORMAL,
            jpegQuality: Int = 100,
            decodeFormat: DecodeFormat = DecodeFormat.PREFER_RGB_565,
            asGif: Boolean = false,
            requestListener: RequestListener<Bitmap>? = null
        ) {
            // A null or empty URL stops here and shows R.drawable.placeholder even when
            // placeholderResId is given. No request is made for this view.
            if (TextUtils.isEmpty(url)) {
                imageView.setImageResource(R.drawable.placeholder)
                return
            }

            // Glide.with ties the request to the lifecycle of the given context.
            val requestManager = Glide.with(context)
            val baseRequestOptions = buildRequestOptions(
                url ?: "",
                placeholderResId,
                errorResId,
                targetWidth,
                targetHeight,
                diskCacheStrategy,
                priority,
                jpegQuality,
                decodeFormat
            )
            // The return values are ignored here, which relies on RequestOptions being changed in
            // place. dontTransform clears earlier transforms, so exactly one of the three below
            // applies.
            baseRequestOptions.dontTransform()
            when {
                // Scale types are compared by enum name. CENTER_INSIDE maps to centerInside and
                // FIT_CENTER to fitCenter. Any other type, such as FIT_XY or CENTER, falls through
                // to centerCrop.
                imageView.scaleType.name == ImageView.ScaleType.CENTER_INSIDE.name -> baseRequestOptions.centerInside()
                imageView.scaleType.name == ImageView.ScaleType.FIT_CENTER.name -> baseRequestOptions.fitCenter()
                else -> baseRequestOptions.centerCrop()
            }
            //设置 RequestOptions 应用于本次请求
            val requestBuilder: RequestBuilder<*>
            //如果是需要加载gif，那么执行下面的代码
            if (isGifUrl(url) && asGif) {
                // GIF decoding needs both a URL ending in "-gif" or ".gif" and asGif true. A
                // ".gif" URL with asGif false loads as a still bitmap. This branch attaches no
                // listener, so requestListener never hears of success or failure.
                requestBuilder = requestManager.asGif().load(url).apply(baseRequestOptions)
            } else {
                requestBuilder = requestManager.asBitmap().load(url).apply(baseRequestOptions)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any?,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The internal hook runs before the caller's listener; the "normal"
                            // tag marks which loader produced the bitmap.
                            onBitmapLoaded(imageView, "normal", url, resource)
                            requestListener?.onResourceReady(resource, model, target, dataSource, isFirstResource)
                            // Returning false lets Glide go on and set the bitmap on the target,
                            // whatever the caller's listener returned.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            requestListener?.onLoadFailed(e, model, target, isFirstResource)
                            // Returning false lets Glide show the error drawable chosen in
                            // buildRequestOptions.
                            return false
                        }
                    })
            }
            // into() starts the request and replaces any earlier Glide request bound to this
            // ImageView.
            requestBuilder.into(imageView)
        }

        /**
         * Same flow as loadImage, but always crops to a circle, ignoring scale type. Here priority
         * comes before diskCacheStrategy, the reverse of loadImage, which matters for positional
         * arguments.
         */
        @JvmStatic
        @JvmOverloads
        fun loadCircleImage(
            context: Context,
            imageView: ImageView,
            url: String?,
            placeholderResId: Int? = R.drawable.placeholder,
            errorResId: Int? = R.drawable.error,
            targetWidth: Int = Target.SIZE_ORIGINAL,
            targetHeight: Int = Target.SIZE_ORIGINAL,
            priority: Priority = Priority.NORMAL,
            diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
            jpegQuality: Int = 100,
            decodeFormat: DecodeFormat = DecodeFormat.PREFER_RGB_565,
            asGif: Boolean = false,
            requestListener: RequestListener<Bitmap>? = null
        ) {
            if (TextUtils.isEmpty(url)) {
                imageView.setImageResource(R.drawable.placeholder)
                return
            }

            val requestManager = Glide.with(context)
            val baseRequestOptions = buildRequestOptions(
                url ?: "",
                placeholderResId,
                errorResId,
                targetWidth,
                targetHeight,
                diskCacheStrategy,
                priority,
                jpegQuality,
                decodeFormat
            )
            // No dontTransform call precedes this, and CircleTransformation is the only transform
            // added here.
            baseRequestOptions.transform(CircleTransformation())
            //设置 RequestOptions 应用于本次请求
            val requestBuilder: RequestBuilder<*>
            //如果是需要加载gif，那么执行下面的代码
            if (isGifUrl(url) && asGif) {
                requestBuilder = requestManager.asGif().load(url).apply(baseRequestOptions)
            } else {
                requestBuilder = requestManager.asBitmap().load(url).apply(baseRequestOptions)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any?,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The "circle" tag marks this loader in the shared success hook.
                            onBitmapLoaded(imageView, "circle", url, resource)
                            requestListener?.onResourceReady(resource, model, target, dataSource, isFirstResource)
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            requestListener?.onLoadFailed(e, model, target, isFirstResource)
                            return false
                        }
                    })
            }
            requestBuilder.into(imageView)
        }

        /**
         * Same flow as the other loaders, with RoundedCornersTransform as the shape.
         */
        @JvmStatic
        @JvmOverloads
        fun loadRoundRectangleImage(
            context: Context,
            imageView: ImageView,
            url: String?,
            radius: Int,
            margin: Int = 0,
            cornerType: RoundedCornersTransform.CornerType = RoundedCornersTransform.CornerType.ALL,
            placeholderResId: Int? = R.drawable.placeholder,
            errorResId: Int? = R.drawable.error,
            targetWidth: Int = Target.SIZE_ORIGINAL,
            targetHeight: Int = Target.SIZE_ORIGINAL,
            priority: Priority = Priority.NORMAL,
            diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.ALL,
            jpegQuality: Int = 100,
            decodeFormat: DecodeFormat = DecodeFormat.PREFER_RGB_565,
            asGif: Boolean = false,
            requestListener: RequestListener<Bitmap>? = null
        ) {
            if (TextUtils.isEmpty(url)) {
                // Unlike the other two loaders, an empty URL shows placeholderResId when it is
                // non-null, and the default placeholder only when it is null.
                imageView.setImageResource(placeholderResId ?: R.drawable.placeholder)
                return
            }
            val requestManager = Glide.with(context)
            val baseRequestOptions = buildRequestOptions(
                url ?: "",
                placeholderResId,
                errorResId,
                targetWidth,
                targetHeight,
                diskCacheStrategy,
                priority,
                jpegQuality,
                decodeFormat
            )
            // The radius is converted to Float, for example 8 becomes 8.0f, and passed with
            // cornerType, whose default is ALL.
            baseRequestOptions.transform(RoundedCornersTransform(radius * 1.0f, cornerType))
            //设置 RequestOptions 应用于本次请求
            val requestBuilder: RequestBuilder<*>
            //如果是需要加载gif，那么执行下面的代码
            if (isGifUrl(url) && asGif) {
                requestBuilder = requestManager.asGif().load(url).apply(baseRequestOptions)
            } else {
                requestBuilder = requestManager.asBitmap().load(url).apply(baseRequestOptions)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any?,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            onBitmapLoaded(imageView, "roundRectangle", url, resource)
                            requestListener?.onResourceReady(resource, model, target, dataSource, isFirstResource)
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            requestListener?.onLoadFailed(e, model, target, isFirstResource)
                            return false
                        }
                    })
            }
            requestBuilder.into(imageView)
        }

        /**
         * Fetches url into Glide's caches without a view. A null URL skips the work, but an empty
         * string still issues a request. ARGB_8888 is used whatever format later loads ask for.
         */
        @JvmStatic
        fun preload3(
            context: Context,
            url: String?,
            targetWidth: Int = Target.SIZE_ORIGINAL,
            targetHeight: Int = Target.SIZE_ORIGINAL
        ) {
            if (url != null) {
                // With DiskCacheStrategy.ALL the source data is stored under the same signature
                // the loaders use, so later loads of this URL can read it from disk.
                Glide.with(context)
                    .load(url)
                    .override(targetWidth, targetHeight)
                    .priority(Priority.IMMEDIATE)
                    .format(DecodeFormat.PREFER_ARGB_8888) // 耗内存较多，但清晰度高
                    .signature(createCacheKey(url))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }
        }

        @JvmStatic
        fun createCacheKey(url: String?): Key {
            // String templates print null as "null", so a null URL gives "null_1.2.15", and
            // "a.jpg" gives "a.jpg_1.2.15".
            return ObjectKey(
                //将版本号拼接到签名的 key 中
                url + "_" + getVersion()
            )
        }

        /**
         * 创建请求参数
         */
        private fun buildRequestOptions(
            url: String,
            placeholderResId: Int?,
            errorResId: Int?,
            targetWidth: Int,
            targetHeight: Int,
            diskCacheStrategy: DiskCacheStrategy,
            priority: Priority,
            jpegQuality: Int,
            decodeFormat: DecodeFormat
        ): RequestOptions {
            // A new RequestOptions for each call, so a loader's transform never reaches another
            // request.
            val baseRequestOptions = RequestOptions()
            // 占位图
            var holderRes = placeholderResId ?: -1
            // A null id becomes -1 and selects glidePlaceHolder. An explicit -1 takes the same
            // fallback.
            if (holderRes != -1) {
                baseRequestOptions.placeholder(holderRes)
            } else {
                baseRequestOptions.placeholder(R.drawable.glidePlaceHolder)
            }
            // 错误占位图
            holderRes = errorResId ?: -1
            // The error drawable follows the same rule: null or -1 selects glideErrorHolder.
            if (holderRes != -1) {
                baseRequestOptions.error(holderRes)
            } else {
                baseRequestOptions.error(R.drawable.glideErrorHolder)
            }
            // 设置指定宽高
            if (targetWidth != -1 && targetHeight != -1) {
                // Only -1 skips this call. The default Target.SIZE_ORIGINAL is not -1, so default
                // calls still reach here and ask for the source's own dimensions.
                baseRequestOptions.override(targetWidth, targetHeight)
            }
            // 缓存签名
            baseRequestOptions.signature(createCacheKey(url))
            // 禁用淡入动画
            baseRequestOptions.dontAnimate()
            // 磁盘缓存
            baseRequestOptions.diskCacheStrategy(diskCacheStrategy)
            // jpg 图片质量
            baseRequestOptions.encodeQuality(jpegQuality)
            // 优先级
            baseRequestOptions.priority(priority)
            // 解码编码
            if (url.contains("/format,webp")) {
                //webp 使用8888的编码
                baseRequestOptions.format(DecodeFormat.PREFER_ARGB_8888)
            } else {
                // URLs containing "/format,webp" get PREFER_ARGB_8888 in the branch above whatever
                // decodeFormat says, so the default PREFER_RGB_565 applies only to other URLs.
                baseRequestOptions.format(decodeFormat)
            }
            // The options stay mutable, so each loader adds its shape transform after this
            // returns.
            return baseRequestOptions
        }

        /**
         * 动态gif图的url要以 "-gif"或".gif" 结尾,否则不会被识别为gif
         */
        private fun isGifUrl(url: String?): Boolean {
            // The match is case-sensitive and must be at the very end, so "a.GIF" and "a.gif?x=1"
            // both return false.
            return url != null && (url.endsWith("-gif") || url.endsWith(".gif"))
        }

        @JvmStatic
        fun formatSize(size: Int): String {
            val kb = 1024L
            val mb = kb * kb
            val gb = kb * mb
            if (size >= gb) {
                // Reachable because Int goes past 1024³: 2147483647 formats as "2.0 GB".
                // String.format uses the default locale, so the decimal mark may be a comma.
                return String.format("%.1f GB", size * 1.0f / gb)
            } else if (size >= mb) {
                val f = size * 1.0f / mb
                return String.format(if (f > 100) "%.0f MB" else "%.1f MB", f)
            } else if (size >= kb) {
                val f = size * 1.0f / kb
                return String.format(if (f > 100) "%.0f KB" else "%.1f KB", f)
            } else {
                // Negative sizes fall through to here and print as, for example, "-5 B".
                return String.format("%d B", size)
            }
        }

        private fun getBitmapByteCount(bitmap: Bitmap): Int {
            // allocationByteCount can exceed the bytes the current pixels use when a larger bitmap
            // was reused.
            return bitmap.allocationByteCount
        }

        /**
         * 图片加载成功时回调，目前不做任何处理
         */
        private fun onBitmapLoaded(view: ImageView, viewTag: String, url: String?, bitmap: Bitmap) {
        }

        @JvmStatic
        fun resumeRequests3(context: Context?) {
            if (context == null) {
                return
            }
            // Restarts requests paused by pauseRequests3 on the request manager for this same
            // context. A null context does nothing.
            Glide.with(context).resumeRequests()
        }

        @JvmStatic
        fun pauseRequests3(context: Context?) {
            if (context == null) {
                return
            }
            // Pauses unfinished requests for this context until resumeRequests3 is called with the
            // same context.
            Glide.with(context).pauseRequests()
        }

        @JvmStatic
        fun clearDiskCache(context: Context?) {
            if (context == null) {
                return
            }
            // Glide requires the disk cache to be cleared off the main thread. A new thread starts
            // on each call, and this function returns before clearing ends.
            Thread {
                Glide.get(context).clearDiskCache()
            }.start()
        }

        @JvmStatic
        fun clearMemory3(context: Context?) {
            if (context == null) {
                return
            }
            // Unlike clearDiskCache, Glide requires clearMemory to run on the main thread.
            Glide.get(context).clearMemory()
        }

        @JvmStatic
        fun trimMemory3(context: Context?, level: Int) {
            if (context == null) {
                return
            }
            // level is passed through unchanged as an Android ComponentCallbacks2 trim level.
            Glide.get(context).trimMemory(level)
        }
    }
}
