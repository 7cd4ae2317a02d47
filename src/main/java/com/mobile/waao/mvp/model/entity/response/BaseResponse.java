/*
 * Generic envelope holding a string status code, a payload of type T, a message and a nested error
 * object. The subclasses in this package fix T, so getData returns their specific type.
 */
package com.mobile.waao.mvp.model.entity.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response的基类。 [单个实体]
 * 1.定义 code、message、data属性
 * 2.定义获取成功和失败的返回码
 * 3.获取以上3种属性的实例化方法
 *
 */
public class BaseResponse<T> implements Serializable {

    private String code;

    private T data;

    /**
     * Read from the top-level "err" key; inside it, a second "err" key fills Error.err.
     */
    @SerializedName("err")
    private Error error;

    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    private String message;

    // code 为 -3、-4 时不返回提示信息
    public String getMsg() {
        // For code "-4" this returns "" whatever message holds. For a null code both tests fail,
        // so message is returned as is.
        return TextUtils.equals(code, "-3") || TextUtils.equals(code, "-4") ? "" : message;
    }

    public boolean isSuccess() {
        // Only the exact string "0" is success; a null code reports failure.
        return "0".equals(code);
    }

    /**
     * Maps the keys ret, err and action inside the error object.
     */
    public static class Error implements Serializable {

        @SerializedName("ret")
        public int errorCode;

        @SerializedName("err")
        public String err;

        @SerializedName("action")
        public String action;
    }
}
