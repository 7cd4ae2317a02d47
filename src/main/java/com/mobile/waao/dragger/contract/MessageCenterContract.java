/*
 * Declares a message center contract. The Model fetches message boxes and six message lists, each
 * paged by a String cursor and an int size. It can also delete by a type string, clear all
 * messages, and look up account profiles from a caller-built request body. The View callbacks
 * cover these results as well as conversation, sync, read, unread, account and notice outcomes,
 * plus an empty state.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.MessageBoxResponse;
import com.mobile.waao.mvp.model.entity.MessageResponse;
import com.mobile.waao.mvp.model.entity.response.AccountProfileListRep;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.MessageBoxDataRep;
import com.mobile.waao.mvp.model.entity.response.MessageDataRep;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface MessageCenterContract {
    //对于经常使用的关于View的方法可以定义到基类,在IView里面定义
    interface View extends IView {
        /**
         * Every callback after getActivity has an empty default, so a view overrides only what it
         * shows; unhandled results and errors are dropped silently.
         */
        Activity getActivity();

        default void showError(String message) {

        }


        default void showMessageBoxes(MessageBoxResponse response) {

        }

        /**
         * The six list callbacks all take the same MessageResponse type, so a view can route each
         * category to its own list.
         */
        default void showMessages(MessageResponse response) {

        }

        default void showPraiseMessages(MessageResponse response) {

        }

        default void showCommentMessages(MessageResponse response) {

        }

        default void showFollowMessages(MessageResponse response) {

        }

        default void showSystemMessages(MessageResponse response) {

        }

        default void showNotifyMessages(MessageResponse response) {

        }

        default void showDeleteResult(String message) {

        }

        default void showClearResult(String message) {

        }

        /**
         * showFailure, showLoadFailure and showError all take just a message, so a view that wants
         * to report every failure must override each of them.
         */
        default void showFailure(String message) {

        }

        default void showLoadFailure(String message) {

        }

        default void showAccountError(String message) {

        }

        default void showUnreadError(String message) {

        }

        default void showSyncError(String message) {

        }

        default void showSyncResult(String message) {

        }

        default void showReadResult(String message) {

        }

        /**
         * Carries both the action and its data as plain strings.
         */
        default void showNotice(String action, String data) {

        }

        /**
         * Receives a titled batch of EaseConversationInfo items with a refresh flag.
         */
        default void showConversations(String title, List<EaseConversationInfo> items, boolean refresh) {

        }

        /**
         * Takes no arguments, unlike every other callback after getActivity.
         */
        default void showEmptyState() {

        }
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<MessageBoxDataRep> getMessageBoxes();

        /**
         * getMessages and the five categorized list methods share the (cursor, size) signature and
         * the MessageDataRep result and differ only in name.
         */
        Observable<MessageDataRep> getMessages(String cursor, int size);

        Observable<MessageDataRep> getPraiseMessages(String cursor, int size);

        Observable<MessageDataRep> getCommentMessages(String cursor, int size);

        Observable<MessageDataRep> getFollowMessages(String cursor, int size);

        Observable<MessageDataRep> getSystemMessages(String cursor, int size);

        Observable<MessageDataRep> getNotifyMessages(String cursor, int size);

        /**
         * Deletes by a type string, while clearMessages takes no arguments.
         */
        Observable<BaseResponse> deleteMessage(String type);

        Observable<BaseResponse> clearMessages();

        /**
         * Takes a caller-built request body rather than typed account ids.
         */
        Observable<AccountProfileListRep> getAccountProfileList(RequestBody requestBody);
    }


}
