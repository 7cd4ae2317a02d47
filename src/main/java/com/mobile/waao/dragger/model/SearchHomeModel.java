/*
 * Sends a tag, a date range and a page number to SearchService.searchSummary and returns the
 * Observable of RecommendChannelRep.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.SearchHomeContract;
import com.mobile.waao.mvp.model.api.service.SearchService;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchHomeModel extends BaseModel implements SearchHomeContract.Model {
    @Inject
    public SearchHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * start_date and end_date are plain strings with no format or order check, so the service
     * receives them exactly as the caller wrote them.
     */
    @Override
    public Observable<RecommendChannelRep> searchChannels(String tag, String start_date, String end_date, int page) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class)
                .searchSummary(
                        tag, start_date, end_date, page
                );
    }
}
