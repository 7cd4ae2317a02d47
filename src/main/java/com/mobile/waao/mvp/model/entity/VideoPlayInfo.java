/*
 * Playback details for one video as parsed by Gson, with dimensions and other numeric values kept
 * as strings. The cover size getters parse width and height as integers with no fallback, while
 * getRatio parses them as floats and returns 1 on any failure. getAppVideoRatio passes that ratio
 * through ImageRatioUtil.clampRatio.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;
import com.mobile.waao.app.utils.ImageRatioUtil;

import java.io.Serializable;

public class VideoPlayInfo implements Serializable {

    @SerializedName("video_id")
    public String vpiVideoID;

    /**
     * 创建时间
     */
    @SerializedName("create_time")
    public long vpiCreateTime;

    /**
     * 时长
     */
    @SerializedName("duration")
    public String vpiDuration;

    /**
     * 视频文件格式
     */
    @SerializedName("format")
    public String vpiFormat;

    /**
     * 帧率
     */
    @SerializedName("fps")
    public String vpiFPS;

    /**
     * 视频播放地址
     */
    @SerializedName("play_url")
    public String vpiPlayUrl;

    /**
     * 视频大小
     */
    @SerializedName("size")
    public String vpiSize;

    /**
     * 状态
     */
    @SerializedName("status")
    public String vpiStatus;

    /**
     * 视频标题
     */
    @SerializedName("title")
    public String vpiTitle;

    /**
     * 视频描述
     */
    @SerializedName("description")
    public String vpiDescription;

    /**
     * 视频高度
     */
    @SerializedName("height")
    public String vpiHeight;

    /**
     * 视频宽度
     */
    @SerializedName("width")
    public String vpiWidth;

    /**
     * 视频封面url
     */
    @SerializedName("cover_url")
    public String vpiCoverUrl;


    /**
     * Integer.valueOf throws NumberFormatException for null, empty or non-integer text such as
     * "720.0"; no fallback is applied, unlike in getRatio.
     */
    public int getCoverWidth() {
        return Integer.valueOf(this.vpiWidth);
    }

    public int getCoverHeight() {
        return Integer.valueOf(this.vpiHeight);
    }

    /**
     * Sets only the id and the play URL; width and height stay null, so the cover size getters
     * would throw.
     */
    public VideoPlayInfo(String vpiVideoID, String vpiPlayUrl) {
        this.vpiVideoID = vpiVideoID;
        this.vpiPlayUrl = vpiPlayUrl;
    }

    @Override
    public String toString() {
        return "VideoPlayInfo{" +
                "vpiCreateTime='" + vpiCreateTime + '\'' +
                ", vpiDuration='" + vpiDuration + '\'' +
                ", vpiFormat='" + vpiFormat + '\'' +
                ", vpiFPS='" + vpiFPS + '\'' +
                ", vpiPlayUrl='" + vpiPlayUrl + '\'' +
                ", vpiSize='" + vpiSize + '\'' +
                ", vpiStatus='" + vpiStatus + '\'' +
                ", vpiTitle='" + vpiTitle + '\'' +
                ", vpiVideoID='" + vpiVideoID + '\'' +
                ", vpiHeight='" + vpiHeight + '\'' +
                ", vpiWidth='" + vpiWidth + '\'' +
                ", vpiCoverUrl='" + vpiCoverUrl + '\'' +
                '}';
    }

    public float getRatio() {
        try {
            // For example, a height of "1280" over a width of "720" gives about 1.78. Null or
            // unparsable text throws and gives 1, and 0/0 is NaN, which also gives 1; a nonzero
            // height over "0" gives Infinity, which is not NaN and is returned as is.
            float ratio = Float.parseFloat(vpiHeight) / Float.parseFloat(vpiWidth);
            return Float.isNaN(ratio) ? 1 : ratio;

        } catch (Exception e) {
            return 1;
        }
    }

    public float getAppVideoRatio () {
        try {
            float videoRatio = getRatio();
            // Any exception from clampRatio also yields 1.
            return ImageRatioUtil.clampRatio(videoRatio);
        } catch (Exception e) {
            return 1;
        }
    }
}
