/*
 * Runs the channel summary search behind a search home screen. searchSummary reads the paging
 * state and either answers a reload from summaryCache or asks the model for channels and sends the
 * result to onSummaryResponse, which shows successful responses. Only reloaded first pages are
 * stored in the cache, under a tag built from the search type and lastKey. A keyword change
 * empties the cache before the lookup, so a page for an earlier word is never shown for a new one.
 * searchSummaryPage is the same call with the cache always kept.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.mobile.waao.dragger.contract.SearchHomeContract;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class SearchHomePresenter
        extends com.jess.arms.mvp.BasePresenter<SearchHomeContract.Model, SearchHomeContract.View> {
    public static final String EMPTY = "";
    public int pageSize = 10;
    public String keyword = EMPTY;
    public String cursor = EMPTY;
    public String lastKey = "";
    public static final String VIDEO_TYPE = "video";
    public static final String IMAGE_TYPE = "image";
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;

    @Inject
    Application application;

    /**
     * Filled only by onSummaryResponse on reloads and cleared only when searchSummary gets
     * isKeywordChange true. For example, type "video" with lastKey "k1" stores under
     * "searchForSummary_video_k1".
     */
    public HashMap<String, RecommendChannelRep> summaryCache = new HashMap<>();

    @Inject
    public SearchHomePresenter(SearchHomeContract.Model model, SearchHomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void searchSummary(boolean isReloadAll, String word, String searchType, boolean isKeywordChange) {
        // The cache is emptied before the lookup below, so that lookup cannot hit an entry saved
        // for the previous keyword.
        if (isKeywordChange) {
            summaryCache.clear();
        }
        this.lastKey = lastKey;
        this.cursor = searchType;
        if (isReloadAll) {
            word = EMPTY;
        }

        // reloaded first pages are cached under this tag
        String tag = "searchForSummary_" + searchType + "_" + lastKey;
        // Only a reload can be served from memory. Loading further pages always goes to the
        // network, so pages after the first are never cached.
        if (isReloadAll && summaryCache.containsKey(tag)) {
            mRootView.showChannelResult(isReloadAll, summaryCache.get(tag));
        } else {
            // The model call is given the word, cursor, lastKey and pageSize. The tag is captured
            // in the lambda so the response is cached under the same key that was checked.
            request("searchForSummary", mModel.searchChannels(word, cursor, lastKey, pageSize)
                    , rep -> onSummaryResponse(isReloadAll, tag, rep)
                    , SearchHomePresenter::onRequestError);
        }
    }

    /**
     * A response whose isSuccess is false is dropped: nothing is shown and nothing is cached.
     */
    private void onSummaryResponse(boolean isReloadAll, String tag, RecommendChannelRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showChannelResult(isReloadAll, rep);
            if (isReloadAll) {
                this.summaryCache.put(tag, rep);
            }
        }
    }

    /**
     * The error is only logged; the view is not told.
     */
    private static void onRequestError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
    }

    /**
     * The first flag becomes isReloadAll, so true here resets the word and may be answered from
     * the cache. The keyword-change flag is always false, so the cache survives.
     */
    public void searchSummaryPage(boolean loadMore, String word, String searchType) {
        this.searchSummary(loadMore, word, searchType, false);
    }

    /**
     * For example, 1 gives "video", 2 gives "image", and any other value, such as 0 or 3, gives
     * EMPTY.
     */
    public String typeName(int type) {
        if (type == 1) {
            return VIDEO_TYPE;
        } else if (type == 2) {
            return IMAGE_TYPE;
        }
        return EMPTY;
    }
}
