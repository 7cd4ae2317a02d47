/*
 * Shows a centred confirmation dialog, three quarters of the screen wide, with a scrollable
 * message, a round image loaded from a URL, and fixed confirm and cancel labels. onCreate inflates
 * the layout, looks up the views, sizes the window and registers for lifecycle events. showContent
 * and setOnButtonClickListener fill and wire those views, so both must come after onCreate. Every
 * dismissal, whether the caller asks for it or ON_DESTROY of the observed owner triggers it, also
 * removes the lifecycle observer.
 */
package com.mobile.waao.mvp.ui.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.mobile.hebo.widget.CircleImageView
import com.mobile.waao.R

class UnFollowUserDialog : AlertDialog, LifecycleObserver {

    private var titleView:AppCompatTextView? = null
    private var okButton: AppCompatTextView? = null
    private var cancelButton: AppCompatTextView? = null
    private var messageView: AppCompatTextView? = null
    private var imageView: CircleImageView? = null
    private var buttonLayout: LinearLayout? = null

    /**
     * Uses CommonDialog as the default theme.
     */
    constructor(context: Context) : this(context, R.style.CommonDialog)

    constructor(context: Context,@StyleRes theme:Int) : super(context, theme)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_unfollow_user)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setWindowAnimations(R.style.CommonDialogAnimation)

        cancelButton = findViewById<AppCompatTextView>(R.id.dialog_cancel)
        okButton = findViewById<AppCompatTextView>(R.id.dialog_ok)
        titleView = findViewById<AppCompatTextView>(R.id.dialog_title)
        messageView = findViewById<AppCompatTextView>(R.id.dialog_message)
        imageView = findViewById<CircleImageView>(R.id.dialog_image)
        buttonLayout = findViewById<LinearLayout>(R.id.dialog_button_layout)

        // Lets a long message scroll inside its own text view instead of making the dialog taller.
        messageView?.movementMethod = ScrollingMovementMethod.getInstance()

        configureWindow()
        registerLifecycle()

        okButton?.text = "确认"
        cancelButton?.text = "取消"
    }

    private fun configureWindow() {
        with(window!!) {
            attributes.apply {
                // The width is 75% of the display width in pixels, so 1080 gives 810; the height
                // keeps whatever the theme sets.
                width = (context.resources.displayMetrics.widthPixels.times(0.75)).toInt()
            }
        }.also {
            window!!.attributes = it
        }

        with(window!!) {
            setGravity(Gravity.CENTER)
        }
    }

    fun showContent(message:String?,imageUrl:String?) {
        messageView?.text = message

        // imageView is force-unwrapped, so this throws if called before onCreate; the same oval
        // drawable is shown while loading and on error.
        GlideImageLoader.loadImage(context, imageView!!, imageUrl, R.drawable.oval_65_me_head, R.drawable.oval_65_me_head)
    }

    /**
     * The listener is told which button was tapped; neither button dismisses the dialog, so the
     * listener must do it. Calling this before onCreate attaches nothing.
     */
    fun setOnButtonClickListener(listener:DialogInterface.OnClickListener) {
        cancelButton?.setOnClickListener {
            listener.onClick(this,DialogInterface.BUTTON_NEGATIVE)
        }

        okButton?.setOnClickListener {
            listener.onClick(this,DialogInterface.BUTTON_POSITIVE)
        }
    }

    /**
     * Unregisters the observer on every dismissal, including the one that ON_DESTROY triggers
     * through onDestroy.
     */
    override fun dismiss() {
        super.dismiss()
        unregisterLifecycle()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        dismiss()
    }

    private fun registerLifecycle() {
        // Auto-dismiss on ON_DESTROY happens only when the context wraps a LifecycleOwner.
        context.findLifecycleOwner()?.lifecycle?.addObserver(this)
    }

    private fun unregisterLifecycle() {
        context.findLifecycleOwner()?.lifecycle?.removeObserver(this)
    }
}
