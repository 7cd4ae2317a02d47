/*
 * Gson-mapped credentials for uploading one video: the upload address and auth string, plus the
 * assigned video id and a request id.
 */
package com.mobile.waao.mvp.model.entity.aliyunvideo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoUploadToken implements Serializable {

    @SerializedName("request_id")
    public String tokenRequestID;
    @SerializedName("upload_address")
    public String tokenUploadAddress;//上传地址
    @SerializedName("upload_auth")
    public String tokenUploadAuth;//上传的凭证
    @SerializedName("video_id")
    public String tokenVideoID;//视频 ID

    /**
     * Prints all four fields in declaration order; null fields appear as the text null.
     */
    @Override
    public String toString() {
        return "VideoUploadToken{" +
                "tokenRequestID=" + tokenRequestID +
                ", tokenUploadAddress='" + tokenUploadAddress + '\'' +
                ", tokenUploadAuth='" + tokenUploadAuth + '\'' +
                ", tokenVideoID='" + tokenVideoID + '\'' +
                '}';
    }
}
