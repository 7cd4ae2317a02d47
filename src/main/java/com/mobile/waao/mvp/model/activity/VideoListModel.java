/*
 * Fetches a video post's detail through the same ApiService.getPostDetail call that
 * PostDetailModel uses. Both therefore receive a PostDetailDataRep for a given id.
 */
package com.mobile.waao.mvp.model.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.VideoListContract;
import com.mobile.waao.mvp.model.api.service.ApiService;
import com.mobile.waao.mvp.model.entity.response.PostDetailDataRep;

import io.reactivex.Observable;

public class VideoListModel extends BaseModel implements VideoListContract.Model {

    public VideoListModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PostDetailDataRep> getVideoPostDetail(int videoPostId) {
        // The id is passed unchanged; nothing here tells a video post apart from any other post.
        return mRepositoryManager.a(ApiService.class).getPostDetail(videoPostId);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
