/*
 * Pairs a play credential with the metadata of its video, both read from one response.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoPlayAuth implements Serializable {
    /**
     * 播放凭证, 用于客户端播放视频之用
     */
    @SerializedName("play_auth")
    public String vpaPlayAuth;

    /**
     * 视频信息
     */
    @SerializedName("video_meta")
    public VideoMeta vpaVideoMeta;

    @Override
    public String toString() {
        // Prints the full credential string and nests the output of VideoMeta's toString.
        return "VideoPlayAuth{" +
                "vpaPlayAuth='" + vpaPlayAuth + '\'' +
                ", vpaVideoMeta=" + vpaVideoMeta +
                '}';
    }
}
