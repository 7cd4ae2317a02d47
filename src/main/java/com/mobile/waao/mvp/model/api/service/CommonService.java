/*
 * Declares most of the app's Retrofit endpoints: profiles and account binding, SMS verification,
 * post and goods feeds, comments and replies, likes, media upload tokens, sharing, chat filtering
 * and admin actions. Every method returns an RxJava Observable that sends its request when
 * subscribed and emits the parsed response. Lists page with a cursor string and a size, but the
 * comment endpoints spell these query keys Cursor and Size with capitals. Some paths are declared
 * more than once with different response types, as with the three login methods and the like
 * endpoints, so callers pick the parse target by picking the method.
 */
package com.mobile.waao.mvp.model.api.service;

import com.mobile.waao.mvp.model.entity.IMToken;
import com.mobile.waao.mvp.model.entity.response.AccountBindRep;
import com.mobile.waao.mvp.model.entity.response.AccountProfileListRep;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;
import com.mobile.waao.mvp.model.entity.response.AccountSecurityProfileRep;
import com.mobile.waao.mvp.model.entity.response.AccountUnBindRep;
import com.mobile.waao.mvp.model.entity.response.AliyunResSettingListRep;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.CancelAccountRep;
import com.mobile.waao.mvp.model.entity.response.CreatePostCommentDataRep;
import com.mobile.waao.mvp.model.entity.response.EditAllowedRep;
import com.mobile.waao.mvp.model.entity.response.EmptyRep;
import com.mobile.waao.mvp.model.entity.response.ExamineChatRep;
import com.mobile.waao.mvp.model.entity.response.FollowRep;
import com.mobile.waao.mvp.model.entity.response.GetPhoneSMSCodeRep;
import com.mobile.waao.mvp.model.entity.response.ImageUploadTokenListRep;
import com.mobile.waao.mvp.model.entity.response.ImageUploadTokenRep;
import com.mobile.waao.mvp.model.entity.response.LoginRep;
import com.mobile.waao.mvp.model.entity.response.PostDetailDataRep;
import com.mobile.waao.mvp.model.entity.response.PostPraiseDataRep;
import com.mobile.waao.mvp.model.entity.response.PostReplayDataRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;
import com.mobile.waao.mvp.model.entity.response.RecommendUserChannelRep;
import com.mobile.waao.mvp.model.entity.response.RecommendVideoListRep;
import com.mobile.waao.mvp.model.entity.response.SalePostPraiseDataRep;
import com.mobile.waao.mvp.model.entity.response.ShareRep;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;
import com.mobile.waao.mvp.model.entity.response.TopicDetailRep;
import com.mobile.waao.mvp.model.entity.response.VerifyPhoneSMSCodeRep;
import com.mobile.waao.mvp.model.entity.response.VersionUpdateRep;
import com.mobile.waao.mvp.model.entity.response.VideoPlayInfoRep;
import com.mobile.waao.mvp.model.entity.response.VideoUploadTokenRep;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * @description service
 */
public interface CommonService {

    /**
     * 获取用户资料（图文详情-作者）
     */
    @GET("/v1/user/profile/{userID}")
    Observable<AccountProfileRep> getUserProfile(@Path("userID") String userID);

    /**
     * 查询符合输入内容的相关Topics
     */
    @GET("/v1/topic/topics/search")
    Observable<SuggestTopicListRep> searchTopics(@Query("input") String input, @Query("size") int size);

    /**
     * 获取关注的Topics
     */
    @GET("/v1/topic/topics/follow")
    Observable<SuggestTopicListRep> getFollowedTopics(@Query("cursor") String cursor, @Query("size") int size);

    /**
     * 获取某个post详情
     */
    @GET("/v1/post/detail/{postID}")
    Observable<PostDetailDataRep> getPostDetail(@Path("postID") int postID);

    /**
     * 获取短信验证码
     */
    @GET("/v1/aliyun/sms/{type}")
    Observable<GetPhoneSMSCodeRep> getSmsCode(@Path("type") String type, @Query("phone_number") String phoneNumber, @Query("country_code") String countryCode);

    /**
     * 验证短信验证码
     */
    @POST("/v1/aliyun/sms/{type}")
    Observable<VerifyPhoneSMSCodeRep> verifySmsCode(@Path("type") String type, @Body RequestBody body);

    /**
     * 获取个性化推荐信息流
     */
    @GET("/v1/recommend/personal/{channel}")
    Observable<RecommendChannelRep> getPersonalRecommend(@Path("channel") String channel, @Query("reset") boolean reset, @Query("size") int size);

