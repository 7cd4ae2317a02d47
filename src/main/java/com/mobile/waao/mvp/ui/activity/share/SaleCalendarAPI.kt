/*
 * Shows a bottom popup that lets the user add or remove a calendar reminder for one sale channel
 * of a sale post, and reports the outcome. A caller chains register() and setListener(), then
 * calls show(). show() stores the items and checks calendar read and write permissions, asking for
 * them if missing. After a login check it fills a reused NotificationReminderLayout inside one
 * reused XPopup. Tapping the popup's button sends CalendarPresenter an add or remove request, and
 * the presenter answers through the OnCalendarCallback methods, which refresh the button, show a
 * toast and notify the listener. ON_DESTROY removes this lifecycle observer again.
 */
package com.mobile.waao.mvp.ui.activity.share

import android.Manifest
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.applog.tracker.Tracker
import com.jess.arms.utils.PermissionUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mobile.waao.app.database.ScalePostReminderData
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.dragger.presenter.CalendarPresenter
import com.mobile.waao.dragger.presenter.OnCalendarCallback
import com.mobile.waao.mvp.model.entity.SaleChannelItem
import com.mobile.waao.mvp.model.entity.SalePostItem
import com.mobile.waao.mvp.ui.widget.xPopup.NotificationReminderLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Serves as its own permission callback and calendar callback, so every result comes back to the
 * items stored by the last show().
 */
