/*
 * Loads paged posts for a topic from SearchService in two orderings; both methods call the same
 * getTopicPosts endpoint and differ only in the sort string they pass.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.TopicPostConstract;
import com.mobile.waao.mvp.model.api.service.SearchService;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TopicPostModel extends BaseModel implements TopicPostConstract.Model {

    /**
     * Sort values sent as the second argument of getTopicPosts: loadTopicPosts uses HOT_SORT and
     * loadTopicPostsLatest uses NEW_SORT.
     */
    public static final String HOT_SORT = "hot";
    public static final String NEW_SORT = "new";

    @Inject
    public TopicPostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RecommendChannelRep> loadTopicPosts(int topicId, String keyword, int page) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class)
                .getTopicPosts(topicId, HOT_SORT, keyword, page);
    }

    @Override
    public Observable<RecommendChannelRep> loadTopicPostsLatest(int topicId, String keyword, int page) {
        // For example, topic 7, keyword "cats", page 2 becomes getTopicPosts(7, "new", "cats", 2).
        return mRepositoryManager.obtainRetrofitService(SearchService.class)
                .getTopicPosts(topicId, NEW_SORT, keyword, page);
    }
}