    /**
     * 生成图片上传token
     */
    @POST("/v1/aliyun/image/upload")
    Observable<ImageUploadTokenRep> getImageUploadToken(@Body Map<String, Object> body);

    /**
     * 一个图片资源id生成多规格上传token
     */
    @POST("/v1/aliyun/image/batchupload")
    Observable<ImageUploadTokenListRep> getImageUploadTokens(@Body Map<String, Object> body);

    /**
     * 生成视频上传token
     */
    @POST("/v1/aliyun/video/upload")
    Observable<VideoUploadTokenRep> getVideoUploadToken(@Body Map<String, Object> body);

    /**
     * 获取视频播放凭证
     */
    @POST("/v1/aliyun/video/info")
    Observable<VideoPlayInfoRep> getVideoPlayInfo(@Body Map<String, Object> body);


    /**
     * 创建图片类型post
     */
    @POST("/v1/post/image")
    Observable<BaseResponse> createImagePost(@Body Map<String, Object> body);

    /**
     * 创建视频类型post
     */
    @POST("/v1/post/video")
    Observable<BaseResponse> createVideoPost(@Body Map<String, Object> body);

    /**
     * 推荐用户基础配置
     */
    @GET("/v1/recommend/user")
    Observable<RecommendUserChannelRep> getRecommendUserChannel();

    /**
     * 推荐信息-相关推荐
     */
    @GET("/v1/recommend/relate")
    Observable<RecommendVideoListRep> getRelatedVideos(@Query("post_id") int postId);

    /**
     * 获取Aliyun资源设置
     */
    @GET("/v1/setting/all")
    Observable<AliyunResSettingListRep> getAliyunSettings();

    /**
     * 获取图文详情相关推荐
     *
     * @return (recommend post)
     */
    @GET("/v1/post/related/{postID}")
    Observable<RecommendChannelRep> getRelatedPosts(@Path("postID") int postID);

    /**
     * 用户生成评论
     */
    @POST("/v1/post/comment/{post_id}")
    Observable<CreatePostCommentDataRep> createPostComment(@Path("post_id") int postId, @Body RequestBody body);

    /**
     * 获取评论列表
     */
    @GET("/v1/post/comment/{post_id}")
    Observable<PostReplayDataRep> getPostComments(@Path("post_id") int postId,
                                                  @Query("Cursor") String cursor,
                                                  @Query("Size") int size);

    /**
     * 获取该评论的回复列表
     */
    @GET("/v1/post/comment/{post_id}/{comment_id}")
    Observable<PostReplayDataRep> getPostReplies(@Path("post_id") int postId,
                                                 @Path("comment_id") int commentId,
                                                 @Query("Cursor") String cursor,
                                                 @Query("Size") int size);


    /**
     * 用户回复某条评论
     */
    @POST("/v1/post/comment/{post_id}/{comment_id}")
    Observable<CreatePostCommentDataRep> createPostReply(@Path("post_id") int postId, @Path("comment_id") int commentId, @Body RequestBody body);

    /**
     * 用户回复某个评论下的回复(回复评论的回复)
     */
    @POST("/v1/post/comment/{post_id}/{comment_id}/{comment_replay_Id}")
    Observable<CreatePostCommentDataRep> createPostReplyToReply(@Path("post_id") int postId,
                                                                @Path("comment_id") int commentId,
                                                                @Path("comment_replay_Id") int commentReplayId,
                                                                @Body RequestBody body);

    /**
     * 用户点赞post
     *
     * @return 返回点赞数量
     */
    @POST("/v1/post/like")
    Observable<PostPraiseDataRep> likePost(@Body RequestBody body);

    /**
     * 创建goods评论
     */
    @POST("/v1/goods/lc/comment/{post_id}")
    Observable<CreatePostCommentDataRep> createGoodsComment(@Path("post_id") int post_id, @Body RequestBody body);

    /**
     * 获取goods评论
     */
    @GET("/v1/goods/lc/comment/{post_id}")
    Observable<PostReplayDataRep> getGoodsComments(@Path("post_id") int post_id,
                                                   @Query("Cursor") String cursor,
                                                   @Query("Size") int size);

    /**
     * 获取该评论的回复列表
     */
    @GET("/v1/goods/lc/comment/{post_id}/{comment_id}")
    Observable<PostReplayDataRep> getGoodsReplies(@Path("post_id") int post_id,
                                                  @Path("comment_id") int comment_id,
                                                  @Query("Cursor") String cursor,
                                                  @Query("Size") int size);

