package com.mobile.waao.mvp.ui.widget.xPopup

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

import com.bytedance.applog.tracker.Tracker
import com.lxj.xpopup.core.BottomPopupView
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx

/**
 * Bottom popup with reminder text fields and one action button. It observes lifecycleRegistry from
 * onCreate() until dismiss(), so the registry's ON_DESTROY also runs dismiss().
 */
class NotificationReminderLayout(context: Context,private val lifecycleRegistry: LifecycleRegistry) : BottomPopupView(context),
    LifecycleObserver {


    /**
     * These values are held until onCreate() copies them into the views. After that, only updateButton
     * changes what is shown.
     */
    private var title: String = ""
    private var alert: String = ""
    private var startTime: String = ""
    private var endTime: String = ""
    private var channel: String = ""
    private var btnText: String = ""
    private var type: Int = STYLE_NONE

    private var titleView: AppCompatTextView? = null
    private var closeButton: View? = null
    private var alertView: AppCompatTextView? = null
    private var startTimeView: AppCompatTextView? = null
    private var endTimeView: AppCompatTextView? = null
    private var channelView: AppCompatTextView? = null
    private var setButton: AppCompatTextView? = null

    private var onSetClickListener: OnClickListener? = null

    companion object {
        const val STYLE_NONE = -1
        const val STYLE_POSITIVE = 1
        const val STYLE_NEGATIVE = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_dialog_notification_reminder
    }

    /**
     * The observer is registered before the views are looked up, so dismiss() always has a registration
     * to remove.
     */
    override fun onCreate() {
        super.onCreate()
        registerObserver()
        titleView = findViewById(R.id.notification_reminder_title)
        closeButton = findViewById(R.id.notification_reminder_close_btn)
        alertView = findViewById(R.id.notification_reminder_alert)
        startTimeView = findViewById(R.id.notification_reminder_start_time)
        endTimeView = findViewById(R.id.notification_reminder_end_time)
        channelView = findViewById(R.id.notification_reminder_channel)
        setButton = findViewById(R.id.notification_reminder_set_btn)

        closeButton?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                dismiss()
            }

        })

        setButton?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                // Taps are ignored while type is STYLE_NONE, so onSetClickListener fires only for
                // positive or negative buttons.
                if(type != STYLE_NONE){
                    onSetClickListener?.onClick(v)
                }
            }

        })

        titleView?.text = title
        alertView?.text = alert
        startTimeView?.text = startTime
        endTimeView?.text = endTime
        channelView?.text = channel

        // This re-applies the stored btnText and type, so a style chosen in setContent takes
        // effect once the views exist.
        updateButton(btnText, type)


    }

    /**
     * Stores the values only. Call it before onCreate() or the text views stay empty. Leaving type out
     * means STYLE_NONE, which makes the button ignore taps.
     */
    fun setContent(title: String, alert: String , startTime: String , endTime: String ,  channel: String , btnText: String , type:Int = STYLE_NONE){
        this.title = title
        this.alert = alert
        this.startTime = startTime
        this.endTime = endTime
        this.channel = channel
        this.btnText = btnText
        this.type = type
    }

    fun updateButton(text: String, type: Int = STYLE_NONE) {
        this.btnText = text
        this.type = type
        setButton?.text = text
        // Any type other than STYLE_POSITIVE, including STYLE_NONE, gets negative text colour on
        // the disabled background.
        if (type == STYLE_POSITIVE) {
            setButton?.setTextColor(ContextCompat.getColor(context, R.color.appPositiveBtnTextColor))
            setButton?.setBackgroundDrawable(createRoundedBackground(
                dpToPx(2f).toFloat(),
                ContextCompat.getColor(context, R.color.appPositiveBtnBackgroundColor)
            ))
        } else {
            setButton?.setTextColor(ContextCompat.getColor(context, R.color.appNegativeBtnTextColor))
            setButton?.setBackgroundDrawable(createRoundedBackground(
                dpToPx(2f).toFloat(),
                ContextCompat.getColor(context, R.color.appBtnDisableBackgroundColor)
            ))
        }

    }

    fun setOnSetClickListener(l: OnClickListener) {
        this.onSetClickListener = l
    }

    /**
     * Removes the observer on every dismiss() call, so a closed popup is not kept by the registry.
     */
    override fun dismiss() {
        super.dismiss()
        unregisterObserver()
    }

    /**
     * When the registry is destroyed, dismiss() runs, and that also unregisters this observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        dismiss()
    }

    private fun registerObserver() {
        lifecycleRegistry.addObserver(this)
    }

    private fun unregisterObserver() {
        lifecycleRegistry.removeObserver(this)
    }

    private fun createRoundedBackground(radius: Float, color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = radius
        // A colour of 0 leaves the drawable with no fill.
        if (color != 0) {
            drawable.setColor(color)
        }
        return drawable
    }


}
