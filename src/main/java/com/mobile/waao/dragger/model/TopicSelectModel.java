/*
 * Searches topics page by page by forwarding the keyword and page number to SearchService and
 * returning its Observable unchanged.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.TopicSelectContract;
import com.mobile.waao.mvp.model.api.service.SearchService;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TopicSelectModel extends BaseModel implements TopicSelectContract.Model {
    @Inject
    public TopicSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SuggestTopicListRep> searchTopics(String keyword, int page) {
        // Keyword and page pass through unchanged, so an empty keyword or an out-of-range page
        // value is left for the service to handle.
        return mRepositoryManager.obtainRetrofitService(SearchService.class).searchTopics(keyword, page);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
