/*
 * Builder-style image compressor: the setters store options on the instance and return it, load
 * queues paths, and launch starts one thread per queued path. Each thread runs compress, which
 * chooses the output file, decodes a downsampled bitmap, undoes the EXIF rotation, optionally
 * crops, and writes the result. The threads read the instance's options while they run, so every
 * setter call belongs before launch.
 */
package com.mobile.hebo.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Handler
import android.os.Looper
import com.mobile.hebo.crop.UCropOption
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 图片压缩：按 [CompressConfig] 的裁剪参数裁剪后，缩小并以 JPEG（保留透明时为 PNG）写入目标目录。
 * 不需裁剪且不大于 ignoreBy 的图片不压缩，直接返回原图。每张图在后台线程处理，结果回调到主线程。
 */
class Luban private constructor(private val context: Context) {

    /**
     * Paths stay queued after launch, so a second launch compresses all of them again.
     */
    private val paths = ArrayList<String>()
    private var focusAlpha = false
    private var compressConfig: CompressConfig? = null
    private var targetDir: String? = null
    private var renameListener: OnRenameListener? = null
    /**
     * Kilobytes; compress compares it as ignoreSizeKb * 1024 bytes.
     */
    private var ignoreSizeKb = 100
    private var compressListener: OnCompressListener? = null

    fun load(path: String): Luban = apply { paths.add(path) }

    /**
     * 为 true 时带透明通道的图片保存为 PNG
     */
    fun setFocusAlpha(focusAlpha: Boolean): Luban = apply { this.focusAlpha = focusAlpha }

    fun setCompressConfig(compressConfig: CompressConfig?): Luban = apply { this.compressConfig = compressConfig }

    fun setTargetDir(targetDir: String?): Luban = apply { this.targetDir = targetDir }

    fun setRenameListener(renameListener: OnRenameListener?): Luban = apply { this.renameListener = renameListener }

    /**
     * 不大于 size KB 的图片不压缩
     */
    fun ignoreBy(size: Int): Luban = apply { this.ignoreSizeKb = size }

    fun setCompressListener(listener: OnCompressListener?): Luban = apply { this.compressListener = listener }

    fun launch() {
        val mainHandler = Handler(Looper.getMainLooper())
        for (path in paths) {
            // Called on the caller's thread once per path before that path's thread starts: three
            // loaded paths give three onStart calls.
            compressListener?.onStart()
            // Each path gets its own thread, so results can arrive in any order; onSuccess carries
            // the source path so they can be matched.
            Thread {
                try {
                    val file = compress(path)
                    mainHandler.post { compressListener?.onSuccess(path, file) }
                } catch (e: Throwable) {
                    mainHandler.post { compressListener?.onError(e) }
                }
            }.start()
        }
    }

    private fun compress(path: String): File {
        val source = File(path)
        val cropOption = compressConfig?.cropOption
        // With the default of 100, a 102400-byte file is returned as is and a 102401-byte one is
        // compressed. A crop option always forces processing. File.length is 0 for a missing file,
        // so without a crop that path comes back unchanged.
        if (cropOption == null && source.length() <= ignoreSizeKb * 1024L) {
            return source
        }
        // Without targetDir, output goes to the app's cache directory.
        val dir = File(targetDir ?: context.cacheDir.path)
        dir.mkdirs()
        // The default name prefixes the current milliseconds, so photo.jpg becomes
        // <millis>_photo.jpg and earlier outputs from the same source are not overwritten.
        val name = renameListener?.rename(path) ?: "${System.currentTimeMillis()}_${source.name}"
        val target = File(dir, name)

        val options = BitmapFactory.Options()
        // The first decode only fills outWidth and outHeight without allocating pixels; the second
        // decode uses the sample size derived from them.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight)
        options.inJustDecodeBounds = false
        // A file that does not decode fails here and reaches onError.
        var bitmap = BitmapFactory.decodeFile(path, options) ?: throw IOException("Cannot decode $path")
        // The EXIF rotation is applied before cropping, so the crop coordinates refer to the
        // upright image.
        bitmap = rotate(bitmap, exifDegrees(path).toFloat())
        if (cropOption != null) {
            bitmap = crop(bitmap, cropOption)
        }
        // PNG only when focusAlpha is set and the bitmap really has alpha. Otherwise JPEG at
        // QUALITY; Android ignores the quality value for PNG.
        val png = focusAlpha && bitmap.hasAlpha()
        FileOutputStream(target).use {
            bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, QUALITY, it)
        }
        return target
    }

    /**
     * Halves the size while the long side stays at least LONG_SIDE_MIN: 4000 px gives 2 (2000 px).
     */
    private fun sampleSize(width: Int, height: Int): Int {
        var sampleSize = 1
        val longSide = Math.max(width, height)
        // 5200 px: 2600 and 1300 pass, 650 stops, giving 4. Any long side under 2560 keeps 1,
        // since 2559 / 2 = 1279.
        while (longSide / (sampleSize * 2) >= LONG_SIDE_MIN) {
            sampleSize *= 2
        }
        return sampleSize
    }

    private fun exifDegrees(path: String): Int {
        return try {
            // Flipped and transposed orientations fall to 0 and are left as decoded.
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            // An unreadable EXIF block is treated as no rotation.
            0
        }
    }

    private fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
        // Returns the same bitmap for 0, so no copy is made.
        if (degrees == 0f) return bitmap
        val matrix = Matrix()
        matrix.setRotate(degrees, bitmap.width / 2f, bitmap.height / 2f)
        // Rotating about the centre with createBitmap gives a bitmap sized to the rotated content:
        // 90 or 270 degrees swaps width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Rotates by the option's angle, then cuts out the crop rectangle. The option's offsets and
     * sizes are in the crop screen's image coordinates and are scaled to the bitmap by the smaller
     * of the two axis ratios. A rectangle that falls outside the bitmap leaves the image uncropped.
     */
    private fun crop(bitmap: Bitmap, option: UCropOption): Bitmap {
        val rotated = rotate(bitmap, option.rotate)
        // For example, with a rotated 2000x1500 bitmap and a crop target of 1000x750, both ratios
        // are 2, so an offset of 100 becomes 200 px.
        val scale = Math.min(rotated.width / option.croppedTargetImageWidth, rotated.height / option.croppedTargetImageHeight)
        val x = (option.cropOffsetX * scale).toInt()
        val y = (option.cropOffsetY * scale).toInt()
        val width = (option.croppedImageWidth * scale).toInt()
        val height = (option.croppedImageHeight * scale).toInt()
        if (x < 0 || y < 0 || width <= 0 || height <= 0 || x + width > rotated.width || y + height > rotated.height) {
            return rotated
        }
        return Bitmap.createBitmap(rotated, x, y, width, height)
    }

    companion object {
        /**
         * JPEG quality on the 0–100 scale passed to Bitmap.compress.
         */
        private const val QUALITY = 60
        private const val LONG_SIDE_MIN = 1280

        @JvmStatic
        fun with(context: Context): Luban = Luban(context)
    }
}
