/*
 * Asks whether to resume an unfinished post draft in a centered 280×268 dp dialog, optionally
 * previewing the draft image cropped through Glide. Texts and window size are set in onCreate, so
 * show() must come before loadImage, whose imageView!! throws while the view is null, and before
 * setButtonListeners, whose buttons are null until then. Each button dismisses first and then
 * reports BUTTON_NEGATIVE or BUTTON_POSITIVE to one listener. The dialog also dismisses itself on
 * the lifecycle owner's ON_DESTROY.
 */
package com.mobile.waao.mvp.ui.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bumptech.glide.Priority
import com.bumptech.glide.signature.ObjectKey
import com.bytedance.applog.tracker.Tracker
import com.jess.arms.http.imageloader.glide.CropTransformation
import com.jess.arms.http.imageloader.glide.GlideArms
import com.mobile.hebo.crop.UCropOption
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx

class PostDraftDialog @JvmOverloads constructor(context: Context,
                                                themeResId: Int = R.style.CommonDialog)
    : AlertDialog(context, themeResId), LifecycleObserver {

    private var titleView: AppCompatTextView? = null
    private var imageView: AppCompatImageView? = null
    private var messageView: AppCompatTextView? = null

    private var okButton: AppCompatTextView? = null
    private var cancelButton: AppCompatTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_post_draft)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setWindowAnimations(R.style.CommonDialogAnimation)
        titleView = findViewById(R.id.dialog_title)
        titleView?.text = "继续完成作品"
        messageView = findViewById(R.id.dialog_message)
        messageView?.text = "有未编辑完成的作品，是否继续完成？"

        imageView = findViewById(R.id.dialog_image)

        cancelButton = findViewById(R.id.dialog_cancel)
        cancelButton?.text = "取消"
        okButton = findViewById(R.id.dialog_ok)
        okButton?.text = "确定"
        adjustWindowSize()
        registerLifecycle()
    }

    /**
     * Runs after setContentView, when the window exists. The sizes from dpToPx replace whatever
     * size the layout would give the window.
     */
    private fun adjustWindowSize() {
        val window = window!!
        val lp = window.attributes
        lp.width = dpToPx(280f)
        lp.height = dpToPx(268f)
        window.attributes = lp
        window.setGravity(Gravity.CENTER)
    }

    /**
     * Without a crop option the URL loads unchanged. With one, CropTransformation applies the
     * crop.
     */
    fun loadImage(url: String?, cropOption: UCropOption?) {
        if (cropOption == null) {
            GlideArms.with(context)
                    .load(url)
                    .priority(Priority.IMMEDIATE)
                    .into(imageView!!)
        } else {
            GlideArms.with(context)
                    .load(url)
                    .transform(CropTransformation(cropOption))
                    .signature(ObjectKey("${url}_${cropOption}"))
                    .priority(Priority.IMMEDIATE)
                    .into(imageView!!)
        }
    }

    /**
     * Each call replaces the previous listeners. Dismissing before the callback detaches the
     * lifecycle observer before the caller's code runs.
     */
    fun setButtonListeners(listener: DialogInterface.OnClickListener?) {
        cancelButton?.setOnClickListener {
            Tracker.onClick(it)
            dismiss()
            listener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
        okButton?.setOnClickListener {
            Tracker.onClick(it)
            dismiss()
            listener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
    }

    /**
     * Removing the observer here drops the owner's reference to the closed dialog and stops
     * ON_DESTROY from dismissing it again.
     */
    override fun dismiss() {
        super.dismiss()
        unregisterLifecycle()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        dismiss()
    }

    /**
     * 注册生命周期观察者
     */
    private fun registerLifecycle() {
        // The safe calls make this do nothing when no owner is found, and in that case ON_DESTROY
        // never dismisses the dialog.
        context.findLifecycleOwner()?.lifecycle?.addObserver(this)
    }

    private fun unregisterLifecycle() {
        context.findLifecycleOwner()?.lifecycle?.removeObserver(this)
    }
}
