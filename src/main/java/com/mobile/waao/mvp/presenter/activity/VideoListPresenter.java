/*
 * Loads post details for a video play list. requestPlayList fetches the detail for the first ID,
 * and only after that succeeds does it issue a separate requestPostDetail call for each remaining
 * ID. Each successful response is passed to d.showPostDetail; failed responses are dropped and
 * request errors are only logged. loadPlayList just logs the ID and calls d.showPlayList().
 */
package com.mobile.waao.mvp.presenter.activity;

import logging.core.Logger;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.mvp.contract.VideoListContract.VideoListModel;
import com.mobile.waao.mvp.contract.VideoListContract.VideoListView;
import com.mobile.waao.mvp.model.entity.response.PostDetailDataRep;

public class VideoListPresenter extends BasePresenter<VideoListModel, VideoListView> {
    public VideoListPresenter(VideoListModel model, VideoListView rootView) {
        super(model, rootView);
    }

    private void onPostDetailLoaded(PostDetailDataRep rep) throws Exception {
        if(rep.isSuccess()) {
            d.showPostDetail(rep.getData());
        }
    }

    private static void onPlayListError(Throwable throwable) throws Exception {
        Logger.log("REQUEST ERR:" + throwable.getMessage());
    }

    /**
     * Example: for the list {"5","8","9"}, the detail for 5 is shown, then requests for 8 and 9
     * start, and each is shown as its own response succeeds. If the first response fails, none of
     * the rest is requested.
     */
    private void onPlayListLoaded(String[] list, PostDetailDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            d.showPostDetail(rep.getData());
            if(list.length > 1) {
                for (int i = 1; i < list.length; i++) {
                    requestPostDetail(Integer.valueOf(list[i]));
                }
            }
        }
    }

    private static void onPostDetailError(Throwable throwable) throws Exception {
        Logger.log("REQUEST ERR:" + throwable.getMessage());
    }

    public void loadPlayList(int postId) {
        Logger.log("LoadPlayList id = " + postId);
        d.showPlayList();
    }

    public void requestPlayList(String[] list) {
        // list[0] is parsed with Integer.valueOf, so an empty array or a non-numeric ID throws
        // before any request is made.
        a("requestPostDetail",
                ((VideoListModel) c).requestPostDetail(Integer.valueOf(list[0])),
                rep -> onPlayListLoaded(list, rep),
                VideoListPresenter::onPlayListError);
    }

    public void requestPostDetail(int postId) {
        a("requestPostDetail",
                ((VideoListModel) c).requestPostDetail(postId),
                this::onPostDetailLoaded,
                VideoListPresenter::onPostDetailError);
    }

    @Override
    public void e() {
        super.e();
    }

}
