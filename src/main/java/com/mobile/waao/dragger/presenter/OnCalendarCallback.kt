/*
 * Receives CalendarPresenter results. Every method has an empty default body, so an implementer
 * overrides only the events it needs.
 */
package com.mobile.waao.dragger.presenter

import com.mobile.waao.app.database.ScalePostReminderData

interface OnCalendarCallback {
    fun onEventAdded(eventId: String, goodsId: Int, channelId: Int) {}
    fun onEventRemoved(eventId: String, goodsId: Int, channelId: Int) {}
    fun onHistoryLoaded(reminderDataList: List<ScalePostReminderData>) {}
    fun showMessage(message:String){}
}
