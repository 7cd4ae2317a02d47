/*
 * Loads one page of topics for a category from SearchService, with the caller choosing the
 * ordering through the hotOrNew string; the Observable from the service is returned untouched.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.TopicCategoryContract;
import com.mobile.waao.mvp.model.api.service.SearchService;
import com.mobile.waao.mvp.model.entity.response.TopicListRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TopicCategoryModel extends BaseModel implements TopicCategoryContract.Model {
    @Inject
    public TopicCategoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TopicListRep> loadTopicsByCategory(String hotOrNew, String category, int page) {
        // Arguments are forwarded in the order hotOrNew, category, page, with no validation of the
        // ordering value.
        return mRepositoryManager.obtainRetrofitService(SearchService.class)
                .getTopicsByTag(hotOrNew, category, page);
    }
}
