/*
 * Holds the version-update payload read from apk_address, force_update and optional_update, with
 * getters and a check for whether an update can be offered.
 */
package com.mobile.waao.mvp.model.entity.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 版本更新响应
 */

public class VersionUpdateData implements Serializable {

    @SerializedName("apk_address")
    public String apkAddress;

    @SerializedName("force_update")
    public boolean forceUpdate;

    @SerializedName("optional_update")
    public boolean optionalUpdate;


    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isOptionalUpdate() {
        return optionalUpdate;
    }

    public String getApkAddress() {
        return apkAddress;
    }

    public boolean versionChange() {
        // True only when at least one flag is set and the address is non-empty. For example,
        // forceUpdate true with a null apkAddress yields false.
        return (optionalUpdate == true || forceUpdate == true) && !TextUtils.isEmpty(apkAddress);
    }

}
