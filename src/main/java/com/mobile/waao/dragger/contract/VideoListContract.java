/*
 * Defines the MVP contract for the video list screen. The View interface receives recommended
 * video pages, post details and per-item praise updates. The Model interface returns RxJava
 * Observables for recommendation pages, video play info, post details and post deletion. A
 * presenter connects the two by subscribing to Model observables and passing the results to View
 * callbacks. The View also supplies its RxPermissions and host Activity.
 */
package com.mobile.waao.dragger.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.waao.mvp.model.entity.PostDetailData;
import com.mobile.waao.mvp.model.entity.RecommendVideoList;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.PostDetailDataRep;
import com.mobile.waao.mvp.model.entity.response.RecommendVideoListRep;
import com.mobile.waao.mvp.model.entity.response.VideoPlayInfoRep;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface VideoListContract {
    //前台调用服务方法
    //需要显示的内容由调用方法返回的数据确定
    interface View extends IView {
        void showRecommendVideoList(boolean isRefresh, RecommendVideoList videoList);

        void onRefreshComplete();

        void showPostDetail(PostDetailData detailData);

        /**
         * Like showPostDetail, but also carries the list position the user tapped, so the view can
         * link the loaded detail to that item.
         */
        void showPostDetailAt(PostDetailData detailData, int clickPosition);

        void refreshList();

        void updateVideoState(int position, boolean isPraised);

        RxPermissions getRxPermissions();
        Activity getHostActivity();
    }

    //后台提供服务方法，唯一暴露后台的就是API接口返回的数据类型
    interface Model extends IModel {
        Observable<RecommendVideoListRep> getRecommendVideos(int pageId);
        Observable<VideoPlayInfoRep> getVideoPlayInfo(String videoId);
        /**
         * Takes the same page id as getRecommendVideos, plus a refresh flag.
         */
        Observable<RecommendVideoListRep> getRecommendVideoList(boolean isRefresh,int pageId);
        Observable<PostDetailDataRep> getPostDetail(int postId);

        Observable<BaseResponse> deletePost(int postId);
    }
}
