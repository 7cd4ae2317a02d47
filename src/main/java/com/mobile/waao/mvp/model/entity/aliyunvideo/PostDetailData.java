package com.mobile.waao.mvp.model.entity.aliyunvideo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 贴子详情
 * 字段	说明
 id	贴子 ID
 like_num	点赞数
 collect_num	收藏数
 share_num	分享数
 comment_num	评论数
 liked	是否已点赞
 user	用户信息
 video	视频信息
 image	图片信息
 */

/**
 * id	int	是	贴子 ID
 * like_num	int	是	点赞数
 * collect_num	int	是	收藏数
 * share_num	int	是	分享数
 * comment_num	int	是	评论数
 * liked	boolean	是	是否已点赞
 * user	Object	否	用户信息
 * video	PostDetailVideo	是	视频信息，post_type=0 时返回
 * image	PostDetailImage	是	图片信息，post_type=1 时返回
 post_type	Int	是	帖子类型，0-视频 1-图集
 */

public class PostDetailData implements Serializable {
    @SerializedName("id")
    public int pddID;//int	是	贴子 ID
    @SerializedName("like_num")
    public int pddLikedNum;//	int	是	点赞数
    @SerializedName("collect_num")
    public int pddCollectNum;//	int	是	收藏数
    @SerializedName("share_num")
    public int pddShareNum;//	int	是	分享数
    @SerializedName("comment_num")
    public int pddCommentNum;//	int	是	评论数
    @SerializedName("liked")
    public boolean pddLiked;//	boolean	是	是否已点赞
    @SerializedName("post_type")
    public int pddType;//是 帖子类型，0-视频 1-图集
    @SerializedName("user")
    public RecommendUser pddUser;//	Object	否	用户信息
    @SerializedName("video")
    public VideoPlayInfo pddVideo;//	PostDetailVideo	否 post_type=0 时返回	视频信息
    /**
     * pddVideo is filled for pddType 0 and pddImage for pddType 1. The other field can be null.
     */
    @SerializedName("image")
    public ImageDetailInfo pddImage;//	PostDetailImage	否 post_type=1 时返回	图片信息

    /**
     * 点赞 更新数据
     * @param isLiked
     */
    public void updataLikeStatus(boolean isLiked){
        // Repeating the current state changes nothing, so repeated taps cannot count twice.
        if(isLiked==pddLiked){
            return;
        }
        int count = pddLikedNum;
        if(isLiked){
            count++;
        }else{
            count--;
        }
        pddLikedNum = count;
        // Clamps at 0, e.g. an unlike with pddLikedNum 0 leaves 0.
        pddLikedNum = pddLikedNum < 0? 0: pddLikedNum ;

        pddLiked = isLiked;
    }
}
