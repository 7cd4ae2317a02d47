/*
 * Shows a centered dialog with an optional title, a scrollable message and one or two buttons,
 * where the positive button can stay disabled behind a per-second countdown. onCreate inflates the
 * layout and looks up every view, so the show and configure methods only change views once the
 * dialog has been created (for example after show()); before that the fields are null and the safe
 * calls skip the view updates. Countdown ticks run through a Handler whose callback is the dialog
 * itself, and each tick decrements the shared countdown field. The dialog also observes the
 * lifecycle of the nearest LifecycleOwner found in its context chain and dismisses itself when
 * that owner is destroyed, while dismiss removes the observer again.
 */
package com.mobile.hebo.widget.dialog

import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.applog.tracker.Tracker
import com.mobile.hebo.widget.R

/**
 * 通用弹窗
 */
class CommonDialog : AlertDialog, Handler.Callback, LifecycleObserver {

    private var titleView: AppCompatTextView? = null

    //positive 按钮
    private var positiveButton: AppCompatTextView? = null

    //negative 按钮
    private var negativeButton: AppCompatTextView? = null

    //消息的内容
    private var messageView: AppCompatTextView? = null

    //消息的顶部 space
    private var messageTopSpace: Space? = null

    //title 的底部 space
    private var titleBottomSpace: Space? = null

    //按钮的线
    private var buttonLine: View? = null

    //按钮的布局
    private var buttonLayout: LinearLayout? = null

    //按钮上面的线
    private var buttonTopLine: View? = null

    //handler
    private var handler: Handler? = null

    //倒计时
    private var countdown: Long = 0

    //默认文案
    private var positiveText = ""

    /**
     * Normal text color of the positive button, saved by configurePositiveButton so handleMessage
     * can restore it when the countdown ends.
     */
    private var buttonTextColor = Color.parseColor("#333333")

