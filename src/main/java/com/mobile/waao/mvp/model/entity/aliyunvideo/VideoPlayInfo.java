/*
 * Gson-mapped video details, all kept as strings, with helpers that parse width and height to size
 * a cover and that choose a display title. RecommendItem reads its cover URL and title from here.
 */
package com.mobile.waao.mvp.model.entity.aliyunvideo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoPlayInfo implements Serializable {
    /**
     * Sets only the id and play URL; every other field stays null, so the size helpers below throw
     * or fall back until width and height are set.
     */
    public VideoPlayInfo(String vpiVideoID, String vpiPlayUrl) {
        this.vpiVideoID = vpiVideoID;
        this.vpiPlayUrl = vpiPlayUrl;
    }

    @SerializedName("create_time")
    public String vpiCreateTime;//创建时间
    @SerializedName("duration")
    public String vpiDuration;//时长
    @SerializedName("format")
    public String vpiFormat;//格式
    @SerializedName("fps")
    public String vpiFPS;//fps
    @SerializedName("play_url")
    public String vpiPlayUrl;//播放地址
    @SerializedName("size")
    public String vpiSize;//大小
    @SerializedName("status")
    public String vpiStatus;//状态
    @SerializedName("title")
    public String vpiTitle;//标题
    @SerializedName("video_id")
    public String vpiVideoID;//视频ID
    @SerializedName("height")
    public String vpiHeight;
    @SerializedName("width")
    public String vpiWidth;
    @SerializedName("cover_url")
    public String vpiCoverUrl;
    @SerializedName("description")
    public String vpiDescription;


    /**
     * Prints every field except vpiDescription.
     */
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

    /**
     * Integer.valueOf throws NumberFormatException when the width is null or not an integer
     * string.
     */
    public int getCoverWidth(){
        return Integer.valueOf(vpiWidth);
    }

    public int getCoverHeight(){
        return Integer.valueOf(vpiHeight);
    }

    /**
     * Parse failures, including null sizes, are caught and give 1; a 0/0 division gives NaN, which
     * also maps to 1. Example: height "1920" and width "1080" give about 1.78.
     */
    public float getRatio(){
        try {
            float ratio = Float.valueOf(vpiHeight)/Float.valueOf(vpiWidth);
            return Float.isNaN(ratio)? 1 : ratio;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * Falls back to the description when the title is null or empty; the result can still be null.
     */
    public String getTitleShow(){
        return  TextUtils.isEmpty(vpiTitle)?vpiDescription:vpiTitle;
    }

    /**
     * Returns {width, height} from the parsed cover size and reduces it only when both sides
     * exceed 1000; a missing or non-integer size throws from the parsers.
     */
    public int[] getImageThum(){
        int w = getCoverWidth();
        int h = getCoverHeight();
        int[] show = new int[2];
        show[0] = w;
        show[1] = h;
        if(w>1000 && h>1000){
            float zoom =  Math.max(1000f/(float)w,1000f/(float)h);;
            show[0] =  (int) (zoom*(float) w);
            show[1] =  (int) (zoom*(float) h);
        }
        return show;

    }
}
