/*
 * Like or unlike request for a goods item, or for a comment or reply on it. Its structure matches
 * PostPraise, with goods_id in place of post_id.
 */
package com.mobile.waao.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SalePostPraise implements Serializable{
    @SerializedName("comment_id")
    public int commentId=-1;
    public boolean like=false;
    @SerializedName("goods_id")
    public int goodsId;
    @SerializedName("reply_id")
    public int replayId=-1;


    @Override
    public String toString() {
        // goodsId is printed under the label postId, between single quotes.
        return "SalePostPraise{" +
                "commentId=" + commentId +
                ", like=" + like +
                ", postId='" + goodsId + '\'' +
                ", replayId=" + replayId +
                '}';
    }
}
