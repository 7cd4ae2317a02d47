/*
 * Shows a centred dialog with an optional title, a message, and negative and positive buttons. The
 * positive button can stay disabled while a one-second countdown runs. onCreate inflates the
 * layout and looks up the views, so the setters only take effect once the dialog has been created.
 * setPositiveButton starts the countdown, and handleMessage ticks it on the handler. When the
 * context is a LifecycleOwner, destroying the owner stops the countdown and dismisses the dialog.
 */
package com.mobile.waao.mvp.ui.widget.dialog

import android.content.Context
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
import android.widget.LinearLayout
import android.widget.Space

import androidx.appcompat.app.c
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.mobile.waao.R

class CommonDialog(context: Context, themeResId: Int = R.style.CommonDialog) : c(context, themeResId), LifecycleObserver, Handler.Callback {

    private var negativeBtn: AppCompatTextView? = null
    private var positiveBtn: AppCompatTextView? = null
    private var titleText: AppCompatTextView? = null
    private var messageText: AppCompatTextView? = null
    private var buttonLine: View? = null
    /**
     * Keeps the plain label so handleMessage can rebuild the text around each remaining count and
     * restore it at the end.
     */
    private var positiveText: String = ""
    /**
     * The colour restored on the positive button when the countdown finishes; setPositiveButton
     * overwrites it.
     */
    private var positiveColor: Int = Color.parseColor("#333333")
    private var messageTopSpace: Space? = null
    private var buttonLayout: LinearLayout? = null
    private var buttonTopLine: View? = null

    private var handler: Handler? = null
    private var countdown: Long = 0
    private val lifecycleOwner: LifecycleOwner? = context as? LifecycleOwner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_layout)
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setWindowAnimations(R.style.CommonDialogAnimation)
        handler = Handler(this)
        negativeBtn = findViewById(R.id.dialog_cancel)
        positiveBtn = findViewById(R.id.dialog_ok)
        titleText = findViewById(R.id.dialog_title)
        messageText = findViewById(R.id.dialog_message)
        buttonLine = findViewById(R.id.dialog_button_line)
        messageTopSpace = findViewById(R.id.dialog_message_top_space)
        buttonLayout = findViewById(R.id.dialog_button_layout)
        buttonTopLine = findViewById(R.id.dialog_button_top_line)
        messageText?.movementMethod = ScrollingMovementMethod.getInstance()
        val window = window!!
        val lp = window.attributes
        // Three quarters of the screen width, for example 810 px on a 1080 px wide display.
        lp.width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
        window.attributes = lp
        window.setGravity(Gravity.CENTER)
        // The dialog only observes the lifecycle when the constructor context is a LifecycleOwner.
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycle.addObserver(this@CommonDialog)
        }
    }

    fun setTitleFont(font: String) {}

    fun setMessageFont(font: String) {}

    /**
     * The button row is shown even when the text is empty; an empty label then hides negativeBtn
     * and buttonLine.
     */
    fun setNegativeButton(negativeBtnText: String, action: DialogInterface.OnClickListener?, size: Int) {
        buttonLayout?.visibility = View.VISIBLE
        buttonTopLine?.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(negativeBtnText)) {
            buttonLine?.visibility = View.VISIBLE
            negativeBtn?.visibility = View.VISIBLE
            negativeBtn?.text = negativeBtnText
            negativeBtn?.setTextColor(size)
            negativeBtn?.setOnClickListener (View.OnClickListener {
                // The dialog is dismissed first and action is called afterwards with
                // BUTTON_NEGATIVE; a null action just closes the dialog.
                dismiss()
                if (null != action) {
                    action.onClick(this@CommonDialog, DialogInterface.BUTTON_NEGATIVE)
                }
            })
        } else {
            buttonLine?.visibility = View.GONE
            negativeBtn?.visibility = View.GONE
        }
    }

    fun setPositiveButton(
            positiveText: String,
            action: DialogInterface.OnClickListener? = null,
            size: Int = Color.parseColor("#333333"),
            countdown: Long = 0L,
            countdownColor: Int = Color.parseColor("#999999")) {

        this.positiveText = positiveText
        positiveColor = size
        buttonLayout?.visibility = View.VISIBLE
        buttonTopLine?.visibility = View.VISIBLE
        positiveBtn?.text = positiveText
        positiveBtn?.setTextColor(positiveColor)
        positiveBtn?.setOnClickListener(View.OnClickListener {
            dismiss()
            if (action != null) {
                action.onClick(this@CommonDialog, DialogInterface.BUTTON_POSITIVE)
            }
        })
        // With countdown 3 the button shows the label followed by （3）, disabled and in
        // countdownColor. Ticks after one, two and three seconds show （2）, then （1）, then the
        // plain label, enabled, in the size colour.
        if (countdown > 0) {
            this.countdown = countdown
            positiveBtn?.isEnabled = false
            positiveBtn?.setTextColor(countdownColor)
            positiveBtn?.text = ("$positiveText（$countdown）")
            // Clears any pending tick, so calling this again restarts the countdown instead of
            // running two at once.
            handler?.removeCallbacksAndMessages(null)
            handler?.sendEmptyMessageDelayed(0, 1000L)
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        // The last tick arrives while countdown is 1, so it restores the button instead of showing
        // （0）.
        if (countdown > 1) {
            countdown--
            positiveBtn?.text = positiveText + "（" + countdown + "）"
            handler?.sendEmptyMessageDelayed(0, 1000L)
        } else {
            handler?.removeCallbacksAndMessages(null)
            positiveBtn?.text = positiveText
            positiveBtn?.setTextColor(positiveColor)
            positiveBtn?.isEnabled = true
        }
        return false
    }

    fun showTitle(title: String, color: Int?, size: Float?) {
        // An empty title hides the title view and shows messageTopSpace in its place. A null size
        // or color leaves the current styling unchanged.
        if (!TextUtils.isEmpty(title)) {
            messageTopSpace?.visibility = View.GONE
            titleText?.visibility = View.VISIBLE
            titleText?.text = title
        } else {
            messageTopSpace?.visibility = View.VISIBLE
            titleText?.visibility = View.GONE
        }
        if (size != null) {
            titleText?.textSize = size
        }
        if (color != null) {
            titleText?.setTextColor(color)
        }
    }

    fun setMessage(message: String, color: Int?, size: Float?, richMessage: SpannableString?) {
        messageText?.visibility = View.VISIBLE
        // A non-empty richMessage takes precedence, and message is then ignored.
        if (richMessage == null || richMessage.length == 0) {
            messageText?.text = message
        } else {
            messageText?.text = richMessage
        }
        if (size != null) {
            messageText?.textSize = size
        }
        if (color != null) {
            messageText?.setTextColor(color)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Pairs with the addObserver in onCreate, so the owner's lifecycle no longer holds this
        // dialog after it closes.
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycle.removeObserver(this@CommonDialog)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Stops any pending countdown tick before dismissing; once handler is null, later
        // countdowns schedule no ticks.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        dismiss()
    }
}
