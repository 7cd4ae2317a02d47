/*
 * Declares Retrofit endpoints for account settings, follow and fan lists, invitations,
 * certification and push settings. Each method returns an RxJava Observable that sends its request
 * when subscribed and emits the parsed response. Paged lists take a cursor string and a size,
 * except the recommended-users call, which pages by page number.
 */
package com.mobile.waao.mvp.model.api.service;

import com.mobile.waao.mvp.model.entity.response.AccountAvatarFrameResp;
import com.mobile.waao.mvp.model.entity.response.AccountNotificationSettingRep;
import com.mobile.waao.mvp.model.entity.response.AccountPrivateSettingRep;
import com.mobile.waao.mvp.model.entity.response.AccountRecommendDataRep;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.CertAccountRep;
import com.mobile.waao.mvp.model.entity.response.FollowDataRep;
import com.mobile.waao.mvp.model.entity.response.InviterInfoRep;
import com.mobile.waao.mvp.model.entity.response.LevelDailyRep;
import com.mobile.waao.mvp.model.entity.response.PostChannelRep;
import com.mobile.waao.mvp.model.entity.response.PreferUserConfigRep;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Tag;

/**
 * Retrofit builds the implementation from these annotations. Paths beginning with "/" resolve
 * against the host of the base URL, and any path on that base URL is dropped.
 */
public interface AccountService {

    /**
     * 获取隐私设置
     */
    @GET("/v1/user/private")
    Observable<AccountPrivateSettingRep> getPrivateSetting();

    /**
     * 更新隐私设置
     */
    @POST("/v1/user/private")
    Observable<BaseResponse> updatePrivateSetting(@Body RequestBody body);

    /**
     * 获取用户关注列表
     */
    @GET("/v1/fans/follow/{userId}")
    Observable<FollowDataRep> getFollowing(@Path("userId") int userId, @Query("cursor") String cursor, @Query("size") int size);

    /**
     * 获取用户粉丝列表
     */
    @GET("/v1/fans/fans/{userId}")
    Observable<FollowDataRep> getFans(@Path("userId") int userId, @Query("cursor") String cursor, @Query("size") int size);

    /**
     * Reads the preference configuration for one user id. updatePreferConfig posts a caller-built
     * body to the same path without an id.
     */
    @GET("/v1/user/prefer/{userId}")
    Observable<PreferUserConfigRep> getPreferConfig(@Path("userId") int userId);

    @POST("/v1/user/prefer")
    Observable<BaseResponse> updatePreferConfig(@Body RequestBody body);

    @GET("/v1/user/level/{userId}")
    Observable<LevelDailyRep> getLevelDaily(@Path("userId") int userId);

    /**
     * Paged like the fan lists, with the cursor from the previous page and the page size in the
     * query.
     */
    @GET("/v1/user/invitation/{userId}/info")
    Observable<InviterInfoRep> getInviterInfo(@Path("userId") int userId,
                                              @Query("cursor") String cursor,
                                              @Query("size") int size);

    /**
     * The user id fills the path, and the map becomes the request body through the configured
     * converter.
     */
    @POST("/v1/user/invitation/{userId}/code/fill")
    Observable<BaseResponse> fillInviteCode(@Path("userId") int userId, @Body Map<String, Object> body);

    @GET("/v1/user/certification/{userId}")
    Observable<CertAccountRep> getCertification(@Path("userId") int userId);

    /**
     * Sends a POST with no body and no parameters.
     */
    @POST("/v1/user/certification")
    Observable<BaseResponse> submitCertification();

    /**
     * Cursor-paged feed, parsed into PostChannelRep.
     */
    @GET("/v1/fans/feeds")
    Observable<PostChannelRep> getFansFeeds(@Query("cursor") String cursor, @Query("size") int size);

    /**
     * Unlike the other lists here, this pages by page number rather than by cursor.
     */
    @GET("/v1/recommend/user/login")
    Observable<AccountRecommendDataRep> getRecommendUsers(@Query("page") int page, @Query("size") int size);

    /**
     * POST with no body; the response carries only the base status.
     */
    @POST("/v1/fans/login/follow/all")
    Observable<BaseResponse> followAll();

    /**
     * 获取推送消息的设备
     *
     */
    @GET("/v1/push/device")
    Observable<BaseResponse> getPushDevice(@Tag RequestBody body);

    /**
     * 获取用户通知相关的设置
     */
    @GET("/v1/push/setting")
    Observable<AccountNotificationSettingRep> getPushSetting();

    /**
     * 更新用户通知相关的设置
     */
    @POST("/v1/push/setting")
    Observable<BaseResponse> updatePushSetting(@Body RequestBody body);
    /**
     * 获取头像框
     */
    @GET("/v1/user/avatar/frame")
    Observable<AccountAvatarFrameResp> getAvatarFrame();

}
