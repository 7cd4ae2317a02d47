/*
 * Holds the payload of a shared product, which Gson fills from JSON. Its show methods turn missing
 * text into "" for display. The cover reuses the image type from CustomSharePost and is read from
 * the "imageCover" key.
 */
package com.hyphenate.easeui.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomShareScalePost implements Serializable {
    /**
     * Defaults of -1 and "" remain when the JSON leaves a key out, so the show methods rarely see
     * null.
     */
    private int id = -1;
    private int category = -1;
    private String title = "";
    private String description = "";
    private String price = "";
    private String channelNum = "";
    private String dateString = "";

    @SerializedName("imageCover")
    private CustomSharePost.CustomSharePostImageCover customSharePostImageCover;

    public int getPostId() {
        return id;
    }

    /**
     * The string concatenation with "" returns the same text, so "12.5" is shown as "12.5", and
     * null or empty comes back as "".
     */
    public String showPrice() {
        if (TextUtils.isEmpty(price)){
            return "";
        }else {
            return "" + price;
        }
    }

    public String showDateString(){
        if (TextUtils.isEmpty(dateString)){
            return "";
        }else {
            return dateString;
        }
    }

    public String showChannelNum() {
        return channelNum;
    }

    public CustomSharePost.CustomSharePostImageCover getCustomSharePostImageCover() {
        return customSharePostImageCover;
    }

    /**
     * Uses the same fallback as CustomSharePost: title, then description, then "".
     */
    public String showTitle() {
        if (!TextUtils.isEmpty(title)) {
            return title;
        }

        if (!TextUtils.isEmpty(description)) {
            return description;
        }

        return "";
    }

    /**
     * Is true only when category equals 3, so the default -1 gives false.
     */
    public boolean isCategoryExhibition(){
        return category == 3;
    }

}
