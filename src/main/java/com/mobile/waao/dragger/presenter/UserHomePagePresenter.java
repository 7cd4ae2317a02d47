/*
 * Loads a user's profile and that user's posts page by page, for the account given through
 * setAccountId. Both loads go through the inherited request helper. Profile results go to
 * showAccountProfile or showErrorMessage, and post results go to showAccountPosts or
 * showFollowError. When the profile belongs to the logged-in account, it is also stored on
 * LoginAccount. The cursor field carries the paging position between loadData calls, and
 * setAccountId must run before either load.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ThrowableUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.dragger.contract.UserHomePageContract;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import java.net.ConnectException;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 用户主页Presenter
 */
@ActivityScope
public class UserHomePagePresenter extends BasePresenter<UserHomePageContract.Model, UserHomePageContract.View> {

    /**
     * Holds -1 until setAccountId runs. A load issued earlier sends -1 to the model, and
     * isCurrentUserProfile compares against this value.
     */
    private int     accountId = -1;
    /**
     * Null asks for the first page. After each successful page it holds the nextCursor from the
     * reply.
     */
    private String cursor; // 分页游标

    @Inject
    public UserHomePagePresenter(UserHomePageContract.Model model, UserHomePageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设置用户ID
     */
    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    /**
     * 加载用户资料
     */
    public void loadAccountProfile() {
        request("queryAccountProfile",
                mModel.loadAccountProfile(accountId),
                this::onAccountProfileLoaded,
                this::onAccountProfileError);
    }

    private void onAccountProfileLoaded(AccountProfileRep rep) throws Exception {
        if (rep.isSuccess()) {
            // Keeps the cached login account in step when the viewed profile is the user's own.
            if (isCurrentUserProfile()) {
                LoginAccount.getInstance().getAccount().setAccountProfile(rep.getData());
            }
            mRootView.showAccountProfile(rep.getData());
        } else {
            mRootView.showErrorMessage(rep.getMsg());
        }
    }

    private void onAccountProfileError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        // Only ConnectException gets the localized connection message, and every other error gets
        // the fixed text. The posts handler instead uses ThrowableUtils.isNetworkError for this
        // choice.
        if (throwable instanceof ConnectException) {
            String msg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showErrorMessage(msg);
        } else {
            mRootView.showErrorMessage("用户信息加载失败");
        }
    }

    /**
     * 加载数据
     *
     * @param isRefresh 是否刷新
     */
    public void loadData(boolean isRefresh) {
        // A refresh clears the cursor before the request is built, so paging restarts at the first
        // page.
        if (isRefresh) {
            cursor = null;
        }

        // The cursor is read when this line runs, not when the reply arrives. So two calls made
        // before the first reply request the same page.
        request("loadData",
                mModel.loadAccountPosts(accountId, cursor, 10),
                (rep) -> onDataLoaded(isRefresh, rep),
                this::onDataError);
    }

    private void onDataLoaded(boolean isRefresh, RecommendChannelRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showAccountPosts(isRefresh, rep.getData().getRcLists(), rep.getData().nextCursor);
            // The cursor is stored after the view is updated. The next loadData(false) then sends
            // it: a refresh sends null, the reply's nextCursor is saved, and the following call
            // passes that value.
            cursor = rep.getData().nextCursor;
        } else {
            mRootView.showFollowError(rep.getMsg());
        }
    }

    private void onDataError(Throwable throwable) throws Exception {
        if (ThrowableUtils.isNetworkError(throwable)) {
            String msg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showFollowError(msg);
        } else {
            mRootView.showFollowError("数据加载失败");
        }
    }

    public String getCursor() {
        return cursor;
    }

    /**
     * 是否是当前用户的资料
     */
    public boolean isCurrentUserProfile() {
        // Guests and a missing account never match. Otherwise the stored accountId must equal the
        // logged-in account's id.
        return !LoginAccount.isGuest()
                && LoginAccount.getInstance().getAccount() != null
                && accountId == LoginAccount.getInstance().getAccount().getAccountID();
    }
}