    /**
     * 用户回复某条评论
     */
    @POST("/v1/goods/lc/comment/{post_id}/{comment_id}")
    Observable<CreatePostCommentDataRep> createGoodsReply(@Path("post_id") int post_id, @Path("comment_id") int comment_id, @Body RequestBody body);

    /**
     * 用户回复某个评论下的回复(回复评论的回复)
     */
    @POST("/v1/goods/lc/comment/{post_id}/{comment_id}/{comment_replay_Id}")
    Observable<CreatePostCommentDataRep> createGoodsReplyToReply(@Path("post_id") int post_id,
                                                                 @Path("comment_id") int comment_id,
                                                                 @Path("comment_replay_Id") int comment_replay_Id,
                                                                 @Body RequestBody body);


    /**
     * 用户点赞goods
     */
    @POST("/v1/goods/lc/like")
    Observable<PostPraiseDataRep> likeGoodsPost(@Body RequestBody body);

    /**
     * 用户点赞goods
     *
     * @return 返回点赞数量
     */
    @POST("/v1/goods/lc/like")
    Observable<SalePostPraiseDataRep> likeSaleGoods(@Body RequestBody body);


    /**
     * 用户点赞post
     *
     * @return 返回点赞数量
     */
    @POST("/v1/post/like")
    Observable<SalePostPraiseDataRep> likePostSale(@Body RequestBody body);

    /**
     * 获取资讯分组的动态
     */
    @GET("/v1/post/news/group/{group_id}/posts")
    Observable<RecommendChannelRep> getNewsGroupPosts(@Path("group_id") int group_id, @Query("cursor") String cursor, @Query("size") int size);

    /**
     * 获取Topic下的动态
     *
     * @return (topic posts)
     */
    @GET("/v1/topic/topics/posts")
    Observable<RecommendChannelRep> getTopicPosts(@Query("topic_id") int topic_id, @Query("sort") String sort, @Query("cursor") String cursor, @Query("size") int size);

    /**
     * 设置热门动态置顶
     */
    @POST("/v1/post/admin/hot/{postID}/set-top")
    Observable<BaseResponse> setHotPostTop(@Path("postID") int postID, @Body RequestBody body);

    /**
     * 用户注销账号
     */
    @POST("/v1/account/cancel")
    Observable<CancelAccountRep> cancelAccount(@Body RequestBody body);

    /**
     * 删除评论（后台）
     */
    @DELETE("/v1/post/{post_id}/admin/comment/{comment_id}/{replay_id}")
    Observable<BaseResponse<Void>> deleteAdminComment(@Path("post_id") int post_id, @Path("comment_id") int comment_id, @Path("replay_id") int replay_id);


    /**
     * 登录认证
     */
    @POST("/v1/login/auth")
    Observable<LoginRep> loginWithAuth(@Header("request_session_key") boolean header, @Body Map<String, Object> body);

    /**
     * 登录认证
     */
    @POST("/v1/login/auth")
    Observable<LoginRep> loginWithAuthSecondary(@Header("request_session_key") boolean header, @Body Map<String, Object> body);

    /**
     * 登录认证
     */
    @POST("/v1/login/auth")
    Observable<LoginRep> loginWithAuthTertiary(@Header("request_session_key") boolean header, @Body Map<String, Object> body);

    /**
     * The argument is an OkHttp RequestBody, so Retrofit sends it as is without the converter, and
     * the caller fixes its content type and encoding. The Map bodies elsewhere in this interface
     * go through the converter instead.
     */
    @POST("/v1/account/bind")
    Observable<AccountBindRep> bindAccount(@Body RequestBody body);

    /**
     * Same body handling as bindAccount on the unbind path, but parsed into AccountUnBindRep.
     */
    @POST("/v1/account/unbind")
    Observable<AccountUnBindRep> unbindAccount(@Body RequestBody body);

    /**
     * 获取个人主页视频时间轴
     */
    @GET("/v1/post/timeline/{userID}/video")
    Observable<RecommendChannelRep> getUserVideoTimeline(@Path("userID") int userID, @Query("cursor") String cursor, @Query("size") int size);

    /**
     * 获取个人主页时间轴
     */
    @GET("/v1/post/timeline/{userID}")
    Observable<RecommendChannelRep> getUserTimeline(@Path("userID") int userID, @Query("cursor") String cursor, @Query("size") int size);

