/*
 * Holds one image's URL, pixel size and type; the image_id key is stored in the field named
 * months.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoodsImage implements Serializable {
    @SerializedName("url")
    public String url;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
    @SerializedName("image_id")
    public String months;
    @SerializedName("image_type")
    public String imageType;
}
