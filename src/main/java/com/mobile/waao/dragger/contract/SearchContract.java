/*
 * Declares the contract for a search entry screen that shows search history and suggested topics
 * and can fetch query suggestions. Every View method is abstract, including progress show and
 * hide. The Model returns RxJava Observables of suggestion response wrappers.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.response.SuggestSearchListRep;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface SearchContract {
    interface View extends IView {

        /**
         * History arrives as plain strings, not as typed entries.
         */
        void showSearchHistory(ArrayList<String> data);

        void showProgress();

        void hideProgress();

        Activity getHostActivity();

        RxPermissions getRxPermissions();

        void showTopics(ArrayList<Topic> recommendTopics);
    }

    interface Model extends IModel {

        Observable<SuggestTopicListRep> loadSuggestedTopics();

        /**
         * Takes the raw query string and returns SuggestSearchListRep, which is separate from the
         * topic suggestion type.
         */
        Observable<SuggestSearchListRep> loadSearchSuggestions(String query);
    }
}