    /**
     * 获取用户的点赞信息流
     */
    @GET("/v1/post/like/{userID}")
    Observable<RecommendChannelRep> getUserLikes(@Path("userID") int userID, @Query("cursor") String cursor, @Query("size") int size);

    /**
     * 设置置顶
     */
    @POST("/v1/post/set-top/{postID}")
    Observable<BaseResponse> setPostTop(@Path("postID") int postID, @Body RequestBody body);

    /**
     * 删除作品
     */
    @DELETE("/v1/post/{postID}")
    Observable<BaseResponse> deletePost(@Path("postID") int postID);

    /**
     * 删除评论
     */
    @DELETE("/v1/goods/lc/{post_id}/comment/{comment_id}/{replay_id}")
    Observable<BaseResponse<Void>> deleteGoodsReply(@Path("post_id") int post_id,
                                                    @Path("comment_id") int comment_id,
                                                    @Path("replay_id") int replay_id);

    /**
     * 删除评论
     */
    @DELETE("/v1/post/{post_id}/comment/{comment_id}/{replay_id}")
    Observable<BaseResponse<Void>> deletePostReply(@Path("post_id") int post_id,
                                                   @Path("comment_id") int comment_id,
                                                   @Path("replay_id") int replay_id);

    /**
     * 添加热门动态
     */
    @POST("/v1/post/admin/hot/{postID}")
    Observable<BaseResponse> addHotPost(@Path("postID") int postID);

    /**
     * 移除热门动态
     */
    @POST("/v1/post/admin/hot/{postID}/remove")
    Observable<BaseResponse> removeHotPost(@Path("postID") int postID);


    /**
     * 更新用户资料
     */
    @POST("/v1/user/profile")
    Observable<AccountProfileRep> updateUserProfile(@Body RequestBody body);


    /**
     * 批量获取用户简短资料
     */
    @POST("/v1/user/brief")
    Observable<AccountProfileListRep> getUserBriefs(@Body RequestBody body);


    /**
     * 安全信息
     */
    @GET("/v1/account")
    Observable<AccountSecurityProfileRep> getAccountSecurity();

    /**
     * 关注用户
     */
    @POST("/v1/fans/follow/{userId}")
    Observable<BaseResponse<FollowRep>> follow(@Path("userId") int userId);

    /**
     * 取消关注用户
     */
    @DELETE("/v1/fans/follow/{userId}")
    Observable<BaseResponse<FollowRep>> unfollow(@Path("userId") int userId);

    /**
     * 获取IM token
     */
    @GET("/v1/user/chat/token")
    Observable<BaseResponse<IMToken>> getChatToken();

    /**
     * 检查版本更新
     */
    @GET("/v1/login/version")
    Observable<VersionUpdateRep> getVersionUpdate();

    /**
     * 上传用户行为
     */
    @POST("/v1/user/action/upload")
    Observable<BaseResponse<EmptyRep>> uploadUserAction(@Body Map<String, Object> body);

    /**
     * 获取分享信息
     */
    @GET("/v1/post/share/{postId}")
    Observable<ShareRep> getPostShare(@Path("postId") int postId);

    /**
     * 分享商品
     */
    @POST("/v1/goods/lc/share/goods/{goodId}")
    Observable<BaseResponse<Void>> shareGoods(@Path("goodId") int goodId);

    /**
     * 获取分享信息
     */
    @GET("/v1/goods/lc/share/goods/{postId}")
    Observable<ShareRep> getGoodsShare(@Path("postId") int postId);

    /**
     * 过滤聊天信息简单版
     */
    @POST("/v1/user/chat/filter")
    Observable<ExamineChatRep> filterChat(@Body RequestBody body);

    /**
     * 过滤聊天图片
     */
    @POST("/v1/user/audit-img/chat")
    Observable<ExamineChatRep> auditChatImage(@Body RequestBody body);

    /**
     * 获取分享信息
     */
    @GET("/v1/user/share/{userId}")
    Observable<ShareRep> getUserShare(@Path("userId") int userId);

    /**
     * The topic id goes into the path here, while getTopicPosts passes it as the topic_id query.
     * Retrofit writes the int as its decimal string.
     */
    @GET("/v1/topic/topics/detail/{id}")
    Observable<TopicDetailRep> getTopicDetail(@Path("id") int id);

    /**
     * Uses the same postID path as getPostDetail with an /edit suffix, and returns EditAllowedRep
     * instead of the post detail.
     */
    @GET("/v1/post/detail/{postID}/edit")
    Observable<EditAllowedRep> getPostEditAllowed(@Path("postID") int postID);


}
