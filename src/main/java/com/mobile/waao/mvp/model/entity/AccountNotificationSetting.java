/*
 * Holds one on/off flag per notification kind, each read by Gson from a JSON key of the same name;
 * a key missing from the response leaves its flag false.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountNotificationSetting implements Serializable {
    /**
     * Read from the all key; false when absent.
     */
    @SerializedName("all")
    public boolean all;
    // 获赞
    @SerializedName("like")
    public boolean like;
    // 评论
    @SerializedName("comment")
    public boolean comment;
    // 新增关注
    @SerializedName("follow")
    public boolean follow;
    // 关注用户的内容
    @SerializedName("follow_post")
    public boolean follow_post;
    @SerializedName("recommend")
    public boolean recommend;
}
