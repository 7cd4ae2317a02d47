/*
 * Holds exhibition details parsed by Gson and formats them for display as a date range, a ticket
 * price label and a status word.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.mobile.waao.app.utils.Formatter;

import java.io.Serializable;

public class ExhibitionItem implements Serializable {

    @SerializedName("location")
    public String ehbLocation;
    @SerializedName("time")
    public String ehbTime;
    @SerializedName("begin_time")
    public long ehbBeginTime;
    @SerializedName("end_time")
    public long ehbEndTime;
    @SerializedName("begin_time_str")
    public String ehbBeginTimeStr;
    @SerializedName("end_time_str")
    public String ehbEndTimeStr;
    @SerializedName("ticket")
    public String ehbTicket;
    @SerializedName("status")
    public int ehbStatus;
    @SerializedName("city")
    public String ehbCity;

    //门票价格
    @SerializedName("ticket_price")
    public String ehbTicketPrice;

    //购票渠道
    @SerializedName("ticket_channel")
    public String ehbTicketChannel;


    public String getEHBStartEndTime() {
        // Begin and end are multiplied by 1000 before formatting, so 1 becomes 1000 milliseconds;
        // the two dates are joined with a hyphen.
        return Formatter.formatDotDate(ehbBeginTime * 1000) + "-" + Formatter.formatDotDate(ehbEndTime * 1000);
    }

    public String getEhbTicketChannel() {
        return ehbTicketChannel;
    }

    public String getEHBTicketPrice() {
        // A null price still gets the prefix, followed by the text null.
        return "门票：" + ehbTicketPrice;
    }


    public String getStatusStr() {
        if (ehbStatus == 0) {
            return "未开始";
        } else if (ehbStatus == 1) {
            return "进行中";
        } else if (ehbStatus == 2) {
            return "已结束";
        }
        // Any status other than 0, 1 or 2 falls back to the not-started label.
        return "未开始";
    }
}
