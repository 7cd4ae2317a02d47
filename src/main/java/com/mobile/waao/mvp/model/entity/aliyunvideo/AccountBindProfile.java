/*
 * Gson-mapped result carrying the session key returned when a phone number is bound.
 */
package com.mobile.waao.mvp.model.entity.aliyunvideo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 绑定手机号
 */
public class AccountBindProfile implements Serializable {

    @SerializedName("session_key")
    public String sessionKey;//	string	否	Session key

}
