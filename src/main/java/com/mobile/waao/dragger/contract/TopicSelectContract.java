/*
 * Declares the contract for searching and choosing topics, where the View can clear its selection,
 * show results or an empty state. Every View method is abstract.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface TopicSelectContract {
    interface View extends IView {
        void clearSelection();

        void showTopics(ArrayList<Topic> data);

        Activity getHostActivity();

        RxPermissions getRxPermissions();

        void showEmptyView();
    }

    interface Model extends IModel {
        /**
         * Searches by keyword and page number and returns SuggestTopicListRep, the same type used
         * by topic suggestions elsewhere.
         */
        Observable<SuggestTopicListRep> searchTopics(String keyword, int page);
    }
}
