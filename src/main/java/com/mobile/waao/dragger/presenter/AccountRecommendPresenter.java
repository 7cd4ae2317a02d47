/*
 * Loads recommended accounts and tells the server to skip recommendations. queryRecommendList
 * fetches ten accounts after the lastId cursor and hands lastId back to the view with the page.
 * loadRecommendStatus calls skipRecommend and hides the recommend panel on success. Errors are
 * classed with ThrowableUtils.isNetworkError, not a ConnectException check, to choose between the
 * connection hint and a fixed failure text.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ThrowableUtils;
import com.mobile.waao.R;
import com.mobile.waao.dragger.contract.AccountRecommendContract;
import com.mobile.waao.mvp.model.entity.response.AccountRecommendDataRep;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class AccountRecommendPresenter extends BasePresenter<AccountRecommendContract.Model, AccountRecommendContract.View> {

    @Inject
    public AccountRecommendPresenter(AccountRecommendContract.Model model, AccountRecommendContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取推荐列表
     */
    public void queryRecommendList(int lastId) {
        // The page size is local and fixed at ten; callers cannot change it, unlike the public
        // field in the follow-list presenter.
        int pageSize = 10;
        // Both requests in this class pass the same tag, queryFollowersList, to the request
        // helper.
        request("queryFollowersList", mModel.getRecommendedAccounts(lastId, pageSize)
                , rep -> this.handleRecommendResult(lastId, rep), this::handleRecommendError);
    }

    private void handleRecommendResult(int lastId, AccountRecommendDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showRecommendedAccounts(lastId, rep.getData());
        } else {
            mRootView.showLoadFailure(rep.getMsg());
        }
    }


    /**
     * Errors for which ThrowableUtils.isNetworkError returns true get the connection hint. All others get a
     * fixed list-failure text.
     */
    private void handleRecommendError(Throwable err) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", err.getMessage());
        if (ThrowableUtils.isNetworkError(err)) {
            String hint = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showLoadFailure(hint);
        } else {
            mRootView.showLoadFailure("获取列表失败");
        }
    }

    public void loadRecommendStatus() {
        request("queryFollowersList", mModel.skipRecommend()
                , response->this.handleRecommendStatusResult(response), this::handleRecommendStatusError);
    }

    /**
     * A successful skip only hides the panel; a refused one shows the server message through
     * showActionResult.
     */
    private void handleRecommendStatusResult(BaseResponse rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.hideRecommendPanel();
        } else {
            mRootView.showActionResult(rep.getMsg());
        }
    }

    /**
     * Same classification as handleRecommendError, but the hint goes to showActionResult and the
     * fallback reuses the list-failure text.
     */
    private void handleRecommendStatusError(Throwable err) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", err.getMessage());
        if (ThrowableUtils.isNetworkError(err)) {
            String hint = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showActionResult(hint);
        } else {
            mRootView.showActionResult("获取列表失败");
        }
    }
}
