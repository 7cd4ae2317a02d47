/*
 * Carries the session_key string that Gson reads from an unbind response.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountUnBindProfile implements Serializable {
    @SerializedName("session_key")
    public String sessionKey;
}
