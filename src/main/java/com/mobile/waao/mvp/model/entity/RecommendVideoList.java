/*
 * Holds the list of posts parsed from a response's "posts" key.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RecommendVideoList implements Serializable {

    @SerializedName("posts")
    public ArrayList<PostDetailData> rcLists;

    /**
     * When the key is absent, each call returns a new empty list, so adding to it does not touch
     * rcLists.
     */
    public ArrayList<PostDetailData> getRcLists() {
        if (rcLists != null) {
            return rcLists;
        }

        return new ArrayList<>();
    }
}
