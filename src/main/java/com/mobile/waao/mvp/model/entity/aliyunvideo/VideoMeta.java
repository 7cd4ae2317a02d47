/*
 * Gson-mapped video metadata (cover URL, duration, status, title and id), all kept as the strings
 * received; VideoPlayAuth nests it.
 */
package com.mobile.waao.mvp.model.entity.aliyunvideo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoMeta implements Serializable {
    @SerializedName("cover_url")
    public String vmCoverUrl;
    @SerializedName("duration")
    public String vmDuration;
    @SerializedName("status")
    public String vmStatus;
    @SerializedName("title")
    public String vmTitle;
    @SerializedName("video_id")
    public String vmVideoID;

    /**
     * Prints every field for logging; null fields appear as the text null.
     */
    @Override
    public String toString() {
        return "VideoMeta{" +
                "vmCoverUrl='" + vmCoverUrl + '\'' +
                ", vmDuration='" + vmDuration + '\'' +
                ", vmStatus='" + vmStatus + '\'' +
                ", vmTitle='" + vmTitle + '\'' +
                ", vmVideoID='" + vmVideoID + '\'' +
                '}';
    }

}
