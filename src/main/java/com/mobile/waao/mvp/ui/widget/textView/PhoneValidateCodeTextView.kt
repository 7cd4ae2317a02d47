/*
 * Shows a validation-code button that counts down for 60 seconds, ticking once per second, and
 * restyles itself from a small set of states. startCountDown disables the view, starts the timer
 * and switches to the counting look. onTick rewrites the text on each tick. onFinish resets the
 * view and then shows the refresh text. Setting the view to GONE or detaching it calls reset,
 * which cancels the timer. Styling goes through applyState, which is called directly and also by
 * the setEnabled override, so the order of isEnabled assignments and applyState calls decides the
 * final look.
 */
package com.mobile.waao.mvp.ui.widget.textView

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.jess.arms.utils.LogUtils
import com.mobile.hebo.CountDownCallback
import com.mobile.hebo.HBCountDownTimerImpl
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx

class PhoneValidateCodeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), CountDownCallback {


    companion object {
        const val STATE_DISABLED = -1
        const val STATE_COUNTING = 1
        const val STATE_FINISHED = 2
        const val STATE_ENABLED = 3
    }

    /**
     * This flag stops startCountDown from restarting a running timer. Only reset clears it.
     */
    private var counting = false

    private val totalMillis = 60 * 1000L

    private val intervalMillis = 1 * 1000L

    /**
     * The timer is created lazily on first use. A reset that runs before any start, for example
     * from onDetachedFromWindow, creates it just to cancel it.
     */
    private val countDownTimerImpl by lazy {
        HBCountDownTimerImpl(
            totalMillis,
            intervalMillis,
            this
        )
    }

    /**
     * It starts as DISABLED so that isEnabled = true in init goes through setEnabled and really
     * paints the enabled style, instead of hitting applyState's same-state early return.
     */
    private var state = STATE_DISABLED

    init {
        gravity = Gravity.CENTER
        isFocusable = true
        isClickable = true
        isEnabled = true
        setText(R.string.STRID_phone_validate_code)
    }

    fun startCountDown() {
        if (!counting) {
            counting = true
            // Disabling applies the DISABLED style through setEnabled. applyState(STATE_COUNTING)
            // then replaces it, so that call must come after this one.
            isEnabled = false
            countDownTimerImpl.start()
            applyState(STATE_COUNTING)
        }
    }
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Only GONE resets the view. INVISIBLE leaves the countdown running.
        if (visibility == View.GONE) {
            reset()
        }
    }

    fun reset() {
        countDownTimerImpl.cancel()
        counting = false
        // This assignment already applies STATE_ENABLED through setEnabled, so the applyState call
        // below returns at its equality check.
        isEnabled = true
        setText(R.string.STRID_phone_validate_code)
        applyState(STATE_ENABLED)
    }

    override fun onFinish() {
        // Reset leaves the enabled style and the default text. The lines after it override both
        // with the transparent FINISHED style and the refresh text.
        reset()
        isEnabled = true
        applyState(STATE_FINISHED)
        setText(R.string.STRID_refresh_phone_validate_code)
        LogUtils.debugInfo("ValidateCodeTextView", "onFinish")
    }

    override fun onTick(millisUntilFinished: Long) {
        val text = context.getString(R.string.STRID_phone_validate_code_countdown)
        // The incremented value is turned into a string and filled into the resource's format
        // placeholder.
        val formatText = String.format(text, (millisUntilFinished + 1).toString())
        setText(formatText)
    }

    override fun onDetachedFromWindow() {
        // The reset runs before super, so the timer is cancelled as part of detaching.
        reset()
        super.onDetachedFromWindow()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            applyState(STATE_ENABLED)
        } else {
            applyState(STATE_DISABLED)
        }
    }

    private fun applyState(newState: Int) {
        // When the state is unchanged, this skips building a new drawable and setting the text
        // color again.
        if (state == newState) return
        state = newState
        when (newState) {
            STATE_DISABLED -> {
                background = createBackground(R.color.appBtnDisableBackgroundColor)
                setTextColor(ContextCompat.getColor(context, R.color.appBtnDisableTextColor))
            }
            STATE_COUNTING -> {
                background = createBackground(R.color.transparent)
                setTextColor(ContextCompat.getColor(context, R.color.appTextColorSecondary))
            }
            STATE_FINISHED -> {
                background = createBackground(R.color.transparent)
                setTextColor(ContextCompat.getColor(context, R.color.appTextColorSecondary))
            }
            STATE_ENABLED -> {
                background = createBackground(R.color.appPositiveBtnBackgroundColor)
                setTextColor(ContextCompat.getColor(context, R.color.appPositiveBtnTextColor))
            }
        }
    }

    /**
     * Takes a color resource id, resolves it and builds a fresh drawable with 2dp rounded corners
     * on every call.
     */
    private fun createBackground(color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = dpToPx(2f).toFloat()
        drawable.setColor(ContextCompat.getColor(context, color))
        return drawable
    }
}
