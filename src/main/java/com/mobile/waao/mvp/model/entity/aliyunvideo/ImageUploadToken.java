/*
 * Gson-mapped credentials for uploading one image: an upload address and auth string, paired with
 * the image id, the image URL and a request id used to query upload status. Several tokens can
 * arrive together in an ImageUploadTokenList that shares one batch id.
 */
package com.mobile.waao.mvp.model.entity.aliyunvideo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageUploadToken implements Serializable {
    @SerializedName("image_id")
    public String tokenImageID;
    @SerializedName("image_url")
    public String tokenImageUrl;
   @SerializedName("request_id")
    public String tokenRequestID;//查询上传状态和获取截帧的 reques_id
    @SerializedName("upload_address")
    public String tokenUploadAddress;//上传地址
    @SerializedName("upload_auth")
    public String tokenUploadAuth;//上传的凭证
    @SerializedName("batch_upload_id")
    public String batchUploadId;

    /**
     * Prints every field except batchUploadId.
     */
    @Override
    public String toString() {
        return "ImageUploadToken{" +
                "tokenImageID=" + tokenImageID +
                ", tokenImageUrl='" + tokenImageUrl + '\'' +
                ", tokenRequestID='" + tokenRequestID + '\'' +
                ", tokenUploadAddress='" + tokenUploadAddress + '\'' +
                ", tokenUploadAuth='" + tokenUploadAuth + '\'' +
                '}';
    }
}
