/*
 * Reference to another post, with its id, type and title read from post_id, post_type and title.
 */
package com.mobile.waao.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RelatedPostInfo implements Serializable{
    @SerializedName("post_id")
    public int postId;
    @SerializedName("post_type")
    public int postType;
    @SerializedName("title")
    public String postTitle;

    public RelatedPostInfo() {
    }

}
