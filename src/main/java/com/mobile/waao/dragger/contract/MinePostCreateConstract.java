/*
 * Declares a contract whose Model fetches recommendation channel pages in two variants, each
 * taking an int post type, a type string and a size, and deletes a post by id. The View shows
 * items with a refresh flag and cursor, a post result, or an error.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.RecommendItem;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MinePostCreateConstract {

    interface Model extends IModel {
        Observable<RecommendChannelRep> getRecommendChannel(int postType, String type, int size);

        Observable<RecommendChannelRep> getRecommendChannelPage(int postType, String type, int size);

        Observable<BaseResponse> deletePost(int postId);
    }

    interface View extends IView {
        Activity getHostActivity();

        void showRecommendItems(boolean refresh, ArrayList<RecommendItem> items, String cursor);

        /**
         * Receives the refresh flag, an int vialailty value and the post id.
         */
        void showPostResult(boolean refresh, int vialailty, int postId);

        void showError(String message);
    }
}
