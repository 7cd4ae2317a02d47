/*
 * Gson-mapped upload credentials for one image: the server-issued image id and URL, the address
 * and auth value for the upload, and the request and batch ids.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageUploadToken implements Serializable {
    @SerializedName("image_id")
    public String tokenImageID;
    @SerializedName("image_url")
    public String tokenImageUrl;
    @SerializedName("request_id")
    public String tokenRequestID;
    @SerializedName("upload_address")
    public String tokenUploadAddress;
    @SerializedName("upload_auth")
    public String tokenUploadAuth;
    @SerializedName("batch_upload_id")
    public String batchUploadId;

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
