/*
 * Declares the contract for paged posts under a topic, with one request for the default ordering
 * and one for the latest.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.RecommendItem;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface TopicPostConstract {
    interface View extends IView {
        /**
         * Data and errMsg come together, so one callback reports a page or its failure, and isNext
         * marks appended pages.
         */
        void showTopicPosts(boolean isNext, ArrayList<RecommendItem> data, String errMsg);

        Activity getActivity2();
    }

    interface Model extends IModel {
        /**
         * Both loads take the same topic id, String page id and type, and return
         * RecommendChannelRep.
         */
        Observable<RecommendChannelRep> loadTopicPosts(int topicId, String pageId, int type);

        Observable<RecommendChannelRep> loadTopicPostsLatest(int topicId, String pageId, int type);
    }
}
