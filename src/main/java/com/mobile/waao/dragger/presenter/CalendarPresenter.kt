/*
 * Adds, removes and lists calendar reminders for a post's sale channel, doing the work off the
 * main thread and reporting results through an OnCalendarCallback. Each public method first turns
 * away guest accounts with a login prompt. It then disposes whatever operation the shared
 * disposable holds, so only the most recent query, add or remove still delivers a result. Add and
 * remove change the device calendar through CalendarReminderUtils, record the change in
 * ScalePostReminderDao and on the channel item, then emit the event id to the main thread.
 * onDestroy cancels pending work and drops the callback.
 */
package com.mobile.waao.dragger.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.mobile.hebo.utils.LogUtils
import com.mobile.waao.app.database.ScalePostReminderDao
import com.mobile.waao.app.database.ScalePostReminderData
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.utils.CalendarReminderUtils
import com.mobile.waao.mvp.model.entity.SaleChannelItem
import com.mobile.waao.mvp.model.entity.SalePostItem
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The callback may be absent from the start; every report uses a safe call, so the work still runs
 * and the results are simply discarded.
 */
class CalendarPresenter(private val registry2: LifecycleRegistry, private var callback: OnCalendarCallback?=null):BasePresenter(registry2) {
    /**
     * Holds only the newest subscription; onSubscribe replaces it, and each new request and
     * onDestroy dispose it.
     */
    private var disposable: Disposable? = null
    private val tag = "CalendarPresenter"

    fun queryRemindHistory() {
        if (LoginAccount.isGuest()) {
            callback?.showMessage("请登录")
            return
        }
        // Cancels any earlier query, add or remove. A disposed operation whose emitter body is
        // already running still finishes its calendar and DAO work, but its result is not
        // delivered.
        disposable?.dispose()
        // The DAO read sits inside the emitter so it runs on the IO scheduler chosen below; an
        // exception thrown there is routed to onError.
        Observable.create(ObservableOnSubscribe<List<ScalePostReminderData>> { emitter ->
            val reminders = ScalePostReminderDao.getReminders()
            emitter.onNext(reminders)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ScalePostReminderData>> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so the next request or onDestroy can cancel this one.
                    disposable = d
                }

                override fun onNext(reminderDataList: List<ScalePostReminderData>) {
                    handleHistory(reminderDataList)
                }

                // Any failure of the DAO read produces a fixed failure text instead of a history
                // list.
                override fun onError(e: Throwable) {
                    callback?.showMessage("提醒数据加载失败")
                }

                override fun onComplete() {

                }

            })
    }

    private fun handleHistory(reminderDataList: List<ScalePostReminderData>) {
        callback?.onHistoryLoaded(reminderDataList)
    }

    fun removeCalendarEventRemind(
        salePostItem: SalePostItem,
        saleChannelItem: SaleChannelItem
    ) {
        if (LoginAccount.isGuest()) {
            callback?.showMessage("请登录")
            return
        }
        disposable?.dispose()
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            val eventId = CalendarReminderUtils.deleteCalendarEvent(salePostItem, saleChannelItem)
            // Only a non-empty id from the calendar deletion removes the stored reminder and
            // clears the item's field; the id is emitted either way, and the observer decides what
            // to report.
            if (!TextUtils.isEmpty(eventId)) {
                ScalePostReminderDao.removeReminder(salePostItem, saleChannelItem)
                // This changes the item object passed in, so any holder of the same object sees it
                // without a local calendar event.
                saleChannelItem.local_calendar_event_id = ""
            }
            emitter.onNext(eventId)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                private fun handleEventId(eventId: String) {
                    // A non-empty id means the calendar event was deleted; goodsID and the channel
                    // id tell the view which entry to update.
                    if (!TextUtils.isEmpty(eventId)) {
                        callback?.onEventRemoved(
                            eventId,
                            salePostItem.goodsID,
                            saleChannelItem.id
                        )
                        return
                    }
                    callback?.showMessage("")
                }

                override fun onNext(eventId: String) {
                    handleEventId(eventId)
                }

                override fun onError(e: Throwable) {
                    callback?.showMessage("")
                }

                override fun onComplete() {

                }

            })
    }

    fun addCalendarEventRemind(
        salePostItem: SalePostItem,
        saleChannelItem: SaleChannelItem
    ) {
        if (LoginAccount.isGuest()) {
            callback?.showMessage("请登录")
            return
        }
        LogUtils.log(tag, "addCalendarEventRemind")
        disposable?.dispose()
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            val calendarEventId = CalendarReminderUtils.addCalendarEvent(salePostItem, saleChannelItem)
            LogUtils.log(tag, "calendarEventId: $calendarEventId")
            // The DAO row and the item field record the new event id only when the calendar insert
            // returned one. For example, an empty result leaves both unchanged.
            if (!TextUtils.isEmpty(calendarEventId)) {
                ScalePostReminderDao.addReminder(calendarEventId, salePostItem, saleChannelItem)
                saleChannelItem.local_calendar_event_id = calendarEventId

            }
            emitter.onNext(calendarEventId)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(calendarEventId2: String) {
                    handleCalendarEventId(calendarEventId2)
                }

                private fun handleCalendarEventId(calendarEventId2: String) {
                    // Mirrors removal: a non-empty id is reported as added, and anything else
                    // falls through to showMessage.
                    if (!TextUtils.isEmpty(calendarEventId2)) {
                        callback?.onEventAdded(
                            calendarEventId2,
                            salePostItem.goodsID,
                            saleChannelItem.id
                        )
                        return
                    }
                    callback?.showMessage("")
                }

                override fun onError(e: Throwable) {
                    callback?.showMessage("")
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * Disposing before clearing the callback stops a pending result from arriving; super then
     * unregisters the lifecycle observer.
     */
    override fun onDestroy() {
        disposable?.dispose()
        callback = null
        super.onDestroy()
    }

}
