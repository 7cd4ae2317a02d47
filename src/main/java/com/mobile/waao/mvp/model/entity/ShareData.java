/*
 * Gson fills path from the JSON "path" key; it stays empty when the key is absent.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 分享数据：服务端给出的分享页地址。
 */
public class ShareData implements Serializable {
    @SerializedName("path")
    public String path = "";
}
