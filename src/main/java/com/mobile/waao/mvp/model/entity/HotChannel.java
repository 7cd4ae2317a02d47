/*
 * Pairs a channel key with its display name, both read by Gson.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HotChannel implements Serializable {
    @SerializedName("channel")
    public String hcChannel;
    //列表的名字
    @SerializedName("name")
    public String hcName;
}
