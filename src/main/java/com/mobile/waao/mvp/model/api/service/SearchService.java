/*
 * Retrofit declarations for topics, search, channels, banners, post sharing and post editing. Each
 * call returns an RxJava Observable that sends the request when subscribed. Most lists page with a
 * cursor string plus a size. searchUsers is the exception and takes a page number. Calls that
 * change state (follow, recommend, patch) send a Map as the body, which the configured converter
 * serializes. Results come back as response types from the entity.response package.
 */
package com.mobile.waao.mvp.model.api.service;

import com.mobile.waao.mvp.model.entity.response.BannerBeanListRep;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.FollowDataRep;
import com.mobile.waao.mvp.model.entity.response.FollowRep;
import com.mobile.waao.mvp.model.entity.response.HotChannelListRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;
import com.mobile.waao.mvp.model.entity.response.ShareRep;
import com.mobile.waao.mvp.model.entity.response.SuggestSearchListRep;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;
import com.mobile.waao.mvp.model.entity.response.TopicCategoryListRep;
import com.mobile.waao.mvp.model.entity.response.TopicDetailRep;
import com.mobile.waao.mvp.model.entity.response.TopicListRep;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SearchService {

    @GET("/v1/topic/topics/recommend")
    Observable<SuggestTopicListRep> getRecommendTopics();

    @GET("/v1/topic/topics/hot")
    Observable<SuggestTopicListRep> getHotTopics(@Query("size") int size);

    /**
     * Pages through a topic's posts; sort is passed through unchanged as a query value.
     */
    @GET("/v1/topic/topics/posts")
    Observable<RecommendChannelRep> getTopicPosts(@Query("topic_id") int topicId, @Query("sort") String sort,
                                                  @Query("cursor") String cursor,
                                                  @Query("size") int size);

    /**
     * The content of jsonBody decides what the follow request does, since the path holds only the
     * topic id.
     */
    @POST("/v1/topic/topics/follow/{id}")
    Observable<BaseResponse> followTopic(@Path("id") int topicId, @Body Map<String, Object> jsonBody);

    @GET("/v1/search/suggest")
    Observable<SuggestSearchListRep> getSearchSuggestions(@Query("keyword") String keyword);

    @GET("/v1/topic/topics/search")
    Observable<SuggestTopicListRep> searchTopics(@Query("input") String input, @Query("size") int size);

    /**
     * Pages by page number instead of by cursor; searchUsers2 does the same search by cursor with
     * a name parameter.
     */
    @GET("/v1/search/user")
    Observable<FollowDataRep> searchUsers(@Query("keyword") String keyword, @Query("page") int page, @Query("size") int size);

    @GET("/v1/search/post")
    Observable<RecommendChannelRep> searchPosts(@Query("keyword") String keyword, @Query("cursor") String cursor,@Query("size") int size);

    /**
     * The cursor comes first here, unlike searchPosts, so callers must keep the argument order
     * straight. postType narrows the summary to one kind of post.
     */
    @GET("/v1/search/summary")
    Observable<RecommendChannelRep> searchSummary(@Query("cursor") String cursor, @Query("keyword") String keyword,
                                     @Query("post_type") String postType, @Query("size") int size);

    /**
     * Sends its arguments only in the body map; the response is parsed as a topic list.
     */
    @POST("/v1/topic/topics/recommend/post")
    Observable<SuggestTopicListRep> recommendPosts(@Body Map<String, Object> body);

    @GET("/v1/setting/banners/top")
    Observable<BannerBeanListRep> getTopBanners();

    @GET("/v1/post/share/{postId}")
    Observable<ShareRep> getPostShare(@Path("postId") int postId);

    /**
     * Same endpoint and body as followTopic, but the response is typed as BaseResponse<FollowRep>,
     * so callers can read the returned follow data.
     */
    @POST("/v1/topic/topics/follow/{id}")
    Observable<BaseResponse<FollowRep>> followTopicWithResult(@Path("id") int topicId,
                                                              @Body Map<String, Object> jsonBody);
    @GET("/v1/topic/topics/tags")
    Observable<TopicCategoryListRep> getTopicTags( @Query("cursor") String cursor, @Query("size") int size);

    /**
     * The channel name fills the {channel} path segment, and paging uses cursor and size.
     */
    @GET("/v1/recommend/channel/{channel}")
    Observable<RecommendChannelRep> getChannelPosts(@Path("channel") String channel,
                                                    @Query("cursor") String cursor,@Query("size") int size);

    @GET("/v1/recommend/channels/hot")
    Observable<HotChannelListRep> getHotChannels();

    @GET("/v1/topic/topics/detail/{id}")
    Observable<TopicDetailRep> getTopicDetail(@Path("id") int id);

    /**
     * PATCH sends only the fields placed in the map, so keys that are left out are not in the
     * request.
     */
    @PATCH("/v1/post/detail/{post_id}")
    Observable<BaseResponse> updatePostDetail(@Path("post_id")int postId,@Body Map<String, Object> jsonBody);

    /**
     * The tag id is typed as a String, while getTopicDetail takes an int id.
     */
    @GET("/v1/topic/topics/tag/{id}")
    Observable<TopicListRep> getTopicsByTag(@Path("id") String tagId, @Query("cursor") String cursor,
                                            @Query("size") int size);

    @GET("/v1/search/user2")
    Observable<FollowDataRep> searchUsers2(@Query("cursor") String cursor, @Query("name") String name,
                                           @Query("size") int size);
}
