/*
 * Search data source for an activity-scoped presenter: each method obtains the Retrofit
 * SearchService from the repository manager held by BaseModel and returns that service's
 * Observable unchanged, so threading, retries and error handling are left to the subscriber.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.SearchContract;
import com.mobile.waao.mvp.model.api.service.SearchService;
import com.mobile.waao.mvp.model.entity.response.SuggestSearchListRep;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SuggestSearchListRep> loadSearchSuggestions(String keyword) {
        // The keyword goes to the service as given, with no trimming or empty check here.
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getSearchSuggestions(keyword);
    }

    @Override
    public Observable<SuggestTopicListRep> loadSuggestedTopics() {
        // The argument 8 is fixed, so every call sends the service the same value and this method
        // takes no input.
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getHotTopics(8);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
