/*
 * Loads a user's posts page by page, either their works or their liked posts, and deletes posts.
 * The caller sets the user id and content type first. loadPosts then picks the model call by type
 * and passes the reply's items and next cursor to the view. getTitle and the likes branch both
 * check whether that user is the logged-in account. A successful delete is broadcast through
 * PostEventCenter before the view is told.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ThrowableUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.PostEventCenter;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.dragger.contract.MinePostCreateConstract;
import com.mobile.waao.mvp.model.entity.RecommendItem;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MinePostCreatePresenter extends com.jess.arms.mvp.BasePresenter<MinePostCreateConstract.Model, MinePostCreateConstract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public MinePostCreatePresenter(MinePostCreateConstract.Model model, MinePostCreateConstract.View rootView) {
        super(model, rootView);
    }

    /**
     * Values for setContentType; any other value makes loadPosts send nothing.
     */
    public final static int TYPE_WORKS = 0;
    public final static int TYPE_LIKES = 1;

    private int contentType = TYPE_WORKS;

    /**
     * Stays -1 until setUserId is called, and is sent to the model as is.
     */
    private int userId = -1;
    private boolean requireLogin = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Picks one of four fixed titles by crossing own account or visitor with works or likes.
     */
    public String getTitle(){
        if(LoginAccount.getInstance().isCurrentAccount(userId)){
            return contentType==MinePostCreatePresenter.TYPE_WORKS?"我的作品":"我的喜欢";
        }else{
            return contentType==MinePostCreatePresenter.TYPE_WORKS?"客态页作品":"客态页喜欢";
        }
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void loadPosts(boolean refresh, String request, boolean requireLogin){
        this.requireLogin = requireLogin;
        // A non-refresh load with a null or empty request returns at once, since there is no
        // further page; a refresh is sent even with an empty request.
        if(!refresh){
            if(TextUtils.isEmpty(request)){
                return;
            }
        }
        if(contentType==TYPE_WORKS) {
            // Both branches ask the model for 10 items per page under the tag "loadData".
            request("loadData", mModel.getRecommendChannel(userId, request, 10), (RecommendChannelRep rep) -> this.onWorksLoaded(refresh, rep), (Throwable throwable) -> this.onWorksError(throwable));
        }else if(contentType==TYPE_LIKES){
            // With requireLogin set, another user's likes are not requested; the view gets an
            // empty list and an empty cursor instead.
            if(requireLogin && !LoginAccount.getInstance().isCurrentAccount(userId)){
                mRootView.showRecommendItems(refresh, new ArrayList<RecommendItem>(), "");
                return;
            }
            request("loadData", mModel.getRecommendChannelPage(userId, request, 10), (RecommendChannelRep rep) -> this.onLikesLoaded(refresh, rep), (Throwable throwable) -> this.onLikesError(throwable));
        }
    }

    private void onWorksLoaded(boolean refresh, RecommendChannelRep rep) throws Exception {
        if(rep.isSuccess()){
            // The reply's nextCursor is handed to the view together with the items and the refresh
            // flag.
            mRootView.showRecommendItems(refresh, rep.getData().getRcLists(), rep.getData().nextCursor);
        }else{
            mRootView.showError(rep.getMsg());
        }
    }

    private void onWorksError(Throwable throwable) throws Exception {
        // Errors that ThrowableUtils judges to be network errors show the localized connection
        // text; any other error shows a fixed load-failure message.
        if(ThrowableUtils.isNetworkError(throwable)){
            String connectErrorMsg = mRootView.getHostActivity().getString(R.string.STRID_connect_exception);
            mRootView.showError(connectErrorMsg);
        }else {
            mRootView.showError("数据加载失败");
        }
    }

    private void onLikesLoaded(boolean refresh, RecommendChannelRep rep) throws Exception {
        if(rep.isSuccess()){
            mRootView.showRecommendItems(refresh, rep.getData().getRcLists(), rep.getData().nextCursor);
        }else{
            mRootView.showError(rep.getMsg());
        }
    }

    private void onLikesError(Throwable throwable) throws Exception {
        if(ThrowableUtils.isNetworkError(throwable)){
            String connectErrorMsg = mRootView.getHostActivity().getString(R.string.STRID_connect_exception);
            mRootView.showError(connectErrorMsg);
        }else {
            mRootView.showError("数据加载失败");
        }
    }

    public void deletePoster(int pos,int posterId){
        // Argument order differs: onDeleteSuccess takes posterId before pos, while onDeleteError
        // takes pos first.
        request("deletePoster", mModel.deletePost(posterId), (BaseResponse response) -> this.onDeleteSuccess(posterId,pos, response), (Throwable throwable) -> this.onDeleteError(pos, posterId, throwable));
    }

    private void onDeleteSuccess(int posterId, int pos, BaseResponse rep) throws Exception {
        if(rep.isSuccess()){
            // The deletion is broadcast with TYPE_WORKS whatever the current content type, before
            // the view is updated.
            PostEventCenter.deletePoster(posterId, TYPE_WORKS);
            mRootView.showPostResult(true, pos,posterId);
        }else{
            mRootView.showPostResult(false, pos,posterId);
        }
    }

    private void onDeleteError(int pos,int posterId, Throwable throwable) throws Exception {
        mRootView.showPostResult(false, pos,posterId);
    }
}
