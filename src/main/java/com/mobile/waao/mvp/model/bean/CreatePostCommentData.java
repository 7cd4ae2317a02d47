/*
 * Response wrapper that Gson maps from a JSON object with a "comment" key into one PostReply.
 */
package com.mobile.waao.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreatePostCommentData implements Serializable{

    @SerializedName("comment")
    public PostReply comment;

}
