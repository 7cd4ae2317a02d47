/*
 * Loads pages of a topic's posts in one of two orders, chosen by the strings hot and new, and
 * hands them to the view. The caller sets page and sortType, then calls loadData with a refresh
 * flag and the cursor the view received with the last page. loadData picks the model call that
 * matches sortType and asks for 10 items. The hot and new handlers behave the same: a successful
 * response passes the list and next cursor to showTopicPosts, and loading is hidden in every
 * outcome.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.dragger.contract.TopicPostConstract;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class TopicPostPresenter extends BasePresenter<TopicPostConstract.Model, TopicPostConstract.View> {

    /**
     * Filled by field injection after construction, through TopicPostPresenter_MembersInjector;
     * package access lets those static injectors assign it.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    /**
     * Only the values hot and new make loadData send a request; with any other value loadData does
     * nothing.
     */
    private String sortType = "hot";
    /**
     * Passed unchanged to both model calls; it keeps its initial value until setPage is called.
     */
    private int page = -1;

    @Inject
    public TopicPostPresenter(TopicPostConstract.Model model, TopicPostConstract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared after super.onDestroy().
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSortType() {
        return sortType;
    }


    public void loadData(boolean isRefresh, String cursor) {
        // A load-more call with a null or empty cursor returns without a request. A refresh goes
        // ahead even with an empty cursor, as on a first load.
        if (!isRefresh && TextUtils.isEmpty(cursor)) {
            return;
        }
        if ("hot".equals(sortType)) {
            request("loadData",
                    mModel.loadTopicPosts(this.page, cursor, 10),
                    rep -> onHotResponse(isRefresh, rep),
                    throwable -> onHotError(throwable));
        }
        if ("new".equals(sortType)) {
            request("loadData",
                    mModel.loadTopicPostsLatest(this.page, cursor, 10),
                    rep -> onNewResponse(isRefresh, rep),
                    throwable -> onNewError(throwable));
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // HOT
    ///////////////////////////////////////////////////////////////////////////

    private void onHotResponse(boolean isRefresh, RecommendChannelRep rep) throws Exception {
        // A failed response shows nothing; only hideLoading() runs. Errors in both modes are only logged.
        if (rep.isSuccess()) {
            mRootView.showTopicPosts(isRefresh, rep.getData().getRcLists(), rep.getData().nextCursor);
        }
        mRootView.hideLoading();
    }

    private void onHotError(Throwable throwable) throws Exception {
        Timber.d("REQUEST ERR:" + throwable.getMessage());
        mRootView.hideLoading();
    }


    ///////////////////////////////////////////////////////////////////////////
    // NEW
    ///////////////////////////////////////////////////////////////////////////

    private void onNewResponse(boolean isRefresh, RecommendChannelRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showTopicPosts(isRefresh, rep.getData().getRcLists(), rep.getData().nextCursor);
        }
        mRootView.hideLoading();
    }

    private void onNewError(Throwable throwable) throws Exception {
        Timber.d("REQUEST ERR:" + throwable.getMessage());
        mRootView.hideLoading();
    }

}
