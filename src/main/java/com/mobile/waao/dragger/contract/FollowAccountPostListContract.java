/*
 * Declares a post channel contract. The Model loads a channel page by id and size, follows or
 * unfollows a user by id, and fetches recommended users and suggested topics by type and size. The
 * View must implement the channel, recommended-user, topic, error and success callbacks. Only
 * showInfo and the two follow-result callbacks have empty defaults.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.PostChannel;
import com.mobile.waao.mvp.model.entity.RecommendUserChannel;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.PostChannelRep;
import com.mobile.waao.mvp.model.entity.response.RecommendUserChannelRep;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface FollowAccountPostListContract {

    interface Model extends IModel {

        Observable<PostChannelRep> getPostChannel(String channelId, int size);

        Observable<BaseResponse> unfollowAccount(int userId);

        Observable<BaseResponse> followUser(int userId);

        Observable<RecommendUserChannelRep> getRecommendUserChannel();

        Observable<SuggestTopicListRep> getSuggestTopics(String type, int size);
    }

    interface View extends IView {

        Activity getActivity2();

        /**
         * Receives the channel id together with the channel.
         */
        void showPostChannel(String channelId, PostChannel postChannel);

        void showError(String message);

        void showSuccess(String message);

        void showRecommendUsers(RecommendUserChannel recommendUserChannel);

        /**
         * Receives the topic type string together with the items.
         */
        void showSuggestTopics(String type, ArrayList<Topic> items);

        default void showInfo(String message) {
        }

        default void showFollowResult(int userId) {
        }

        /**
         * Same as showFollowResult, but also carries the user's name.
         */
        default void showFollowResultWithName(int userId, String userName) {
        }
    }
}
