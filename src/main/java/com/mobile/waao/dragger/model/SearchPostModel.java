/*
 * Fetches paged post search results for an activity-scoped presenter by forwarding the keyword,
 * place and page number to SearchService's searchPosts through the shared repository manager.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.SearchPostContract;
import com.mobile.waao.mvp.model.api.service.SearchService;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchPostModel extends BaseModel implements SearchPostContract.Model {
    @Inject
    public SearchPostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RecommendChannelRep> searchPosts(String keyword, String place, int page) {
        // All three arguments are passed through unchanged; paging values and an empty keyword are
        // whatever the caller supplies.
        return mRepositoryManager.obtainRetrofitService(SearchService.class)
                .searchPosts(keyword, place, page);
    }
}
