/*
 * Publishing support for posts: one call asks SearchService for suggested topics based on post
 * text, and the other updates an existing post's title, description and mentioned accounts. Both
 * build a string-keyed HashMap of request fields and return the service Observable unchanged.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.WaaoPublishContract;
import com.mobile.waao.mvp.model.api.service.SearchService;
import com.mobile.waao.mvp.model.bean.account.AtAccount;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WaaoPublishModel extends BaseModel implements WaaoPublishContract.Model {

    @Inject
    public WaaoPublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SuggestTopicListRep> getSuggestTopicList(ArrayList<String> postText) {
        Map<String, Object> map = new HashMap<>();
        // The whole list goes in as one value under post_text, so the service gets a list, not a
        // joined string.
        map.put("post_text", postText);
        return mRepositoryManager.obtainRetrofitService(SearchService.class).recommendPosts(map);
    }

    @Override
    public Observable<BaseResponse> publishPost(int postId,String title,String desc,ArrayList<AtAccount> atUsers) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("description", desc);
        map.put("at_users", atUsers);
        // The post id is a separate argument; the map holds only the three edited fields, and
        // HashMap keeps an entry even when a value is null.
        return mRepositoryManager.obtainRetrofitService(SearchService.class).updatePostDetail(postId,map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