    /**
     * Uses the library's CommonDialog theme when no theme is given.
     */
    constructor(context: Context) : this(context, R.style.CommonDialog)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hb_dialog_common_layout)
        window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        window?.setWindowAnimations(R.style.CommonDialogAnimation)
        // The Handler is created here with this dialog as its callback, so a countdown configured
        // before onCreate sends no ticks because handler is still null.
        handler = Handler(this)
        negativeButton = this.findViewById(R.id.dialog_cancel)
        positiveButton = this.findViewById(R.id.dialog_ok)
        titleView = this.findViewById(R.id.dialog_title)
        messageView = this.findViewById(R.id.dialog_message)
        buttonLine = this.findViewById(R.id.dialog_button_line)
        messageTopSpace = this.findViewById(R.id.dialog_message_top_space)
        titleBottomSpace = this.findViewById(R.id.dialog_title_bottom_space)
        buttonLayout = this.findViewById(R.id.dialog_button_layout)
        buttonTopLine = this.findViewById(R.id.dialog_button_top_line)

        //可滚动文本的设置
        messageView?.movementMethod = ScrollingMovementMethod.getInstance()

        //调整 window 的大小
        adjustWindowSize()

        // An observer is added only when the context wraps a LifecycleOwner. Otherwise onDestroy
        // is never called.
        registerLifecycle()
    }

    private fun adjustWindowSize() {
        // Only called from onCreate after setContentView, when the window exists, so the non-null
        // assertion holds there.
        val window: Window = window!!
        val params = window.attributes
        val width = context.resources.displayMetrics.widthPixels
        // The dialog takes three quarters of the screen width, for example 1080 px becomes 810 px;
        // the height is left as set by the theme.
        params.width = (width * 0.75).toInt()
        window.attributes = params
        window.setGravity(Gravity.CENTER)
    }

    /**
     * 是否设置字体
     */
    fun setTitleFont(font: String) {
    }

    /**
     * 显示标题信息
     */
    fun showTitle(title: String, color: Int? = Color.parseColor("#222222"), size: Float? = null) {
        // An empty title hides the view, but the size and color below are still applied.
        if (!TextUtils.isEmpty(title)) {
            titleView?.visibility = View.VISIBLE
            titleView?.text = title
        } else {
            titleView?.visibility = View.GONE
        }
        size?.let {
            titleView?.textSize = size
        }
        color?.let {
            titleView?.setTextColor(color)
        }
    }

    /**
     * 是否设置字体
     */
    fun setPositiveFont(font: String) {
    }

    /**
     * 是否设置字体
     */
    fun setNegativeFont(font: String) {
    }

    /**
     * 是否设置字体
     */
    fun setMessageFont(font: String) {
    }

    /**
     * 设置消息内容
     */
    fun showMessage(message: String = "", string: SpannableString? = null) {
        messageView?.visibility = View.VISIBLE
        // A non-empty SpannableString takes priority over the plain message text.
        if (string == null || string.isEmpty()) {
            messageView?.text = message
        } else {
            messageView?.text = string
        }
    }

    /**
     * 设置内容
     * color 颜色
     * size 大小
     * message 正文
     */
    fun showStyledMessage(
        message: String = "",
        color: Int? = Color.parseColor("#333333"), size: Float? = null,
        string: SpannableString? = null
    ) {
        // When both texts are empty the message and its top space are hidden, and the space under
        // the title is shown instead to keep the gap above the buttons.
        if (TextUtils.isEmpty(message) && (string == null || string.isEmpty())) {
            messageTopSpace?.visibility = View.GONE
            messageView?.visibility = View.GONE
            titleBottomSpace?.visibility = View.VISIBLE
        } else {
            messageTopSpace?.visibility = View.VISIBLE
            messageView?.visibility = View.VISIBLE
            titleBottomSpace?.visibility = View.GONE
        }
        if (string == null || string.isEmpty()) {
            messageView?.text = message
        } else {
            messageView?.text = string
        }

        size?.let {
            messageView?.textSize = size
        }
        color?.let {
            messageView?.setTextColor(color)
        }
    }

    /**
     * 设置信息最小行数
     */
    fun setMessageMinLines(line: Int) {
        messageView?.setMinLines(line)
    }

    /***
     * 设置信息的对齐方式
     */
    fun setMessageGravity(gravityCenter: Int) {
        messageView?.gravity = gravityCenter
    }

    /**
     * 配置 positive 配置
     * positiveText 默认的文案
     * listener 事件回调
     * textColor 按钮文字颜色
     * countdown 倒计时的时间
     * countdownTextColor 倒计时的文字颜色
     */
    fun configurePositiveButton(
        positiveText: String,
        listener: DialogInterface.OnClickListener? = null,
        textColor: Int = Color.parseColor("#FFFFFF"),
        countdown: Long = 0,
        countdownTextColor: Int = Color.parseColor("#999999")
    ) {
        // Stored so each countdown tick can rebuild the label from the base text.
        this.positiveText = positiveText
        buttonTextColor = textColor
        buttonLayout?.visibility = View.VISIBLE
        buttonTopLine?.visibility = View.VISIBLE
        positiveButton?.text = positiveText
        positiveButton?.setTextColor(textColor)
        // The dialog is dismissed before the listener runs, so the listener sees an already
        // dismissed dialog whose lifecycle observer has been removed.
        positiveButton?.setOnClickListener {
            Tracker.onClick(it)
            this@CommonDialog.dismiss()
            listener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }

        //倒计时
        if (countdown > 0) {
            this.countdown = countdown
            positiveButton?.isEnabled = false
            positiveButton?.setTextColor(countdownTextColor)
            positiveButton?.text = "$positiveText（$countdown）"
            // Clears any pending tick from an earlier countdown so that reconfiguring does not
            // make two tick chains run at once.
            handler?.removeCallbacksAndMessages(null)
            handler?.sendEmptyMessageDelayed(0, 1000)
        }
    }

    /**
     * 设置 negativeBtn 的信息
     * negativeBtnText negativeBtn 的文案
     * color 文字颜色
     */
    fun configureNegativeButton(
        negativeBtnText: String,
        listener: DialogInterface.OnClickListener? = null,
        color: Int = Color.parseColor("#333333")
    ) {
        buttonLayout?.visibility = View.VISIBLE
        buttonTopLine?.visibility = View.VISIBLE
        // An empty text hides both the negative button and the divider between the buttons,
        // leaving the positive button alone in the row.
        if (TextUtils.isEmpty(negativeBtnText)) {
            buttonLine?.visibility = View.GONE
            negativeButton?.visibility = View.GONE
        } else {
            buttonLine?.visibility = View.VISIBLE
            negativeButton?.visibility = View.VISIBLE
            negativeButton?.text = negativeBtnText
            negativeButton?.setTextColor(color)
            negativeButton?.setOnClickListener {
                Tracker.onClick(it)
                this@CommonDialog.dismiss()
                listener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Removes the lifecycle observer on every dismissal, including those started by the
        // buttons or by onDestroy.
        unregisterLifecycle()
    }

    override fun handleMessage(msg: Message): Boolean {
        // A value of 1 or less ends the countdown here, so the last visible number is 1 before the
        // button becomes enabled.
        if (countdown > 1) {
            countdown--
            positiveButton?.text = "$positiveText（$countdown）"
            handler?.sendEmptyMessageDelayed(0, 1000)
        } else {
            handler?.removeCallbacksAndMessages(null)
            positiveButton?.text = positiveText
            positiveButton?.setTextColor(buttonTextColor)
            positiveButton?.isEnabled = true
        }
        // Returning false lets the Handler fall through to its own handleMessage, which does
        // nothing for a plain Handler.
        return false
    }

    //以下是生命周期的管理
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Pending ticks are dropped and the handler is cleared before dismissing, so no later tick
        // can touch the views once the owner is destroyed.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        dismiss()
    }

    /**
     * 注册生命周期监听
     */
    private fun registerLifecycle() {
        lifecycleOf(context)?.addObserver(this)
    }

    /**
     * 解绑生命周期监听
     */
    private fun unregisterLifecycle() {
        lifecycleOf(context)?.removeObserver(this)
    }

    /**
     * Walks down the ContextWrapper chain, for example a theme wrapper around an Activity, until a
     * LifecycleOwner is found. It returns null if no owner is found or if a context in the chain
     * is not a ContextWrapper.
     */
    private fun lifecycleOf(context: Context): Lifecycle? {
        var ctx: Context? = context
        while (ctx != null) {
            if (ctx is LifecycleOwner) return ctx.lifecycle
            // A non-wrapper context ends the loop here because the safe cast yields null.
            ctx = (ctx as? ContextWrapper)?.baseContext
        }
        return null
    }
}
