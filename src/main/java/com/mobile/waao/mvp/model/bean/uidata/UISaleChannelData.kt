/*
 * Wraps an optional SaleChannelItem and a group label for a sale-channel list, turning its fields
 * into display values with empty-string or -1 fallbacks when the item is missing. Diffing matches
 * rows by channel id, but isContentsTheSame always returns false, so every matched row is rebound.
 */
package com.mobile.waao.mvp.model.bean.uidata

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.mobile.waao.app.time.TimeUtil
import com.mobile.waao.mvp.model.entity.SaleChannelItem
import com.mobile.waao.mvp.model.entity.SalePostItem
import java.io.Serializable

class UISaleChannelData(private var saleChannelItem: SaleChannelItem? = null, var groupLabel: String? = null) :DiffDataCallback, Serializable {

    var salePostItem: SalePostItem? = null

    override fun getDifferentContent(other: DiffDataCallback): Bundle? {
        return super.getDifferentContent(other)
    }

    fun getChannelID(): Int {
        // Rows without an item all get id -1, so isTheSame treats any two of them as the same
        // item.
        return saleChannelItem?.id ?: -1
    }

    fun getChannelItem(): SaleChannelItem? {
        return saleChannelItem
    }

    fun getLunchTime():Long?{
        return saleChannelItem?.launchTime
    }

    fun getTitle():String{
        return saleChannelItem?.name ?: ""
    }

    fun getVisable():Int{
        // The price view is hidden when the item is null or launchPrice yields an empty string.
        return if(TextUtils.isEmpty(getPrice())) View.GONE else View.VISIBLE
    }

    fun getTitleGoods():String {
        return saleChannelItem?.salePostItemTitle ?: ""
    }

    fun getDescription():String {
        return saleChannelItem?.description ?: ""
    }

    fun getLaunchTimeText():String{
        return saleChannelItem?.launchTimeText() ?: ""
    }

    private fun getPrice():String{
        return saleChannelItem?.launchPrice() ?: ""
    }

    fun getPriceShow(): String {
        return getPrice()
    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if(other is UISaleChannelData){
            other.getChannelID() == getChannelID()
        }else{
            super.isTheSame(other)
        }
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return false
    }

    fun showRemindBtn():Boolean{
        // The remind button shows when the item allows a reminder or already has a local calendar
        // event id.
        return saleChannelItem?.canRemind() == true || hasReminder()
    }

    fun hasReminder():Boolean{
        return !TextUtils.isEmpty(saleChannelItem?.local_calendar_event_id)
    }

    fun getMonthDay():String{
        return if(saleChannelItem == null){
            // Rows with no item show groupLabel, or "*" when it is null or empty; item rows show
            // launchTime passed to TimeUtil.formatDate with "" as the second argument.
            if(TextUtils.isEmpty(groupLabel)) "*" else groupLabel ?: "*"
        }else{
            TimeUtil.formatDate(saleChannelItem?.launchTime, "")
        }
    }
}
