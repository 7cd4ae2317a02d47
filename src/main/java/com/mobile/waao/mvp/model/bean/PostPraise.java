/*
 * Like or unlike request for a post, or for a comment or reply on it, with Gson names matching the
 * server keys.
 */
package com.mobile.waao.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostPraise implements Serializable{
    @SerializedName("comment_id")
    public int commentId=-1;
    public boolean like=false;
    @SerializedName("post_id")
    public int postId;
    @SerializedName("reply_id")
    public int replayId=-1;


    @Override
    public String toString() {
        // The int postId is printed between single quotes, while the other fields are printed
        // without them.
        return "PostPraise{" +
                "commentId=" + commentId +
                ", like=" + like +
                ", postId='" + postId + '\'' +
                ", replayId=" + replayId +
                '}';
    }
}
