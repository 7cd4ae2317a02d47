/*
 * One sales channel for a goods item, filled either by Gson from a response or from a stored
 * reminder row. launchTime may arrive in seconds or in milliseconds; the helpers convert it to
 * milliseconds, derive a reminder window that opens 24 hours before launch, and compare it with
 * server time.
 */
package com.mobile.waao.mvp.model.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mobile.waao.app.database.ScalePostReminderData;
import com.mobile.waao.app.time.ServiceTimeManager;
import com.mobile.waao.app.time.TimeUtil;

import java.io.Serializable;

public class SaleChannelItem implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("launch_time")
    public long launchTime;
    @SerializedName("launch_price")
    public String launchPrice;

    //the post item title, not channel name
    public String salePostItemTitle = "";
    public int postId = 0;

    /**
     * Twenty-four hours in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    private final long ADVANCE_TIME =  24 * 60 * 60 * 1000;

    /**
     * Rebuilds the item from a saved reminder, including the calendar event id that was stored
     * with it.
     */
    public SaleChannelItem(ScalePostReminderData dbData) {
        postId = dbData.getGoodsId();
        id = dbData.getSaleChannelId();
        name = dbData.getSaleChannelName();
        description = dbData.getSaleChannelDescription();
        launchTime = dbData.getLaunchTime();
        launchPrice = dbData.getSaleChannelLaunchPrice();
        this.local_calendar_event_id = dbData.getEventId();
        salePostItemTitle = dbData.getSalePostItemTitle();
    }

    public Boolean hasPrice(){
        return !TextUtils.isEmpty(launchPrice);
    }

    public String launchPrice(){
        if (!hasPrice())
            return "";
        else
            return "" + launchPrice;
    }

    public long reminderStartTime(){
        long tEtartTime = launchTime;

        String time = "" + launchTime;//如果时间是秒，则乘1000
        // A 10-digit value is treated as seconds and multiplied by 1000; values of any other
        // length are used unchanged as milliseconds.
        if(time.length() == 10)
            tEtartTime = launchTime * 1000;

        // Returns launch time in milliseconds minus 24 hours.
        return tEtartTime - ADVANCE_TIME;
    }

    public long reminderEndTime(){
        long tReminderEndTime = launchTime;

        String time = "" + launchTime;
        if(time.length() == 10)
            tReminderEndTime = launchTime * 1000;

        return tReminderEndTime;
    }

    public long launchTimeInMillSeconds() {
        long t = launchTime;
        String time = "" + launchTime;
        if(time.length() == 10) t = launchTime * 1000;
        return t;
    }

    public boolean isBeginSell() {
        long currentTime = ServiceTimeManager.INSTANCE.currentServerTime();
        // Strictly less than: at the exact launch instant, selling has not yet begun.
        return launchTimeInMillSeconds() < currentTime;
    }

    public boolean canRemind() {
        long currentTime = ServiceTimeManager.INSTANCE.currentServerTime();
        long endTime = launchTimeInMillSeconds() - ADVANCE_TIME; //提前24小时预约
        // Strictly before the reminder start, so once server time reaches 24 hours before launch a
        // reminder is no longer offered.
        return currentTime < endTime;
    }

    public String launchTimeText() {
        // Formats the normalized millisecond value, so a launch time given in seconds prints the
        // same as one given in milliseconds.
        return TimeUtil.formatDate(launchTimeInMillSeconds(), "yyyy-MM-dd HH:mm");
    }

    //系统日历事件ID
    public String local_calendar_event_id = "";
}
