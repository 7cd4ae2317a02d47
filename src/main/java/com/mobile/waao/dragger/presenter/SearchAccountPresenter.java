/*
 * Searches accounts by keyword using page-number paging and shows each page in the view. On a
 * refresh, searchAccount resets pageIndex to 1; it then records the keyword and asks for pageSize
 * results at the current page. The success handler advances pageIndex only when the response
 * succeeds, so a failed page is asked for again on the next call. Both handlers hide the loading
 * indicator. The error handler, app manager and application are injected into fields after
 * construction and cleared in onDestroy.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.dragger.contract.SearchAccountContract;
import com.mobile.waao.mvp.model.entity.response.FollowDataRep;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class SearchAccountPresenter extends BasePresenter<SearchAccountContract.Model, SearchAccountContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public SearchAccountPresenter(SearchAccountContract.Model model, SearchAccountContract.View rootView) {
        super(model, rootView);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are nulled after super.onDestroy(), so nothing running after destruction
        // may use them.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public String keyword = "";
    public int pageSize = 20;
    /**
     * pageIndex is 1-based and holds the next page to ask for. For example, after a refresh and
     * two successful loads it is 3.
     */
    public int pageIndex = 1;

    public void searchAccount(boolean isRefresh, String keyword) {
        if (isRefresh) {
            pageIndex = 1;
        }
        this.keyword = keyword;
        // Without a refresh the stored pageIndex is used as is, so a new keyword without a refresh
        // continues from the old page number.
        request("searchAccount", mModel.searchAccounts(keyword, pageIndex, pageSize),
                (rep) -> onSearchAccountLoaded(rep),
                this::onSearchAccountError);
    }

    private void onSearchAccountLoaded(FollowDataRep data) throws Exception {
        mRootView.hideLoading();
        if (data.isSuccess()) {
            mRootView.showAccounts(data.getData().users);
            pageIndex++;
        }
    }

    private void onSearchAccountError(Throwable t) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", t.getMessage());
        // On error the loading indicator is hidden and pageIndex is left unchanged, so a retry
        // asks for the same page.
        mRootView.hideLoading();
    }
}
