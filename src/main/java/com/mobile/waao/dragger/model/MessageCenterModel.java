/*
 * Activity-scoped model backing a message center. The message-box, paged message, delete and
 * mark-read calls go through the MessageService Retrofit interface returned by the private
 * messageService() helper, while user-brief lookups use CommonService. Each method returns the
 * service Observable unchanged, and the paged methods forward the caller's cursor string and page
 * size as given.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.MessageCenterContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.api.service.MessageService;
import com.mobile.waao.mvp.model.entity.response.AccountProfileListRep;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.MessageBoxDataRep;
import com.mobile.waao.mvp.model.entity.response.MessageDataRep;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MessageCenterModel extends BaseModel implements MessageCenterContract.Model {
    @Inject
    public MessageCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MessageBoxDataRep> getMessageBoxes() {
        // Loads the inbox overview without paging arguments.
        return messageService().getInboxes();
    }

    @Override
    public Observable<MessageDataRep> getPraiseMessages(String cursor, int size) {
        // Pages through the service's comment-message list using the caller's cursor and size.
        return messageService().getCommentMessages(cursor, size);
    }

    @Override
    public Observable<MessageDataRep> getMessages(String cursor, int size) {
        // Backed by the service's like-message endpoint with the same cursor and size.
        return messageService().getLikeMessages(cursor, size);
    }

    @Override
    public Observable<MessageDataRep> getCommentMessages(String cursor, int size) {
        // Backed by the audit-message endpoint, forwarding cursor and size in the same order.
        return messageService().getAuditMessages(cursor, size);
    }

    @Override
    public Observable<MessageDataRep> getFollowMessages(String cursor, int size) {
        // Backed by the system-message endpoint.
        return messageService().getSystemMessages(cursor, size);
    }

    @Override
    public Observable<MessageDataRep> getSystemMessages(String cursor, int size) {
        // Backed by the follow-message endpoint.
        return messageService().getFollowMessages(cursor, size);
    }

    @Override
    public Observable<MessageDataRep> getNotifyMessages(String cursor, int size) {
        // Backed by the at-user message endpoint.
        return messageService().getAtUserMessages(cursor, size);
    }

    @Override
    public Observable<AccountProfileListRep> getAccountProfileList(RequestBody body) {
        // Sends the prepared request body to CommonService's user-brief endpoint, so building the
        // body is the caller's job.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserBriefs(body);
    }

    @Override
    public Observable<BaseResponse> deleteMessage(String messageId) {
        // Passes the message id unchanged to the service's deleteComment call.
        return messageService().deleteComment(messageId);
    }

    @Override
    public Observable<BaseResponse> clearMessages() {
        // Takes no arguments and calls the service's mark-all-read endpoint.
        return messageService().markAllRead();
    }

    /**
     * Resolves MessageService through the repository manager on every call instead of keeping it
     * in a field.
     */
    private MessageService messageService() {
        return mRepositoryManager.obtainRetrofitService(MessageService.class);
    }
}
