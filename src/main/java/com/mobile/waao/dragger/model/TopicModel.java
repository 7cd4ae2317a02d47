/*
 * Reads a topic's details and follows or unfollows it, both through SearchService obtained from
 * the repository manager; each method returns the service Observable directly, leaving scheduling
 * and error handling to the subscriber.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.TopicContract;
import com.mobile.waao.mvp.model.api.service.SearchService;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.TopicDetailRep;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TopicModel extends BaseModel implements TopicContract.Model {
    @Inject
    public TopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TopicDetailRep> loadTopicDetail(int topicId) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getTopicDetail(topicId);
    }

    @Override
    public Observable<BaseResponse> followTopic(int topicId, boolean follow) {
        // Following and unfollowing share one request: the flag goes into a map under the key
        // follow, so followTopic(5, false) sends topic id 5 with follow set to false.
        Map<String, Object> params = new HashMap<>();
        params.put("follow", follow);
        return mRepositoryManager.obtainRetrofitService(SearchService.class).followTopic(topicId, params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
    }
}
