/*
 * Describes one downloadable resource entry by name, URL and md5, as parsed by Gson; the name
 * constants are the values AliyunResSettingList compares against arsName.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 阿里云资源文件信息实体类
 */
public class AliyunResSetting implements Serializable {
    /**
     * MV 相关数据
     */
    public static final String NAME_MV = "effects_mv";
    /**
     * 字幕相关数据
     */
    public static final String NAME_CAPTION = "effects_caption";
    /**
     * 挂图相关数据
     */
    public static final String NAME_STICKER = "effects_sticker";

    //名字
    @SerializedName("name")
    public String arsName;
    //地址
    @SerializedName("url")
    public String arsUrl;
    /**
     * Read from the md5 key as a string; this class does not check it.
     */
    @SerializedName("md5")
    public String arsMd5;


    @Override
    public String toString() {
        return "AliyunResSetting{" +
                "arsName='" + arsName + '\'' +
                ", arsUrl='" + arsUrl + '\'' +
                ", arsMd5='" + arsMd5 + '\'' +
                '}';
    }
}
