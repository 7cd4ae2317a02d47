/*
 * Loads the followed-authors post feed page by page, the recommended-user list and suggested
 * topics, and passes each result or an error message to the view. Each public method hands a model
 * call and two callbacks to request. Success callbacks check isSuccess before reading data. Most
 * error callbacks show the localized connection string for a ConnectException and a fixed message
 * otherwise. The only mutable paging state is cursor: a successful feed load advances it so the
 * next loadFollowers continues from there, and resetCursor returns to the first page. Topic paging
 * instead takes its cursor from the caller.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ThrowableUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.dragger.contract.FollowAccountPostListContract;
import com.mobile.waao.mvp.model.entity.PostItem;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.PostChannelRep;
import com.mobile.waao.mvp.model.entity.response.RecommendUserChannelRep;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;

import java.net.ConnectException;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * With activity scope, calls made within one scoped component share this instance and therefore
 * the same feed cursor.
 */
@ActivityScope
public class FollowAccountPostListPresenter extends BasePresenter<FollowAccountPostListContract.Model,
        FollowAccountPostListContract.View> {

    /**
     * Used as the page size for both the followed-post feed and topic requests; it is public, so a
     * change affects every later request.
     */
    public int pageSize = 20;
    /**
     * Null means the first page. It changes only when a feed page loads successfully, or through
     * resetCursor.
     */
    private String cursor = null;

    @Inject
    public FollowAccountPostListPresenter(FollowAccountPostListContract.Model model,
                                          FollowAccountPostListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The cursor is read when the request is built, so two calls made before the first response
     * both ask for the same page.
     */
    public void loadFollowers() {
        final String requestName = "queryFollowersList";
        request(requestName, mModel.getPostChannel(cursor, pageSize),
                this::onFollowersLoaded,
                this::onFollowersError);
    }

    /**
     * On success getData() is read without a null check, and the post list may be null, in which
     * case the state rewrite is skipped.
     */
    private void onFollowersLoaded(PostChannelRep rep) throws Exception {
        if (rep.isSuccess()) {
            List<PostItem> postItemList = rep.getData().rcLists;
            if (postItemList != null) {
                for (PostItem postItem : postItemList) {
                    // Authors in state 0 or 2 are shown as followed (1)
                    if (postItem.pddUser != null) {
                        if (postItem.pddUser.followState == 0
                                || postItem.pddUser.followState == 2) {
                            postItem.pddUser.followState = 1;
                        }
                    }
                }
            }
            // The view gets the page before the field advances, so getCursor called inside
            // showPostChannel still returns the previous cursor.
            mRootView.showPostChannel(rep.getData().nextCursor, rep.getData());
            cursor = rep.getData().nextCursor;
        } else {
            // The cursor is left unchanged, so the next loadFollowers asks for the same page
            // again.
            mRootView.showError(rep.getMsg());
        }
    }

    private void onFollowersError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        if (e instanceof ConnectException) {
            String msg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showError(msg);
        } else {
            mRootView.showError("获取列表失败");
        }
    }

    /**
     * Sends no cursor or page size, so each call fetches the list from the model anew.
     */
    public void loadRecommendUsers() {
        final String requestName = "queryFollowersList";
        request(requestName, mModel.getRecommendUserChannel(),
                this::onRecommendUsersLoaded,
                this::onRecommendUsersError);
    }

    private void onRecommendUsersLoaded(RecommendUserChannelRep rep) throws Exception {
        // A successful response whose recommendUserPostList is null also ends in showError with
        // the response message.
        if (rep.isSuccess() && rep.getData().getRecommendUserPostList() != null) {
            mRootView.showRecommendUsers(rep.getData());
        } else {
            mRootView.showError(rep.getMsg());
        }
    }

    private void onRecommendUsersError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        if (e instanceof ConnectException) {
            String msg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showError(msg);
        } else {
            mRootView.showError("获取列表失败");
        }
    }

    /**
     * The parameter hides the field, so this method neither reads nor changes the feed cursor. The
     * caller passes back the cursor delivered through showSuggestTopics.
     */
    public void loadFollowTopics(String cursor) {
        final String requestName = "queryFollowTopicList";
        request(requestName, mModel.getSuggestTopics(cursor, pageSize),
                this::onFollowTopicsLoaded,
                this::onFollowTopicsError);
    }

    private void onFollowTopicsLoaded(SuggestTopicListRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showSuggestTopics(rep.getData().cursor, rep.getData().suggestList);
        } else {
            // Topic failures use showInfo rather than showError, both here and in the error
            // handler.
            mRootView.showInfo(rep.getMsg());
        }
    }

    private void onFollowTopicsError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        if (e instanceof ConnectException) {
            String msg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showInfo(msg);
        } else {
            mRootView.showInfo("获取列表失败");
        }
    }

    /**
     * postId is captured in both callbacks so the view can tell which item the outcome belongs to.
     */
    public void deletePost(final int postId) {
        request("queryFollowTopicList",
                mModel.unfollowAccount(postId),
                response -> onDeletePostResponse(postId, response),
                e -> onDeletePostError(postId,e));
    }

    private void onDeletePostResponse(int postId,BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            mRootView.showFollowResult(postId);
        } else {
            mRootView.showFollowResultWithName(postId, "帖子删除失败");
        }
    }

    private void onDeletePostError(int postId,Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        // Here the connection-failure branch depends on ThrowableUtils.isNetworkError, not on an instanceof
        // check as in the other handlers.
        if ((ThrowableUtils.isNetworkError(e))) {
            String msg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showFollowResultWithName(postId, msg);
        } else {
            mRootView.showFollowResultWithName(postId, "帖子删除失败");
        }
    }

    /**
     * The outcome is reported only as a toast; no view callback runs.
     */
    public void recommendPost(int userId){
        request("adminRecommendPost",
                mModel.followUser(userId),
                response -> onRecommendPostResponse(response),
                e -> onRecommendPostError(e));
    }

    private void onRecommendPostResponse(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            HintUtils.showToast(mRootView.getActivity(),"推荐成功");
        } else {
            HintUtils.showToast(mRootView.getActivity(),"推荐失败");
        }
    }

    private void onRecommendPostError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        HintUtils.showToast(mRootView.getActivity(),"推荐失败");
    }

    public String getCursor() {
        return cursor;
    }

    /**
     * Call this before loadFollowers to reload from the first page.
     */
    public void resetCursor() {
        this.cursor = null;
    }
}
