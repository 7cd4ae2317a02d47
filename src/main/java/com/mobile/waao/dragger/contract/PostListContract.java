/*
 * Declares the contract for a paged post feed screen that can come from a channel, a tag, a search
 * keyword or a video list. Each Model request returns an RxJava Observable. Most feed loads share
 * the RecommendChannelRep response type, so one response shape serves several kinds of feed. The
 * View gets adapter-ready PageListAdapterDataImpl items along with paging, refresh and sharing
 * callbacks.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.PostDetailData;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.EditAllowedRep;
import com.mobile.waao.mvp.model.entity.response.PostDetailDataRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;
import com.mobile.waao.mvp.model.entity.response.RecommendVideoListRep;
import com.mobile.waao.mvp.ui.activity.share.SharePost;
import com.mobile.waao.mvp.ui.adapter.PageListAdapterDataImpl;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface PostListContract {
    /**
     * All callbacks but getActivity default to doing nothing, so an implementer that overrides
     * none still compiles but shows nothing.
     */
    interface View extends IView {

        /**
         * refresh and refreshAll are separate flags. An implementer must read both to decide how
         * data joins what is already shown.
         */
        default void showPostList(boolean refresh, List<PageListAdapterDataImpl> data, boolean refreshAll) {

        }

        default void setRefreshing(boolean refresh) {

        }

        default void showPageIndex(int page) {

        }

        default void showChannelInfo(int code, String channel) {

        }

        default void showPostDetail(PostDetailData data) {

        }

        default void showShareResult(SharePost model, boolean success) {

        }

        default void showShareInfo(SharePost model, String message) {

        }

        /**
         * Unlike the detail contract's showErrorMessage, this one carries a numeric code next to
         * the message.
         */
        default void showErrorMessage(int code, String message) {

        }

        default void showWarning(String message) {

        }

        Activity getActivity();
    }

    /**
     * Channel, search and tag loads all return RecommendChannelRep, while loadVideoList has its
     * own RecommendVideoListRep type.
     */
    interface Model extends IModel {
        /**
         * page_id is a String here, not an int page number, so it is passed on as an opaque token.
         */
        Observable<RecommendChannelRep> loadChannelList(int channelId, String page_id);

        Observable<RecommendChannelRep> loadChannelPosts(int channelId, String extra, String page_id);

        /**
         * Search narrows its results with a boolean person filter and an int type filter passed
         * with the keyword.
         */
        Observable<RecommendChannelRep> loadSearchPosts(String keyword, boolean personFilterEnabled, int typeFilter);

        Observable<RecommendChannelRep> loadChannelPostsByTag(int channelId, String tag);

        Observable<PostDetailDataRep> loadPostDetail(int type);

        Observable<BaseResponse> submitPostAction(int id, RequestBody action);

        Observable<BaseResponse> submitPostUpdate(int id, RequestBody request);

        Observable<RecommendVideoListRep> loadVideoList(int channelId);

        Observable<BaseResponse> sendPostCollect(int id);

        Observable<BaseResponse> sendPostReport(int id);

        Observable<BaseResponse> sendPostTop(int id);

        Observable<EditAllowedRep> loadEditAllowed(int postId);
    }
}
