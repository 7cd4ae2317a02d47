/*
 * Video metadata as parsed by Gson, with the cover, duration, status, title and video id all kept
 * as strings, just as received.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 视频meta信息
 */
public class VideoMeta implements Serializable {
    /**
     * 视频封面
     */
    @SerializedName("cover_url")
    public String vmCoverUrl;

    /**
     * 视频时长
     */
    @SerializedName("duration")
    public String vmDuration;

    /**
     * 状态
     */
    @SerializedName("status")
    public String vmStatus;
    /**
     * 标题
     */
    @SerializedName("title")
    public String vmTitle;

    /**
     * 视频id
     */
    @SerializedName("video_id")
    public String vmVideoID;

    /**
     * Each field is printed in single quotes; a null field prints as 'null'.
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
