/*
 * Loads pages of recommended posts for one channel. On the first hot-tab load, a cached first page
 * for the channel is shown at once, before the network result. A successful first hot page then
 * replaces that cache. tabType and channelKey are public fields that callers set before loadData,
 * and they decide both the cache key and the list-source label.
 */
package com.mobile.waao.dragger.presenter;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.app.sington.AppHomeTabDataRepository;
import com.mobile.waao.dragger.contract.MajorContentContract;
import com.mobile.waao.mvp.model.entity.RecommendItem;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;
import com.mobile.waao.mvp.ui.widget.aliyun.PostListSourceModule;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class MajorContentPresenter extends BasePresenter<MajorContentContract.Model, MajorContentContract.View> {
    /**
     * Cleared on the first hot-tab load even if the cache is empty, so the cache is read at most
     * once per presenter.
     */
    private boolean initialLoad = true;

    /**
     * 0：热门，1：最新
     */
    public int tabType = 0;
    /**
     * Used as the request channel and as the suffix of the cache key; it is empty until a caller
     * sets it.
     */
    public String channelKey = "";


    @Inject
    public MajorContentPresenter(MajorContentContract.Model model, MajorContentContract.View rootView) {
        super(model, rootView);
    }

    public void loadData(boolean isInitRequest, String nextCursor) {
        // A follow-up call with no cursor means there are no more pages; it returns without a
        // request and without calling hideLoading.
        if (!isInitRequest && TextUtils.isEmpty(nextCursor)) {
            return;
        }

        if (isHotTab() && initialLoad) {
            initialLoad = false;
            // For example, channelKey "new" reads the entry "LOCAL_HOT_POST_LIST_V2_new".
            RecommendChannelRep cacheRep = (RecommendChannelRep) AppHomeTabDataRepository.getCached("LOCAL_HOT_POST_LIST_V2_" + channelKey);
            if (cacheRep != null) {
                ArrayList<RecommendItem> cacheRecommends = cacheRep.getData().getRcLists();
                if (cacheRecommends != null && cacheRecommends.size() > 0) {
                    // The cached page is passed a null cursor, and the network request below is
                    // still sent.
                    mRootView.showRecommendItems(isInitRequest, cacheRecommends, null);
                }
            }
        }

        // Requests 10 items per page; nextCursor is null or empty on the first request.
        request("loadData",
                mModel.getRecommendChannel(getChannelKey(), nextCursor, 10),
                (rep) -> onDataLoaded(isInitRequest, rep),
                (throwable) -> onLoadError(throwable));
    }

    private void onDataLoaded(boolean isInitRequest, RecommendChannelRep rep) throws Exception {
        if (rep.isSuccess()) {
            // Only a successful first hot-tab page is cached, and it overwrites the channel's
            // entry.
            if (isHotTab() && isInitRequest) {
                AppHomeTabDataRepository.putCached("LOCAL_HOT_POST_LIST_V2_" + channelKey, rep);
            }
            this.mRootView.showRecommendItems(isInitRequest,
                    rep.getData().getRcLists(),
                    rep.getData().nextCursor);
        }
        // Loading is hidden even when the response is not a success, in which case nothing is
        // shown.
        this.mRootView.hideLoading();
    }

    private void onLoadError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        this.mRootView.hideLoading();
    }

    @PostListSourceModule
    public String getPostListSource() {
        // A tabType other than 0 or 1 falls back to "major_hot".
        if (tabType == 0) {
            return "major_hot";
        } else if (tabType == 1) {
            return "major_new";
        }

        return "major_hot";
    }

    private String getChannelKey() {
        return channelKey;
    }

    /**
     * Checks channelKey, not tabType, so it is independent of isNewTab.
     */
    public boolean isNewChannel() {
        return "new".equals(channelKey);
    }

    public boolean isHotTab() {
        return tabType == 0;
    }

    public boolean isNewTab() {
        return tabType == 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
