package com.mobile.waao.mvp.model.entity.aliyunvideo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 图片贴子详情数据结构
 */
public class ImageDetailInfo implements Serializable {
    @SerializedName("title")
    public String imgTitle;//String	否	title
    @SerializedName("description")
    public String imgDescription;//	String	否	图片介绍
    /**
     * Stays null when the response omits "images"; there is no empty-list fallback here.
     */
    @SerializedName("images")
    public List<ImageInfo> imageInfos;//	Array	否	图片信息

}
