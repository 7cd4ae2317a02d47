/*
 * Activity-scoped model for a news screen. The list of news groups comes from ExhibitService, and
 * each group's posts come from CommonService. Both are returned as Observables that the caller
 * subscribes to.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.NewsContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.api.service.ExhibitService;
import com.mobile.waao.mvp.model.entity.response.NewsGroupListRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NewsModel extends BaseModel implements NewsContract.Model {
    @Inject
    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<NewsGroupListRep> getNewsGroups() {
        // Needs no arguments and fetches the full group list from ExhibitService.
        return mRepositoryManager.obtainRetrofitService(ExhibitService.class).getNewsGroups();
    }

    @Override
    public Observable<RecommendChannelRep> getNewsChannel(int groupId, String cursor, int page) {
        // Forwards the group id, the cursor and the third int argument, in that order, to
        // CommonService's group-posts endpoint. Paging depends on what the caller passes as cursor
        // and page.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNewsGroupPosts(groupId, cursor, page);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
