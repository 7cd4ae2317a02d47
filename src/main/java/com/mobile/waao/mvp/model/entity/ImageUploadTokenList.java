/*
 * Gson wrapper for a batch of upload tokens read from the "keys" array, together with their shared
 * batch id.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageUploadTokenList implements Serializable {
    @SerializedName("keys")
    public ArrayList<ImageUploadToken> listData;
    @SerializedName("batch_upload_id")
    public String batchUploadID;

    /**
     * Never returns null. A missing array yields a new empty list that is not stored, so adding to
     * it leaves this object unchanged.
     */
    public ArrayList<ImageUploadToken> getListData() {
        if (listData != null) {
            return listData;
        } else {
            return new ArrayList<>();
        }
    }
}
