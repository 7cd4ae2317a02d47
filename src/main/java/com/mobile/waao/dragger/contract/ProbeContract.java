/*
 * Declares the contract for a card-stack browsing screen that shows a post's detail, its paged
 * replies and a recommended list. Of the View callbacks, showPostDetail, showPostReplayList,
 * showRecommendList and getHostActivity must be implemented and the others are optional no-ops.
 * Each Model request returns an RxJava Observable.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.bean.PostReplayData;
import com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl;
import com.mobile.waao.mvp.model.entity.PostDetailData;
import com.mobile.waao.mvp.model.entity.response.PostDetailDataRep;
import com.mobile.waao.mvp.model.entity.response.PostReplayDataRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import io.reactivex.Observable;

import java.util.List;

public interface ProbeContract {
    interface View extends IView {
        /**
         * showPostDetail, showPostReplayList, showRecommendList and getHostActivity are abstract; the
         * other callbacks default to no-ops.
         */
        void showPostDetail(PostDetailData data);

        default void showActionResult(int code, String result, String title) {

        }

        default void showReplayResult(int code, String result) {

        }

        void showPostReplayList(int code, PostReplayData data);

        /**
         * isInit tells a first load apart from an appended page. hasMore tells the implementer
         * whether another page can be requested.
         */
        void showRecommendList(boolean isInit, List<UICardStackDataImpl> data, boolean hasMore);

        Activity getHostActivity();

        default void showErrorMessage(String message) {

        }

        default void showRecommendListError(String message) {

        }
    }

    interface Model extends IModel {
        /**
         * Model requests return response wrappers, while the View receives the unwrapped
         * PostDetailData, PostReplayData and UICardStackDataImpl items.
         */
        Observable<PostDetailDataRep> loadPostDetail(int postId);

        Observable<PostReplayDataRep> loadPostReplays(int postId, String extra, int page);

        /**
         * Unlike the channel loads in PostListContract, channelId is a String here, and fetchNext
         * and page are passed separately.
         */
        Observable<RecommendChannelRep> loadChannelPosts(String channelId, boolean fetchNext, int page);
    }
}
