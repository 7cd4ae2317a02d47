/*
 * Supplies search suggestions and hot topics to the search view. searchSuggest forwards the
 * keyword to the model and shows the returned list only when the response succeeds and is
 * non-empty. loadHotTopics shows a locally cached topic list while topics is empty and, in any
 * case, requests fresh topics from the network. A successful network reply replaces topics,
 * overwrites the local cache under "LOCAL_SEARCH_HOT_TOPICS_V2" and is shown. The topics field
 * decides which source wins: once it holds entries, a cached copy arriving later is ignored.
 * Errors from both requests are discarded.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.app.localData.ALocalCacheData;
import com.mobile.waao.dragger.contract.SearchContract;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.response.SuggestSearchListRep;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class SearchPresenter extends com.jess.arms.mvp.BasePresenter<SearchContract.Model, SearchContract.View> {

    /**
     * Replaced as a whole by either the cached or the network list, never appended to.
     */
    private ArrayList<Topic> topics = new ArrayList<>();

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void searchSuggest(String keyword) {
        request("searchSuggest", mModel.loadSearchSuggestions(keyword)
                , rep -> onSuggestResponse(rep)
                , SearchPresenter::onSuggestError);
    }

    /**
     * An empty or failed reply makes no view call, so whatever the view showed before stays.
     */
    private void onSuggestResponse(SuggestSearchListRep rep) throws Exception {
        if (rep.isSuccess() && rep.getData().getDataList().size() > 0) {
            mRootView.showSearchHistory(rep.getData().getDataList());
        }
    }


    public void loadHotTopics() {
        // When no topics are in memory yet, the locally cached copy is shown first. The network
        // request below still runs and can replace it.
        if (topics == null || topics.size() == 0) {
            loadCachedHotTopics();
        }
        request("searchHot", mModel.loadSuggestedTopics()
                , rep -> onHotTopicsResponse(rep)
                , SearchPresenter::onHotTopicsError);
    }

    /**
     * The cache is written only after a successful reply, so a failed request leaves the last good
     * copy in place.
     */
    private void onHotTopicsResponse(SuggestTopicListRep rep) throws Exception {
        Timber.d("TRACER" + "searchHot" + " result " + rep.isSuccess());
        if (rep.isSuccess()) {
            topics = rep.getData().getDataList();
            // This key must match the one read in loadCachedHotTopics; change both together.
            ALocalCacheData.cacheData("LOCAL_SEARCH_HOT_TOPICS_V2", rep);
            mRootView.showTopics(topics);
        }
    }

    private void loadCachedHotTopics() {
        String cacheKey = "LOCAL_SEARCH_HOT_TOPICS_V2";
        ALocalCacheData.loadCacheDataList(cacheKey, SuggestTopicListRep.class,
                (rep) -> onCachedHotTopics(rep));
    }

    private void onCachedHotTopics(SuggestTopicListRep rep) {
        // Nothing cached gives null, and topics the network has already delivered are kept.
        if (rep == null || (topics != null && topics.size() > 0)) {
            return;
        }
        topics = rep.getData().suggestList;
        mRootView.showTopics(topics);
    }

    /**
     * Discarded; any topics already shown, cached or earlier, stay on screen.
     */
    private static void onHotTopicsError(Throwable throwable) throws Exception {

    }

    private static void onSuggestError(Throwable throwable) throws Exception {

    }

    /**
     * Returns the field itself, not a copy, so changes made by the caller affect this presenter.
     */
    public ArrayList<Topic> getTopics() {
        return topics;
    }
}
