/*
 * Lets the user crop, rotate and pick an aspect ratio for one picked image, then hands the image
 * item back to the calling activity with its crop settings attached. start() puts the item into an
 * intent and launches the screen for a result. onCreate reads the item, sets up the crop view and
 * rotation wheel, binds the controls, and posts the image load so it runs after layout. When the
 * image is ready, onImageReady either selects the original ratio and fits the image to the view
 * width, or replays a stored UCropOption. Confirm calls saveCroppedImage, which attaches a new
 * UCropOption only when the crop differs from the full image or is rotated.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bytedance.applog.tracker.Tracker
import com.jess.arms.utils.LogUtils
import com.mobile.hebo.crop.CustomCropView
import com.mobile.hebo.crop.TransformImageView
import com.mobile.hebo.crop.UCropOption
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.isActivityDestroyed
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.launcher.PublishFlowInterface
import com.mobile.waao.app.utils.HintUtils
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView
import com.ypx.imagepicker.bean.ImageItem
import java.io.File
import java.util.Locale

/**
 * Registers itself as both listeners of the gesture crop view in setupCropView, so image-ready,
 * rotate and load-failure events all come back to this activity.
 */
class CropImageActivity : AppCompatActivity(), TransformImageView.OnImageReadyListener,
    TransformImageView.TransformImageListener, PublishFlowInterface {


    companion object {
        /**
         * Request code passed to startActivityForResult; the caller gets it back together with the
         * RESULT_OK intent built in saveCroppedImage.
         */
        const val REQUEST_CODE = 1001
        /**
         * The same key carries the ImageItem in the launching intent and in the result intent.
         */
        const val EXTRA_IMAGE_ITEM = "CropImageActivity.ImageItem"
        const val EXTRA_PUBLISH_EDIT_IMAGE = "CropImageActivity.publish.edit.image"

        @JvmStatic
        fun start(activity: Activity, imageItem: ImageItem, publishEditImage: Boolean = false) {
            val intent = Intent(activity, CropImageActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_IMAGE_ITEM, imageItem)
            bundle.putBoolean(EXTRA_PUBLISH_EDIT_IMAGE, publishEditImage)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }


    /**
     * Null until setupCropView runs, which is why every use checks it and its cropImageView first.
     */
    private var cropView: CustomCropView? = null

    /**
     * Read from the launch intent, updated with a new UCropOption when the user confirms a changed
     * crop, and returned as the result.
     */
    private var imageItem: ImageItem? = null


    private var rotateAngleText: AppCompatTextView? = null

    private var ratioOriginalIcon: AppCompatImageView? = null
    private var ratioOriginalText: AppCompatTextView? = null

    private var ratio11Icon: AppCompatImageView? = null
    private var ratio11Text: AppCompatTextView? = null

    private var ratio34Icon: AppCompatImageView? = null
    private var ratio34Text: AppCompatTextView? = null

    private var ratio43Icon: AppCompatImageView? = null
    private var ratio43Text: AppCompatTextView? = null

    private var rotateIcon: AppCompatImageView? = null
    private var rotateText: AppCompatTextView? = null

    private var confirmIcon: AppCompatImageView? = null

    private var closeIcon: AppCompatImageView? = null

    private var titleText: AppCompatTextView? = null

    private var rotateWheel: HorizontalProgressWheelView? = null

    /**
     * Selected ratio button: 0 original, 1 for 1:1, 2 for 3:4, 3 for 4:3. It is copied into the
     * saved UCropOption so a later visit reselects the same button.
     */
    private var ratioType = 0
    /**
     * Set when confirm starts a save and cleared when the save fails or finishes, so repeated taps
     * only show a toast.
     */
    private var processing = false
    private var publishEditImage = false


    override fun getDescription(): String {
        return "图片裁剪页"
    }


    /**
     * Order matters here: parseIntent must run before setupCropView because computeAspectRatio
     * reads imageItem, and bindViews must run before setClickListeners because the listeners
     * attach to the bound fields.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppStatusBarColor(R.color.appPageColorSecondary)
        setContentView(R.layout.activity_ucrop_image)

        parseIntent()

        setupCropView()
        setupRotateWheel()

        bindViews()

        setClickListeners()

        // Posting delays the load until the crop view has been laid out. The destroyed check skips
        // the load if the activity was finished in the meantime, for example by parseIntent when
        // the extra is missing.
        cropView?.post(object : Runnable {
            override fun run() {
                if (this@CropImageActivity.isActivityDestroyed()) {
                    return
                }
                imageItem?.let { loadImage(it) }
            }
        })
    }

    /**
     * Looks up every control and sets its label text, including the initial rotation caption shown
     * before any image is ready.
     */
    private fun bindViews() {
        rotateAngleText = findViewById(R.id.currentCropRotateText)

        ratioOriginalIcon = findViewById(R.id.cropRatioOriginalIcon)
        ratioOriginalText = findViewById(R.id.cropRatioOriginalText)
        ratioOriginalText?.setText("原始")

        ratio11Icon = findViewById(R.id.cropRatio11Icon)
        ratio11Text = findViewById(R.id.cropRatio11Text)
        ratio11Text?.setText("1:1")

        ratio34Icon = findViewById(R.id.cropRatio34Icon)
        ratio34Text = findViewById(R.id.cropRatio34Text)
        ratio34Text?.setText("3:4")

        ratio43Icon = findViewById(R.id.cropRatio43Icon)
        ratio43Text = findViewById(R.id.cropRatio43Text)
        ratio43Text?.setText("4:3")

        rotateIcon = findViewById(R.id.cropRotateIcon)
        rotateText = findViewById(R.id.cropRotateText)
        rotateText?.setText("旋转")

        confirmIcon = findViewById(R.id.cropConfirmImage)
        closeIcon = findViewById(R.id.cropCloseImage)

        titleText = findViewById(R.id.cropTitle)
        titleText?.setText("裁切")

        rotateAngleText?.setText("旋转角度 0°")
    }

    // Image's own ratio, clamped to the range 3:4 .. 4:3
    private fun computeAspectRatio(): Float {
        // With no item the ratio falls back to 0.75. Worked examples: an image ratio of 0.5
        // becomes 0.75, 1.0 stays 1.0, and 2.0 is capped at 4/3.
        val originalRatio = if (imageItem != null) imageItem!!.widthHeightRatio else 0.75f
        var aspectRatio = 0.75f

        if (originalRatio < aspectRatio) {
            aspectRatio = 0.75f
        } else {
            aspectRatio = originalRatio
        }

        if (aspectRatio > (4f / 3)) {
            aspectRatio = (4f / 3)
        }

        return aspectRatio
    }

    /**
     * Each text label only forwards to its icon through performClick, so the icon holds the one
     * handler for both.
     */
    private fun setClickListeners() {
        closeIcon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)
                this@CropImageActivity.onBackPressed()
            }
        })

        confirmIcon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)


                // Stops a second save while one is running; the flag is cleared again inside
                // saveCroppedImage.
                if (processing) {
                    HintUtils.showToast(this@CropImageActivity, "正在处理")
                    return
                }
                processing = true
                saveCroppedImage()
            }
        })

        // Every ratio handler follows the same steps: record ratioType, clear all highlights,
        // highlight its own icon, then push the ratio to the crop view. onImageReady reuses these
        // handlers through performClick.
        ratioOriginalIcon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)
                ratioType = 0
                resetRatioIcons()
                ratioOriginalIcon?.setImageResource(R.drawable.icon_release_adjust_0_s)
                // Unlike the fixed ratios, "original" is recomputed from the image, so it is
                // always clamped between 3:4 and 4:3.
                applyAspectRatio(computeAspectRatio())
            }
        })

        ratioOriginalText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)
                ratioOriginalIcon?.performClick()
            }
        })

        ratio11Icon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)
                ratioType = 1
                resetRatioIcons()
                ratio11Icon?.setImageResource(R.drawable.icon_release_adjust_1_s)
                applyAspectRatio(1f)
            }
        })

        ratio11Text?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)
                ratio11Icon?.performClick()
            }
        })

        ratio34Icon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)
                ratioType = 2
                resetRatioIcons()
                ratio34Icon?.setImageResource(R.drawable.icon_release_adjust_2_s)
                applyAspectRatio(0.75f)
            }
        })

        ratio34Text?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)
                ratio34Icon?.performClick()
            }
        })

        ratio43Icon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)
                ratioType = 3
                resetRatioIcons()
                ratio43Icon?.setImageResource(R.drawable.icon_release_adjust_3_s)
                applyAspectRatio(4f / 3)
            }
        })

        ratio43Text?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)
                ratio43Icon?.performClick()
            }
        })

        // Each tap adds a quarter turn to the current angle, which the crop view reports back
        // through onRotate.
        rotateIcon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)

                if (cropView != null && cropView!!.cropImageView != null) {
                    cropView!!.cropImageView!!.postRotate(90f)
                }
            }
        })
    }

    /**
     * Puts every ratio icon and label, and the rotate icon and label, back to their unselected
     * look before the chosen one is highlighted.
     */
    private fun resetRatioIcons() {
        val defaultColor = ContextCompat.getColor(this, R.color.appTextColorSecondary)
        ratioOriginalIcon?.setImageResource(R.drawable.icon_release_adjust_0)
        ratioOriginalText?.setTextColor(defaultColor)
        ratio11Icon?.setImageResource(R.drawable.icon_release_adjust_1)
        ratio11Text?.setTextColor(defaultColor)
        ratio34Icon?.setImageResource(R.drawable.icon_release_adjust_2)
        ratio34Text?.setTextColor(defaultColor)
        ratio43Icon?.setImageResource(R.drawable.icon_release_adjust_3)
        rotateText?.setTextColor(defaultColor)
        rotateIcon?.setImageResource(R.drawable.icon_release_adjust_rotate)
        ratio43Text?.setTextColor(defaultColor)
    }

    /**
     * Does nothing if the crop view is missing, so a ratio tap before setup only changes the icons
     * and ratioType.
     */
    private fun applyAspectRatio(aspectRatio: Float) {
        if (cropView != null && cropView!!.cropImageView != null) {
            cropView!!.cropImageView!!.setTargetAspectRatio(aspectRatio)
        }
    }

    /**
     * Without the item extra the activity finishes at once and imageItem stays null, so the posted
     * load in onCreate does nothing.
     */
    private fun parseIntent() {
        if (!intent.hasExtra(EXTRA_IMAGE_ITEM)) {
            finish()
            return
        }
        imageItem = intent.getSerializableExtra(EXTRA_IMAGE_ITEM) as ImageItem
        publishEditImage = intent.getBooleanExtra(EXTRA_PUBLISH_EDIT_IMAGE, false)
    }

    /**
     * Styles the overlay, then configures gestures. Rotation gestures are switched off, so the
     * angle only changes through the wheel, the rotate button or a restored option. The starting
     * target ratio is the clamped original ratio.
     */
    private fun setupCropView() {
        cropView = findViewById(R.id.customCropView)

        val overlayView = cropView?.overlayView
        if (overlayView != null) {
            overlayView.setShowGirdGap(true)
            overlayView.setDimmedColor(Color.parseColor("#66D2D0D1"))
            overlayView.setShowCropFrame(true)
            overlayView.setCropFrameColor(Color.parseColor("#222222"))
            overlayView.setCropFrameStrokeWidth(dpToPx(2f))
            overlayView.setShowCropGrid(false)
            overlayView.setCropFrameMargin(0)
        }

        val gestureCropImageView = cropView?.cropImageView
        if (gestureCropImageView != null) {
            gestureCropImageView.setScaleEnabled(true)
            gestureCropImageView.setRotateEnabled(false)
            gestureCropImageView.setOnImageReadyListener(this)
            gestureCropImageView.setTransformImageListener(this)
            gestureCropImageView.setTargetAspectRatio(computeAspectRatio())
        }
    }

    /**
     * Turns wheel scrolling into small rotations of the image. Running animations are cancelled
     * when a scroll starts, and the image is refitted to the crop bounds when it ends.
     */
    private fun setupRotateWheel() {
        rotateWheel = findViewById(R.id.cropRotateScrollWheel)
        if (rotateWheel != null) {
            rotateWheel!!.setScrollingListener(object : HorizontalProgressWheelView.ScrollingListener {
                override fun onScrollStart() {
                    if (cropView != null && cropView!!.cropImageView != null) {
                        cropView!!.cropImageView!!.cancelAllAnimations()
                    }
                }

                override fun onScroll(delta: Float, totalDistance: Float) {
                    if (cropView != null && cropView!!.cropImageView != null) {
                        // The scroll delta is divided by 42, so a delta of 84 rotates the image by
                        // 2.
                        cropView!!.cropImageView!!.postRotate((delta / 42))
                    }
                }

                override fun onScrollEnd() {
                    if (cropView != null && cropView!!.cropImageView != null) {
                        cropView!!.cropImageView!!.setImageToWrapCropBounds()
                    }
                }
            })
        }
    }

    /**
     * Angles from -0.09 up to just under 0.09 show as "0.0°", so a tiny negative drift such as
     * -0.04 never shows as "-0.0°". Any other angle is formatted to one decimal, for example
     * 12.345 becomes "12.3°".
     */
    private fun updateRotateText(angle: Float) {
        var angleText = "0.0°"
        if (angle < -0.09f || angle >= 0.09f) {
            angleText = String.format(Locale.getDefault(), "%.1f°", angle)
        }
        LogUtils.debugInfo("")
        rotateAngleText?.setText("旋转角度 " + angleText)
    }

    /**
     * Turns the item path into a file URI and also passes the raw path, which comes back in
     * onImageReady. Any exception is only printed, so the view stays empty.
     */
    private fun loadImage(item: ImageItem) {
        try {
            val uri = Uri.fromFile(File(item.path))
            if (cropView != null && cropView!!.cropImageView != null) {
                cropView!!.cropImageView!!.setImageUri(uri, null, item.path)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only when the reported path matches the item's path; otherwise it logs a message and
     * does nothing.
     */
    override fun onImageReady(path: String?) {
        if (TextUtils.equals(path, imageItem?.path)) {
            if (imageItem != null && imageItem!!.hasUCropOption() == false) {
                // Selecting the original ratio here also sets ratioType to 0 and applies the
                // clamped ratio before the image is scaled.
                ratioOriginalIcon?.performClick()
                updateRotateText(0f)

                var originalWidth = 0
                if (imageItem != null) originalWidth = imageItem!!.width
                var cropWidth = 0
                if (cropView != null && cropView!!.cropImageView != null) {
                    cropWidth = cropView!!.cropImageView!!.width
                }
                // Stops before the division when either width is unknown.
                if (originalWidth == 0 || cropWidth == 0) return
                // Fits the image width to the view width. For example, a 3000 px image in a 1080
                // px view gives 0.36 and zooms out, while a 720 px image in the same view gives
                // 1.5 and zooms in.
                val scale = cropWidth / (originalWidth * 1.0f)
                if (scale < 1) {
                    if (cropView != null && cropView!!.cropImageView != null) {
                        cropView!!.cropImageView!!.zoomOutImage(scale)
                    }
                } else {
                    if (cropView != null && cropView!!.cropImageView != null) {
                        cropView!!.cropImageView!!.zoomInImage(scale)
                    }
                }
            } else {
                // Restore the previously saved crop state
                if (imageItem == null) return
                // Replays the saved state in order: scale, ratio button, rotation, move to the
                // stored center, then refit to the crop bounds.
                val option = imageItem!!.getUCropOption<UCropOption>()
                if (option == null) return
                if (option.scale < 1) {
                    if (cropView != null && cropView!!.cropImageView != null) {
                        cropView!!.cropImageView!!.zoomOutImage(option.scale)
                    }
                } else {
                    if (cropView != null && cropView!!.cropImageView != null) {
                        cropView!!.cropImageView!!.zoomInImage(option.scale)
                    }
                }

                // This local shadows the field. An unknown value falls back to the original ratio,
                // and the performClick sets the field again through the chosen handler.
                val ratioType = if (imageItem!!.hasUCropOption()) imageItem!!.getUCropOption<UCropOption>().ratioType else -1
                when (ratioType) {
                    1 -> ratio11Icon?.performClick()
                    2 -> ratio34Icon?.performClick()
                    3 -> ratio43Icon?.performClick()
                    else -> ratioOriginalIcon?.performClick()
                }

                if (cropView != null && cropView!!.cropImageView != null) {
                    cropView!!.cropImageView!!.postRotate(option.rotate)
                }

                val currentCenter = cropView!!.cropImageView!!.currentCenterPoints
                // The offset is measured from the center after scaling and rotating, so the
                // translation lands the image center on the stored point.
                val offsetX = option.moveTargetCenterPointX - currentCenter[0]
                val offsetY = option.moveTargetCenterPointY - currentCenter[1]
                if (cropView != null && cropView!!.cropImageView != null) {
                    cropView!!.cropImageView!!.postTranslate(offsetX, offsetY)
                }

                if (cropView != null && cropView!!.cropImageView != null) {
                    // Refits the image after the replayed moves so the crop frame is covered by
                    // the image.
                    cropView!!.cropImageView!!.setImageToWrapCropBounds(true)
                }

                updateRotateText(option.rotate)
            }
        } else {
            LogUtils.debugInfo("CropImageTag", "图片还原出错")
        }
    }

    override fun onLoadComplete() {}

    override fun onScale(currentScale: Float) {
    }

    /**
     * Keeps the angle caption in step with every rotation, whether it comes from the wheel, the
     * rotate button or a restore.
     */
    override fun onRotate(currentAngle: Float) {
        updateRotateText(currentAngle)
    }

    /**
     * A load failure shows a toast and closes the screen with no result set.
     */
    override fun onLoadFailure(e: Exception) {
        HintUtils.showToast(this, "图片加载失败")
        finish()
    }

    /**
     * Settles the image first so the state read next is final. It then takes the crop rectangle
     * relative to the image rectangle and attaches it to the item only if hasCropChanged says so.
     */
    private fun saveCroppedImage() {
        val croppedImageView = if (cropView != null) cropView!!.cropImageView else null
        if (croppedImageView != null) {
            // An image with no bitmap cannot be cropped, so the flag is cleared and the user sees
            // a failure toast.
            if (croppedImageView.viewBitmap == null) {
                processing = false
                HintUtils.showToast(this, "裁切失败")
                return
            }
            LogUtils.debugInfo("CropImageTag", "------保存裁切内容----")
            croppedImageView.settleImageState()

            val cropScale = croppedImageView.currentImageState.currentScale
            val currentAngle = croppedImageView.currentImageState.currentAngle
            val cropRect = croppedImageView.currentImageState.cropRect
            val currentImageRect = croppedImageView.currentImageState.currentImageRect
            val cropWidth = Math.rint(cropRect.width().toDouble()).toFloat()
            val cropHeight = Math.rint(cropRect.height().toDouble()).toFloat()
            // Offsets are relative to the image's top-left corner and rounded with rint, which
            // rounds halves to even. For example, 120.5 minus 20 gives 100.5, which becomes 100.
            val cropX = Math.rint((cropRect.left - currentImageRect.left).toDouble()).toFloat()
            val cropY = Math.rint((cropRect.top - currentImageRect.top).toDouble()).toFloat()

            val changed = hasCropChanged(currentAngle, cropRect, currentImageRect, cropWidth, cropHeight)
            // When nothing changed, no new option is set, so the item goes back with whatever
            // option it already carried.
            if (changed) {
                val cropOption = UCropOption(
                    currentAngle, cropScale,
                    cropX, cropY, cropWidth, cropHeight,
                    croppedImageView.currentCenterPoints!![0],
                    croppedImageView.currentCenterPoints!![1],
                    currentImageRect.width(), currentImageRect.height()
                )
                // The constructor does not take the ratio button, so it is set afterwards.
                cropOption.ratioType = ratioType
                LogUtils.debugInfo("CropImageTag", cropOption.toString())

                if (imageItem != null) imageItem!!.setUCropOption(cropOption)
            }

            // The item, possibly carrying a new option, is returned under the same key used to
            // launch this screen.
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_IMAGE_ITEM, imageItem)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
            processing = false
        }
    }

    // The edge tolerance grows by one pixel per 1000 pixels of crop size
    private fun hasCropChanged(
        currentAngle: Float, cropRect: RectF, currentImageRect: RectF, cropWidth: Float, cropHeight: Float
    ): Boolean {
        var changed = false
        // Integer division of the longer crop side: 2500 px gives a delta of 2, so an edge counts
        // as moved only beyond 3 px. Any crop under 1000 px gives a delta of 0 and a 1 px
        // tolerance.
        val delta = (Math.max(cropWidth, cropHeight) / 1000f).toInt()
        if (Math.abs(cropRect.left - currentImageRect.left) > delta + 1) changed = true
        if (Math.abs(cropRect.top - currentImageRect.top) > delta + 1) changed = true
        if (Math.abs(cropRect.bottom - currentImageRect.bottom) > delta + 1) changed = true
        if (Math.abs(cropRect.right - currentImageRect.right) > delta + 1) changed = true
        // Any non-zero angle counts as a change, even when all four edges line up with the image.
        if (currentAngle != 0.0f) changed = true
        return changed
    }
}
