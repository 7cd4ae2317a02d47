/*
 * Wraps the settings array and looks up a resource URL by name. Each lookup scans the list in
 * order and returns the URL of the first entry whose name equals the constant, or null when none
 * matches.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 阿里云资源
 */
public class AliyunResSettingList implements Serializable {

    @SerializedName("settings")
    public ArrayList<AliyunResSetting> arsSettingList;

    public ArrayList<AliyunResSetting> getArsSettingList() {
        // A missing settings key gives a fresh empty list, so the lookup loops need no null check;
        // adding to that empty list does not change this object.
        if (arsSettingList != null) {
            return arsSettingList;
        }
        return new ArrayList<>();
    }

    //获取名字是NAME_MV的链接
    public String getUrlSettingMv() {
        for (AliyunResSetting item : getArsSettingList()) {
            // The constant is the receiver of equals, so an entry with a null name is skipped
            // rather than throwing.
            if (AliyunResSetting.NAME_MV.equals(item.arsName)) {
                return item.arsUrl;
            }
        }
        return null;
    }

    //获取名字是NAME_CAPTION的链接
    public String getUrlSettingCaption() {
        for (AliyunResSetting item : getArsSettingList()) {
            if (AliyunResSetting.NAME_CAPTION.equals(item.arsName)) {
                return item.arsUrl;
            }
        }
        return null;

    }

    //获取名字是NAME_STICKER的链接
    public String getUrlSettingSticker() {
        for (AliyunResSetting item : getArsSettingList()) {
            if (AliyunResSetting.NAME_STICKER.equals(item.arsName)) {
                return item.arsUrl;
            }
        }
        return null;

    }
}
