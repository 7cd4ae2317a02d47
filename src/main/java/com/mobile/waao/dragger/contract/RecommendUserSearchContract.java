/*
 * Declares a contract for searching users by keyword or by page, where results are paged and go to
 * the View as RecommendUser lists.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.RecommendUser;
import com.mobile.waao.mvp.model.entity.response.FollowDataRep;

import io.reactivex.Observable;

import java.util.List;

public interface RecommendUserSearchContract {
    interface View extends IView {
        Activity getHostActivity();

        /**
         * isRefresh separates a fresh result set from an appended page. hasNext says whether more
         * pages exist.
         */
        void showSearchResult(String keyword, List<RecommendUser> data, boolean isRefresh, boolean hasNext);
    }

    interface Model extends IModel {
        Observable<FollowDataRep> searchUsersByKeyword(String keyword, String type, int page);

        /**
         * Both searches return FollowDataRep, so the same response type serves keyword and paged
         * lookups.
         */
        Observable<FollowDataRep> searchUsersByPage(int id, String extra, int page);
    }
}
