/*
 * Holds a permission flag and an error message that Gson reads into private fields, exposed
 * through read-only getters.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EditAllowed implements Serializable {
    @SerializedName("is_allowed")
    private boolean isAllowed;

    @SerializedName("err_msg")
    private String errMsg;

    public boolean isAllowed() {
        return isAllowed;
    }

    public String getMsg() {
        return errMsg;
    }
}
