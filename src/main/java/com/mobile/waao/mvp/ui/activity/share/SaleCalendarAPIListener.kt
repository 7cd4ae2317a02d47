/*
 * Called when a sale channel's calendar reminder is added or removed.
 */
package com.mobile.waao.mvp.ui.activity.share

import com.mobile.waao.mvp.model.entity.SaleChannelItem

interface SaleCalendarAPIListener {
    fun onReminderChanged(saleChannelItem: SaleChannelItem) {

    }
}
