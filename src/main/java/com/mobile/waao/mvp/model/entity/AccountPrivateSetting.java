/*
 * Holds two privacy settings as integer codes, read by Gson from the like and follow_fans keys.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountPrivateSetting implements Serializable {
    @SerializedName("like")
    public int privateLike;
    @SerializedName("follow_fans")
    public int privateFollowFans;
}
