/*
 * Video list data access: each method obtains CommonService from the injected repository manager
 * and returns its Observable without transforming it. Play info is requested with a one-entry map,
 * while post detail, related videos and deletion send the post id directly. The two recommendation
 * methods reach the same related-videos call.
 */
package com.mobile.waao.dragger.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.VideoListContract;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.PostDetailDataRep;
import com.mobile.waao.mvp.model.entity.response.RecommendVideoListRep;
import com.mobile.waao.mvp.model.entity.response.VideoPlayInfoRep;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class VideoListModel extends BaseModel implements VideoListContract.Model {

    @Inject
    public VideoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VideoPlayInfoRep> getVideoPlayInfo(String videoUrl) {
        Map<String, Object> map = new HashMap<>();
        // The videoUrl argument is stored under the video_id key, so this map is the whole request
        // data the service receives.
        map.put("video_id", videoUrl);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVideoPlayInfo(map);
    }

    @Override
    public Observable<PostDetailDataRep> getPostDetail(int postId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPostDetail(postId);
    }

    @Override
    public Observable<RecommendVideoListRep> getRecommendVideos(int postId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRelatedVideos(postId);
    }

    @Override
    public Observable<RecommendVideoListRep> getRecommendVideoList(boolean isFollowed,int postId) {

        // Sends the same getRelatedVideos request with the post id as getRecommendVideos does.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRelatedVideos(postId);
    }

    @Override
    public Observable<BaseResponse> deletePost(int postId) {
        // The result is a plain BaseResponse, so the outcome of the deletion is read from that
        // response or from an error in the stream.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deletePost(postId);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {

    }
}
