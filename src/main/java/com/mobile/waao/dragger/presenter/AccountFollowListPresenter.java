/*
 * Pages through an account's followers and followees for the follow-list screen. Both queries pass
 * the caller's lastID cursor, a source string and the shared pageSize to the model. Their
 * callbacks echo lastID and source back to the view together with the page data. Failures go to
 * showLoadFailure for followers and to showActionResult for followees.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.R;
import com.mobile.waao.dragger.contract.AccountFollowListContract;
import com.mobile.waao.mvp.model.entity.response.FollowDataRep;

import java.net.ConnectException;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class AccountFollowListPresenter extends BasePresenter<AccountFollowListContract.Model, AccountFollowListContract.View> {

    @Inject
    public AccountFollowListPresenter(AccountFollowListContract.Model model, AccountFollowListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Page size sent with every follower and followee query; it is public and mutable, so a change
     * affects the next request from either method.
     */
    public int pageSize = 10;

    /**
     * 查询粉丝列表
     */
    public void queryFollowers(int lastID,String source) {
        String anchor = "queryFollowersList";
        // The lambda captures lastID and source so the success callback can hand the same values
        // to the view along with the returned page.
        request(anchor, mModel.getFollowers(lastID, source,pageSize)
                , rep->this.handleFollowersResult(lastID,source,rep), this::handleFollowersError);
    }

    private void handleFollowersResult(int lastId,String source,FollowDataRep rep) throws Exception {
        if (rep.isSuccess() ) {
            mRootView.showFollowers(lastId,source,rep.getData());
        } else {
            mRootView.showLoadFailure(rep.getMsg());
        }
    }


    private void handleFollowersError(Throwable err) throws Exception {
        Timber.d("%s%s","REQUEST ERR:",err.getMessage());
        // A ConnectException shows the localized connection hint; every other error shows a fixed
        // list-failure text.
        if (err instanceof ConnectException) {
            String hint = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showLoadFailure(hint);
        } else {
            mRootView.showLoadFailure("获取列表失败");
        }
    }

    /**
     * 查询关注列表
     */
    public void queryFollowees(int lastID,String source) {
        String anchor = "queryFolloweesList";
        request(anchor, mModel.getFollowing(lastID,source,pageSize)
                , rep->this.handleFolloweesResult(lastID,source,rep), this::handleFolloweesError);
    }

    private void handleFolloweesResult(int lastId,String source,FollowDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showFollowing(lastId,source,rep.getData());
        } else {
            mRootView.showActionResult(rep.getMsg());
        }
    }

    private void handleFolloweesError(Throwable err) throws Exception {
        Timber.d("%s%s","REQUEST ERR:",err.getMessage());
        if (err instanceof ConnectException) {
            String hint = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showActionResult(hint);
        } else {
            mRootView.showActionResult("获取列表失败");
        }
    }

}
