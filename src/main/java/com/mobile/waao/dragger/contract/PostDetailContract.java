package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.bean.PostReplayData;
import com.mobile.waao.mvp.model.entity.PostDetailData;
import com.mobile.waao.mvp.model.entity.RecommendChannel;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.EditAllowedRep;
import com.mobile.waao.mvp.model.entity.response.PostDetailDataRep;
import com.mobile.waao.mvp.model.entity.response.PostReplayDataRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;
import com.mobile.waao.mvp.ui.activity.share.SharePost;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Contract for a single post's detail screen: what the view shows and what the model loads or
 * sends for that post.
 */
public interface PostDetailContract {
    /**
     * Every callback except getActivity2 has an empty default body, so an implementer overrides
     * only what it shows and any other callback is silently dropped.
     */
    interface View extends IView {
        default void showReplyError(int code, String msg, String errMsg) {

        }

        default void showErrorMessage(String message) {

        }

        default void showWarning(String message) {

        }

        default void showActionResult(String message, String resultCode, Boolean result) {

        }

        default void showRecommendChannels(int code, RecommendChannel data) {

        }

        default void showPostDetail(PostDetailData data) {

        }

        default void showShareResult(SharePost model, boolean success) {

        }

        default void showShareResult2(String title, String content, Boolean success) {

        }

        default void showReplayResult(int code, PostReplayData data) {

        }

        /**
         * The only abstract view method, so every implementation must supply its host activity.
         */
        Activity getActivity2();

        default void setRefreshing(boolean b) {

        }

        default void onActionDone() {

        }
    }

    interface Model extends IModel {

        Observable<PostDetailDataRep> loadPostDetail(int postId);

        Observable<BaseResponse> updatePost(int postId, RequestBody actionPostCollect);

        Observable<RecommendChannelRep> loadRecommendChannels(int postId);

        Observable<BaseResponse> submitPostAction(int id, RequestBody action);

        Observable<BaseResponse> sendPostLike(int id);

        Observable<BaseResponse> sendPostCollect(int id);

        Observable<BaseResponse> sendPostReport(int id);

        /**
         * Replies are paged by an int page number, with an extra string passed alongside the post
         * id.
         */
        Observable<PostReplayDataRep> loadPostReplays(int id, String extra, int page);

        Observable<EditAllowedRep> loadEditAllowed(int postId);
    }
}
