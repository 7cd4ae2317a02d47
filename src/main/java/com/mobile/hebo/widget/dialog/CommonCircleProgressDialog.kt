/*
 * Shows a centered 140dp-wide dialog with a circular bar running to 100, a message and a cancel
 * button. onCreate inflates the layout, binds the views, then registers the dialog as an observer
 * of the first LifecycleOwner found by unwrapping the context, so the host's ON_DESTROY dismisses
 * it. dismiss removes that observer again. setMessage and setProgress write through nullable
 * views, so calls before onCreate has run change nothing.
 */
package com.mobile.hebo.widget.dialog

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.applog.tracker.Tracker
import com.mobile.hebo.dp2Px
import com.mobile.hebo.widget.HBCircleProgressBar
import com.mobile.hebo.widget.R

class CommonCircleProgressDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.CommonDialog
) : AlertDialog(context, themeResId), Handler.Callback, LifecycleObserver {

    private var progressBar: HBCircleProgressBar? = null
    private var messageView: AppCompatTextView? = null
    private var cancelView: AppCompatImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.hb_dialog_common_progress_layout)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setWindowAnimations(R.style.CommonDialogAnimation)

        // 初始化控件
        progressBar = findViewById(R.id.circleProgressBar)
        messageView = findViewById(R.id.dialog_message)
        cancelView = findViewById(R.id.dialog_cancel)

        // The click is reported to Tracker before the dialog is cancelled.
        cancelView?.setOnClickListener {
            Tracker.onClick(it)
            cancel()
        }

        // With max 100, values passed to setProgress read as percentages.
        progressBar?.setMax(100)

        // 初始化提示框属性
        configureWindow()
        registerLifecycleObserver()
    }

    private fun configureWindow() {
        val window = window!!
        val layoutParams = window.attributes
        // Width is 140dp converted to pixels; height keeps the window's existing value.
        layoutParams.width = context.dp2Px(140f)
        window.attributes = layoutParams
        window.setGravity(Gravity.CENTER)
    }

    fun setMessage(message: String = "") {
        messageView?.text = message
    }

    fun setProgress(progress: Int) {
        progressBar?.setProgress(progress)
    }

    override fun dismiss() {
        super.dismiss()
        // Removing the observer after dismissing stops the lifecycle from holding this dialog or
        // calling it again on destroy.
        unregisterLifecycleObserver()
    }

    /**
     * 声明该方法后，当 LifecycleOwner "onDestroy" 方法执行时该方法将会被执行
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Goes through dismiss, so the observer is also removed here.
        dismiss()
    }

    /**
     * The observer is added only when a LifecycleOwner is found by unwrapping the context. For any
     * other context, ON_DESTROY never reaches this dialog.
     */
    private fun registerLifecycleObserver() {
        findLifecycle()?.addObserver(this)
    }

    private fun unregisterLifecycleObserver() {
        findLifecycle()?.removeObserver(this)
    }

    private fun findLifecycle(): Lifecycle? {
        var ctx: Context? = context
        while (ctx != null) {
            if (ctx is LifecycleOwner) return ctx.lifecycle
            // A context that is not a ContextWrapper ends the walk, and null is returned.
            ctx = (ctx as? ContextWrapper)?.baseContext
        }
        return null
    }

    override fun handleMessage(msg: Message): Boolean {
        // Returning false leaves every message unhandled by this dialog.
        return false
    }


}
