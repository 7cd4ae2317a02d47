/*
 * Post comment that Gson fills from JSON. A comment can hold nested replies of the same type and a
 * target user. updataLikeStatus keeps the liked flag and the like count in step on the client. The
 * DiffDataCallback methods report every compared pair as different and give no change payload.
 */
package com.mobile.waao.mvp.model.bean;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback;
import com.mobile.waao.mvp.model.entity.RecommendUser;

import java.io.Serializable;
import java.util.List;

public class PostReply implements DiffDataCallback,Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("content")
    public String content;
    @SerializedName("user")
    public RecommendUser pddUser ;

    @SerializedName("like_num")
    public long pddLikedNum;
    @SerializedName("liked")
    public boolean pddLiked;
    @SerializedName("replies")
    public List<PostReply> subPostReplyList;
    @SerializedName("target_user")
    public RecommendUser targetUser;
    /**
     * Count of replies as the server reports it; it can differ from the size of subPostReplyList.
     */
    @SerializedName("total")
    public long commentTotal;
    @SerializedName("create_time")
    public long createTime;

    /**
     * Does nothing when the state is unchanged, so repeated taps never count twice. It adds or
     * removes one like and clamps the count at zero. Example: liked=false with 5 likes, then true
     * gives 6 likes. liked=true with 0 likes, then false gives -1, which is clamped to 0.
     */
    public void updataLikeStatus(boolean b) {
        if(b == pddLiked){
            return;
        }
        long num = b?pddLikedNum+1:pddLikedNum-1;
        pddLikedNum = num<0?0:num;
        pddLiked = b;
    }

    /**
     * Returns false for every item, so a diff treats each reply as a new item.
     */
    @Override
    public boolean isTheSame(DiffDataCallback newItem) {
        return false;
    }

    @Override
    public boolean isContentsTheSame(DiffDataCallback newItem) {
        return false;
    }

    @Override
    public Bundle getDifferentContent(DiffDataCallback newItem) {
        // Returns null, so no partial change data is offered.
        return null;
    }
}
