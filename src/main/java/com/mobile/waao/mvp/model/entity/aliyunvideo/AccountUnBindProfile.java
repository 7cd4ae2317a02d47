/*
 * Gson-mapped result carrying the session key returned after a phone number is unbound.
 */
package com.mobile.waao.mvp.model.entity.aliyunvideo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 解绑手机号
 */
public class AccountUnBindProfile implements Serializable {
    @SerializedName("session_key")
    public String sessionKey;//	string	否	Session key

}
