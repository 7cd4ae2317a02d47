/*
 * Gson-mapped playback authorization: the encoded play auth string plus its matching VideoMeta.
 */
package com.mobile.waao.mvp.model.entity.aliyunvideo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 视频点播基本信息
 */
public class VideoPlayAuth implements Serializable{

    @SerializedName("play_auth")
    public String vpaPlayAuth;//播放 HTTPS 地址加密串
    @SerializedName("video_meta")
    public VideoMeta vpaVideoMeta;

    /**
     * Includes the nested VideoMeta through its own toString, or null when it is absent.
     */
    @Override
    public String toString() {
        return "VideoPlayAuth{" +
                "vpaPlayAuth='" + vpaPlayAuth + '\'' +
                ", vpaVideoMeta=" + vpaVideoMeta +
                '}';
    }
}
