/*
 * Presents a keyword user search and a paged list of recommended users. searchUsers and
 * loadFollowersList each pass a model call to request along with a success callback and an error
 * callback. Both success paths end in the view's showSearchResult. They differ in page size (100
 * versus 10), in the cursor they pass and in the flag marking which path produced the list. Only
 * the recommended-list path tells the user about failures; search failures are only logged.
 */
package com.mobile.waao.dragger.presenter;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.R;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.dragger.contract.RecommendUserSearchContract;
import com.mobile.waao.mvp.model.entity.response.FollowDataRep;

import java.net.ConnectException;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 推荐用户搜索
 */
@ActivityScope
public class RecommendUserSearchPresenter extends BasePresenter<RecommendUserSearchContract.Model, RecommendUserSearchContract.View> {

    @Inject
    public RecommendUserSearchPresenter(RecommendUserSearchContract.Model model, RecommendUserSearchContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /***
     * 按关键字搜索用户
     */
    public void searchUsers(String keyword, String page) {
        // The page is passed through unchanged as a string and the page size is fixed at 100. The
        // lambda captures the keyword so the result handler can tell the view whether the search
        // was empty.
        request("publishPostImage", mModel.searchUsersByKeyword(keyword, page, 100),
                (rep) -> onSearchUsersLoaded(keyword, rep),
                RecommendUserSearchPresenter::onSearchUsersError);
    }

    private void onSearchUsersLoaded(String keyword, FollowDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            // The cursor is always empty and the third argument is true, marking a search result.
            // The last argument is true when keyword is null or zero-length. A response that is
            // not a success is dropped with no message.
            mRootView.showSearchResult("", rep.getData().users, true, TextUtils.isEmpty(keyword));
        }
    }

    private static void onSearchUsersError(Throwable t) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", t.getMessage());
    }

    /***
     * 推荐用户
     */
    public void loadFollowersList(int page, String refresh) {
        // Page size is fixed at 10 here. The lambda captures refresh so the handler can pass on
        // whether a value was given.
        request("queryFollowersList", mModel.searchUsersByPage(page, refresh, 10),
                (rep) -> onFollowersListLoaded(refresh, rep),
                RecommendUserSearchPresenter.this::onFollowersListError);
    }

    private void onFollowersListLoaded(String isRefresh, FollowDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            // The next cursor comes from the response, so the view can ask for the following page.
            // False as the third argument marks this as the recommended list, not a search.
            mRootView.showSearchResult(rep.getData().nextCursor, rep.getData().users, false, TextUtils.isEmpty(isRefresh));
        } else {
            // Unlike the search path, a failed response here shows the server's message as a
            // toast.
            HintUtils.showToast(mRootView.getHostActivity(), rep.getMsg());
        }
    }

    private void onFollowersListError(Throwable t) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", t.getMessage());
        String error;
        // A ConnectException shows a connection message taken from string resources. Any other
        // error shows its own message, which Throwable allows to be null.
        if (t instanceof ConnectException) {
            error = mRootView.getHostActivity().getString(R.string.STRID_connect_exception);
            HintUtils.showToast(mRootView.getHostActivity(), error);
        } else {
            HintUtils.showToast(mRootView.getHostActivity(), t.getMessage());
        }
    }
}
