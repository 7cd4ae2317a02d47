/*
 * Upload credentials returned for one video upload: the request id, the upload address, the upload
 * auth and the id assigned to the video file.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoUploadToken implements Serializable {
    /**
     * 本次API请求的请求ID
     */
    @SerializedName("request_id")
    public String tokenRequestID;

    /**
     * 上传地址凭证（加密字符串）
     */
    @SerializedName("upload_address")
    public String tokenUploadAddress;

    /**
     * 上传凭证（加密字符串）
     */
    @SerializedName("upload_auth")
    public String tokenUploadAuth;

    /**
     * 文件ID
     */
    @SerializedName("video_id")
    public String tokenVideoID;


    @Override
    public String toString() {
        // Prints all four values, with tokenRequestID left unquoted while the others are quoted.
        return "VideoUploadToken{" +
                "tokenRequestID=" + tokenRequestID +
                ", tokenUploadAddress='" + tokenUploadAddress + '\'' +
                ", tokenUploadAuth='" + tokenUploadAuth + '\'' +
                ", tokenVideoID='" + tokenVideoID + '\'' +
                '}';
    }


}
