/*
 * Declares a contract for paged topic lists by category, with a no-op default for each View
 * callback except getHostActivity.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.response.TopicListRep;

import io.reactivex.Observable;

import java.util.List;

public interface TopicCategoryContract {
    interface View extends IView {
        Activity getHostActivity();

        /**
         * errMsg arrives with the data, so one callback covers both success and failure for a
         * page, and isNext marks appended pages.
         */
        default void showTopicList(boolean isNext, List<Topic> data, String errMsg) {

        }

        default void showErrorMessage(String message) {

        }
    }

    interface Model extends IModel {
        /**
         * Takes category, an extra string and a page number.
         */
        Observable<TopicListRep> loadTopicsByCategory(String category, String extra, int page);
    }
}
