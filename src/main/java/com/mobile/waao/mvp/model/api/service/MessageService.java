/*
 * Retrofit declarations for the message inbox: a summary of the inboxes, one paged list per
 * message kind, deleting a comment message, and marking everything read. Each method returns an
 * RxJava Observable whose HTTP request runs once it is subscribed. The inbox2 list calls page with
 * a cursor string and a page size, and all of them parse into MessageDataRep.
 */
package com.mobile.waao.mvp.model.api.service;

import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.MessageBoxDataRep;
import com.mobile.waao.mvp.model.entity.response.MessageDataRep;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessageService {

    @GET("/v1/msg/inboxes")
    Observable<MessageBoxDataRep> getInboxes();

    /**
     * The message id is placed into the {id} segment of the URL, so it must be a non-null string.
     */
    @DELETE("/v1/msg/inbox/comment/{id}")
    Observable<BaseResponse> deleteComment(@Path("id") String messageId);

    @GET("/v1/msg/inbox2/like")
    Observable<MessageDataRep> getLikeMessages(@Query("cursor") String cursor, @Query("size") int size);

    /**
     * A POST with no body: one call marks all inboxes read on the server.
     */
    @POST("/v1/msg/inboxes/readall")
    Observable<BaseResponse> markAllRead();

    @GET("/v1/msg/inbox2/comment")
    Observable<MessageDataRep> getCommentMessages(@Query("cursor") String cursor, @Query("size") int size);

    @GET("/v1/msg/inbox2/audit")
    Observable<MessageDataRep> getAuditMessages(@Query("cursor") String cursor, @Query("size") int size);

    @GET("/v1/msg/inbox2/system")
    Observable<MessageDataRep> getSystemMessages(@Query("cursor") String cursor, @Query("size") int size);

    @GET("/v1/msg/inbox2/follow")
    Observable<MessageDataRep> getFollowMessages(@Query("cursor") String cursor, @Query("size") int size);

    @GET("/v1/msg/inbox2/at_user")
    Observable<MessageDataRep> getAtUserMessages(@Query("cursor") String cursor, @Query("size") int size);

}
