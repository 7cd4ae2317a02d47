/*
 * Names three video quality choices, each holding a fixed two-letter code that getValue returns.
 */
package com.mobile.waao.mvp.ui.widget.aliyun;

public enum VideoQuality {
    DEFAULT("OD"),DOWNLOAD("LD"),PLAY("FD");

    private String mValue;

    VideoQuality(String value){
        this.mValue = value;
    }

    public String getValue(){
        return mValue;
    }
}
