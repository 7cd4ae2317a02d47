/*
 * Gson-mapped batch of image upload tokens read from "keys", all under one batch upload id.
 */
package com.mobile.waao.mvp.model.entity.aliyunvideo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageUploadTokenList implements Serializable {
    @SerializedName("batch_upload_id")
    public String batchUploadID;
    @SerializedName("keys")
    public ArrayList<ImageUploadToken> listData;

    /**
     * Never returns null; when "keys" was absent it returns a new empty list, which is not stored,
     * so additions to it are lost.
     */
    public ArrayList<ImageUploadToken> getListData(){
        if(listData!=null){
            return listData;
        }
        return new ArrayList<>();
    }
}