class SaleCalendarAPI(val activity: FragmentActivity) : LifecycleObserver,
    PermissionUtil.RequestPermissionCallback, OnCalendarCallback {

    /**
     * ON_DESTROY is delivered to onDestroy() only after this has run; returns this for chaining.
     */
    fun register(): SaleCalendarAPI {
        registerLifecycle()
        return this
    }

    fun setListener(listener: SaleCalendarAPIListener): SaleCalendarAPI {
        this.listener = listener
        return this
    }

    fun show(
        permissions: RxPermissions?,
        handler: RxErrorHandler?,
        salePostItem: SalePostItem,
        saleChannelItem: SaleChannelItem,
        popupBgColor: Int = Color.parseColor("#F3F3F3"),
    ) {
        // Stored before the permission check so onRequestPermissionSuccess() can reuse them when it runs.
        this.salePostItem = salePostItem
        this.saleChannelItem = saleChannelItem
        // Created on the first show() and kept afterwards; the cast requires the activity's
        // lifecycle to be a LifecycleRegistry.
        if (presenter == null) {
            presenter = CalendarPresenter(activity.lifecycle as LifecycleRegistry, this)
        }
        // Assigned before the permission check. The popup is built once, so later values do not
        // change an existing popup.
        this.popupBgColor = popupBgColor
        // When either calendar permission is missing, PermissionUtil makes the request, and the
        // result arrives in the onRequestPermission methods below.
        when {
            PermissionUtil.hasPermissions(
                activity,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            ) -> {
                // If requireLogin() returns false, the call ends with no popup, and nothing
                // reopens it later.
                if (!LoginAccount.requireLogin()) {
                    return
                }
                showReminder(salePostItem, saleChannelItem)
            }
            else -> PermissionUtil.requestPermission(
                this,
                permissions,
                handler,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
        }
    }

    private var presenter: CalendarPresenter? = null
    /**
     * A single popup is built on first use and reused by every later show(), always wrapping the
     * same reminderLayout.
     */
    private var popup: BasePopupView? = null
    /**
     * Holds -1 only until show() assigns the caller's color.
     */
    private var popupBgColor = -1
    private var reminderLayout: NotificationReminderLayout? = null
    private var listener: SaleCalendarAPIListener? = null
    /**
     * These are the items from the last show(); the permission and calendar callbacks read them
     * rather than taking parameters.
     */
    private var salePostItem: SalePostItem? = null
    private var saleChannelItem: SaleChannelItem? = null

    private fun showReminder(
        salePostItem: SalePostItem,
        saleChannelItem: SaleChannelItem,
    ) {
        if (reminderLayout == null) {
            reminderLayout =
                NotificationReminderLayout(activity, activity.lifecycle as LifecycleRegistry)
        }
        // For example, if hasPrice() is true and launchPrice() gives "999", the line reads the
        // channel name followed by "·发售价999"; otherwise the name stands alone.
        val price = if (saleChannelItem.hasPrice()) {
            "·发售价${saleChannelItem.launchPrice()}"
        } else {
            ""
        }
        // The content is reset on every call because the layout instance is shared across items.
        reminderLayout?.setContent(
            "发售提醒",
            getSaleStatusText(),
            saleChannelItem.description,
            "",
            "${saleChannelItem.name}$price",
            getReminderLabel(),
            getReminderState()
        )
        // The listener is replaced on each call, so a tap acts on the latest items. A non-empty
        // local_calendar_event_id counts as an existing reminder, so the tap removes it; otherwise
        // the tap adds one.
        reminderLayout?.setOnSetClickListener(View.OnClickListener { view ->
            Tracker.onClick(view)
            if (!TextUtils.isEmpty(saleChannelItem.local_calendar_event_id)) {
                presenter?.removeCalendarEventRemind(salePostItem, saleChannelItem)
            } else {
                presenter?.addCalendarEventRemind(salePostItem, saleChannelItem)
            }
        })
        if (popup == null) {
            popup = XPopup.Builder(activity)
                .hasShadowBg(false)
                .navigationBarColor(popupBgColor)
                .asCustom(reminderLayout)
        }
        // A popup that is already visible is dismissed before show() is called again.
        if (popup?.isShow() == true) {
            popup?.dismiss()
        }
        popup?.show()
    }

    /**
     * Runs on ON_DESTROY, but only if register() added this observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        unregisterLifecycle()
    }

    private fun registerLifecycle() {
        // Lifecycles that are not a LifecycleRegistry are left unobserved.
        if (activity.lifecycle is LifecycleRegistry) {
            (activity.lifecycle as? LifecycleRegistry)?.addObserver(this)
        }
    }

    private fun unregisterLifecycle() {
        if (activity.lifecycle is LifecycleRegistry) {
            (activity.lifecycle as? LifecycleRegistry)?.removeObserver(this)
        }
    }


    /**
     * On denial only a failure toast appears; the stored items stay in place.
     */
    override fun onRequestPermissionFailure(list: MutableList<String>?) {
        HintUtils.showToast(activity, "添加提醒失败")
    }

    /**
     * The login check is repeated here because this path skips the one in show(). Local copies
     * allow the null check; if either item is null, nothing is shown.
     */
    override fun onRequestPermissionSuccess() {
        if (!LoginAccount.requireLogin()) {
            return
        }
        val salePostItem = salePostItem
        val saleChannelItem = saleChannelItem
        if (salePostItem != null && saleChannelItem != null) {
            showReminder(salePostItem, saleChannelItem)
        }
    }

    override fun onRequestPermissionFailureWithAskNeverAgain(list: MutableList<String>?) {
        HintUtils.showToast(activity, "添加提醒失败")
    }

    /**
     * Whatever message the presenter sends, the same failure toast is shown.
     */
    override fun showMessage(message: String) {
        HintUtils.showToast(activity, "添加提醒失败")
    }

    /**
     * An empty eventId counts as failure. The button label and state are re-read from the stored
     * item, and the listener is told either way. Nothing happens if no item is stored.
     */
    override fun onEventAdded(eventId: String, status: Int, code: Int) {
        saleChannelItem?.let {
            reminderLayout?.updateButton(getReminderLabel(), getReminderState())
            if (TextUtils.isEmpty(eventId)) {
                HintUtils.showToast(activity, "添加提醒失败")
            } else {
                HintUtils.showToast(activity, "添加提醒成功")
            }
            listener?.onReminderChanged(it)
        }
    }

    /**
     * Mirrors onEventAdded: an empty eventId means the removal failed, and the button and listener
     * are refreshed in both cases.
     */
    override fun onEventRemoved(eventId: String, status: Int, code: Int) {
        saleChannelItem?.let {
            reminderLayout?.updateButton(getReminderLabel(), getReminderState())
            if (TextUtils.isEmpty(eventId)) {
                HintUtils.showToast(activity, "删除提醒失败")
            } else {
                HintUtils.showToast(activity, "删除提醒成功")
            }
            listener?.onReminderChanged(it)
        }
    }

    /**
     * Only passes the call on to the interface's default.
     */
    override fun onHistoryLoaded(reminderDataList: List<ScalePostReminderData>) {
        super.onHistoryLoaded(reminderDataList)
    }

    /**
     * The event id is checked first. An id gives 0 even after the sale has begun; no id with the
     * sale begun gives -1; otherwise 1.
     */
    private fun getReminderState(): Int {
        return when {
            !TextUtils.isEmpty(saleChannelItem?.local_calendar_event_id) -> 0
            saleChannelItem?.isBeginSell() == true -> -1
            else -> 1

        }
    }

    /**
     * The event-id check runs last so it overrides the sale check: a begun sale with an id set
     * gives "已设置", not "已发售".
     */
    private fun getReminderLabel(): String {
        var label = when {
            saleChannelItem?.isBeginSell() == true -> "已发售"
            else -> "提醒我"
        }
        if (!TextUtils.isEmpty(saleChannelItem?.local_calendar_event_id)) {
            label = "已设置"
        }
        return label
    }

    /**
     * This header text depends only on whether the sale has begun, not on any reminder.
     */
    private fun getSaleStatusText(): String {
        return if (saleChannelItem?.isBeginSell() == true) {
            "已发售"
        } else {
            "待发售"
        }
    }

}
