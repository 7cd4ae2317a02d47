/*
 * Pages through post search results with a server-supplied cursor. A reload in searchPost clears
 * the cursor and records the word before asking the model for pageSize posts. onSearchResponse
 * shows the list and stores the next cursor from the response, so the following non-reload call
 * continues from where the last page ended. The cursor is shared state between those two methods
 * and changes only on a reload or a successful response.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.mobile.waao.dragger.contract.SearchPostContract;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class SearchPostPresenter
        extends com.jess.arms.mvp.BasePresenter<SearchPostContract.Model, SearchPostContract.View> {
    public int pageSize = 10;
    public String keyword = "";
    /**
     * Empty at the start and after each reload; otherwise it holds the nextCursor from the last
     * successful response.
     */
    public String cursor = "";
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;

    @Inject
    Application application;

    @Inject
    public SearchPostPresenter(SearchPostContract.Model model, SearchPostContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * For example, searchPost(true, "cat") sends cursor "". If the reply carries nextCursor "c2",
     * then searchPost(false, "cat") sends "c2".
     */
    public void searchPost(boolean isReloadAll, String word) {
        if (isReloadAll) {
            this.cursor = "";
            this.keyword = word;
        }
        request("searchPost", mModel.searchPosts(word, cursor, pageSize)
                , rep -> onSearchResponse(isReloadAll, rep)
                , SearchPostPresenter::onRequestError);
    }

    /**
     * If isSuccess is false, the cursor stays as it was, so the next load-more asks for the same
     * page again.
     */
    private void onSearchResponse(boolean isReloadAll, RecommendChannelRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showPostResult(isReloadAll, rep.getData().getRcLists());
            this.cursor = rep.getData().nextCursor;
        }
    }

    /**
     * The error is only logged, and the cursor is left unchanged.
     */
    private static void onRequestError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
    }
}
