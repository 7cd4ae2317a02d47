/*
 * Declares the contract for a topic detail screen that loads a topic by id and follows or
 * unfollows it. The View shows the Topic and its follow state.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.TopicDetailRep;

import io.reactivex.Observable;

public interface TopicContract {
    interface View extends IView {
        Activity getHostActivity();

        void showTopicDetail(Topic data);

        void showFollowState(boolean isFollowed);
    }

    interface Model extends IModel {
        Observable<TopicDetailRep> loadTopicDetail(int topicId);

        /**
         * isFollowed is sent with the topic id. The answer is a BaseResponse, so the new state
         * reaches the View only through showFollowState.
         */
        Observable<BaseResponse> followTopic(int topicId, boolean isFollowed);
    }
}
