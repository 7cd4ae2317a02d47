/*
 * Gson-mapped feed post whose riType picks which of riVideo or riImage supplies the cover URL and
 * the title; any other type value yields empty strings. Liking changes the count locally through
 * updataLikeStatus.
 */
package com.mobile.waao.mvp.model.entity.aliyunvideo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 推荐贴子描述，贴子ID，
 * 贴子类型
 * 视频/图集 ， 用户信息，视频和图集信息，
 * 点赞数量
 */

public class RecommendItem implements Serializable {

    @SerializedName("id")
    public int riID;
    @SerializedName("like_num")
    public int riLikeNum;
    @SerializedName("liked")
    public boolean riLiked;
    @SerializedName("post_type")
    public int riType;// 帖子类型0-视频 1-图片
    @SerializedName("user")
    public RecommendUser riUser;
    @SerializedName("video")
    public VideoPlayInfo riVideo;
    @SerializedName("image")
    public ImageInfo riImage;

    public boolean isPostVideo(){
        return riType==0;
    }

    public boolean isPostImage(){
        return riType==1;
    }

    /**
     * Video posts use the cover URL and image posts use the image URL; the result is an empty
     * string if the type is neither or the matching object is null.
     */
    public String getImageUrl(){
        if(isPostVideo() && riVideo!=null){
            return riVideo.vpiCoverUrl;
        }
        if(isPostImage()&& riImage!=null){
            return riImage.imgUrl;
        }
        return "";
    }

    public String getTitle(){
        if(isPostVideo() && riVideo!=null){
            return riVideo.getTitleShow();
        }
        if(isPostImage()&& riImage!=null){
            return riImage.getTitleShow();
        }
        return "";
    }
    /**
     * 点赞 更新数据
     * @param isLiked
     */
    public void updataLikeStatus(boolean isLiked){
        // Returning early on an unchanged state keeps a repeated like or unlike from counting
        // twice.
        if(isLiked==riLiked){
            return;
        }
        int count = riLikeNum;
        if(isLiked){
            count++;
        }else{
            count--;
        }

        riLikeNum = count;
        // Clamp at zero: unliking with a count of 0 gives -1, which is stored as 0. Example: with
        // 5 likes, unliking stores 4.
        riLikeNum = riLikeNum < 0? 0: riLikeNum ;
        riLiked = isLiked;
    }

}
