/*
 * Drives a post detail screen. Each public method starts one request through request(), passing a
 * tag, an observable from the model and two callbacks, and a pair of private handlers turns the
 * response or the error into view calls or toasts. Detail, reply and related-post loads report
 * through showActionResult, showReplyError, showReplayResult and showRecommendChannels. The top
 * and recommendation actions mostly report only through toasts. The loaded flag is the only state
 * kept across requests, and it is handed along with every showActionResult call.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ThrowableUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.PostEventCenter;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.dragger.contract.PostDetailContract;
import com.mobile.waao.mvp.model.api.RequestJsonBody;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.EditAllowedRep;
import com.mobile.waao.mvp.model.entity.response.PostDetailDataRep;
import com.mobile.waao.mvp.model.entity.response.PostReplayDataRep;
import com.mobile.waao.mvp.model.entity.response.RecommendChannelRep;
import com.mobile.waao.mvp.ui.activity.share.SharePost;

import java.net.ConnectException;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class PostDetailPresenter extends BasePresenter<PostDetailContract.Model, PostDetailContract.View> {

    /**
     * Starts false and is set only by a success response to the detail request, even one whose
     * data is not valid. Nothing resets it, so a failed reload after a good load still passes
     * true.
     */
    private boolean loaded = false;


    @Inject
    public PostDetailPresenter(PostDetailContract.Model model, PostDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * An id of -1 is answered at once with the load-failure text and an empty code, without asking
     * the model for anything.
     */
    public void loadPostDetail(int id) {
        if (id == -1) {
            mRootView.showActionResult("内容详情加载失败", "", loaded);
            return;
        }
        request("getPostDetail", mModel.loadPostDetail(id),
                (PostDetailDataRep rep)->onPostDetailLoaded(id, rep),
                (Throwable e)->onPostDetailError(e));
    }

    /**
     * A success response with invalid data still counts as loaded. In that case the post is
     * announced as deleted through PostEventCenter with 0 as the second argument, and the view
     * gets the cannot-browse text and the server code instead of the detail. A failure response
     * forwards the server message and code.
     */
    private void onPostDetailLoaded(int id, PostDetailDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            loaded = true;
            if (!rep.getData().isValid()) {
                PostEventCenter.deletePoster(id, 0);
                mRootView.showActionResult("该内容暂无法浏览", rep.getCode(), loaded);
            } else {
                loaded = true;
                mRootView.showPostDetail(rep.getData());
            }
        } else {
            mRootView.showActionResult(rep.getMsg(), rep.getCode(), loaded);
        }
    }

    /**
     * If ThrowableUtils.isNetworkError accepts the error, the text comes from the connect-exception string
     * resource. Any other error gets the fixed load-failure text. The code is empty in both cases.
     */
    private void onPostDetailError(Throwable e) throws Exception {
        if (ThrowableUtils.isNetworkError(e)) {
            String msg = mRootView.getActivity2().getString(R.string.STRID_connect_exception);
            mRootView.showActionResult(msg, "", loaded);
        } else {
            mRootView.showActionResult("内容详情加载失败", "", loaded);
        }
    }

    /**
     * The post id is captured in both callbacks so that the view can match the result, or the
     * failure, to the post that asked for it.
     */
    public void loadRelatedPosts(int postId) {
        request("requestPostRelatedList", mModel.loadRecommendChannels(postId),
                (RecommendChannelRep rep)->onRelatedPostsLoaded(postId, rep),
                (Throwable e)->onRelatedPostsError(postId, e));
    }

    /**
     * A failure response goes to showReplyError with a null second argument, the same slot the
     * reply list uses.
     */
    private void onRelatedPostsLoaded(int id, RecommendChannelRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showRecommendChannels(id, rep.getData());
        } else {
            mRootView.showReplyError(id, null, rep.getMsg());
        }
    }

    /**
     * Errors that ThrowableUtils counts as network errors get the connect-exception resource text.
     * Any other error gets the fixed related-posts failure text.
     */
    private void onRelatedPostsError(int id, Throwable e) throws Exception {
        if (ThrowableUtils.isNetworkError(e)) {
            String msg = mRootView.getActivity2().getString(R.string.STRID_connect_exception);
            mRootView.showReplyError(id, null, msg);
        } else {
            mRootView.showReplyError(id, null, "相关帖子加载失败");
        }
    }
    /**
     * An id of -1 reports the failure text at once without a request. Otherwise the model is
     * called with null and 10 as its other two arguments.
     */
    public void loadReplays(int id) {
        if (id == -1) {
            mRootView.showReplyError(id, null, "评论列表加载失败");
            return;
        }
        request("requestPostReplayList", mModel.loadPostReplays(id, null, 10),
                (PostReplayDataRep rep)->onReplaysLoaded(id, rep),
                (Throwable e)->onReplaysError(id, e));
    }

    private void onReplaysLoaded(int id, PostReplayDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showReplayResult(id, rep.getData());
        } else {
            mRootView.showReplyError(id, null, rep.getMsg());
        }
    }

    private void onReplaysError(int id, Throwable e) throws Exception {
        if (ThrowableUtils.isNetworkError(e)) {
            String msg = mRootView.getActivity2().getString(R.string.STRID_connect_exception);
            mRootView.showReplyError(id, null, msg);
        } else {
            mRootView.showReplyError(id, null, "评论列表加载失败");
        }
    }


    /**
     * The JSON body holds only set_top, equal to checked, and the post id is taken from sharePost.
     * The same sharePost and flag are carried to the result handler.
     */
    public void setPostToTop(SharePost sharePost, boolean checked) {
        RequestJsonBody body = new RequestJsonBody();
        body.putBoolean("set_top", checked);
        request("setPostToTop", mModel.updatePost(sharePost.getPostId(), body.buildBody()),
                (BaseResponse response)->onSetPostToTopResult(sharePost, checked, response),
                (Throwable e)->onSetPostToTopError(e));
    }

    /**
     * On success the view gets the new state, and the toast text is chosen by checked. On failure
     * the server message is shown twice, once as a warning and once as a toast.
     */
    private void onSetPostToTopResult(SharePost sharePost, boolean checked, BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            mRootView.showShareResult(sharePost, checked);

            HintUtils.showToast(mRootView.getActivity2(), checked ? "置顶成功" : "取消置顶成功");
        } else {
            mRootView.showWarning(response.getMsg());

            HintUtils.showToast(mRootView.getActivity2(), response.getMsg());
        }
    }

    /**
     * Every error is logged at debug level first. Only an actual ConnectException gets the
     * connect-exception text here, not the wider ThrowableUtils network check used by the load
     * handlers.
     */
    private void onSetPostToTopError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        if (e instanceof ConnectException) {
            String msg = mRootView.getActivity2().getString(R.string.STRID_connect_exception);
            mRootView.showWarning(msg);
        } else {
            mRootView.showWarning("设置失败");
        }
    }

    public void deletePost(int postId) {
        request("deletePoster", mModel.sendPostLike(postId),
                (BaseResponse response)-> onDeletePostResult(postId, response),
                (Throwable e)->onDeletePostError(e));
    }

    /**
     * The view is told first, and then PostEventCenter.deletePoster(postId, 0) is broadcast. A
     * failure response only shows the server message, and no event is sent.
     */
    private void onDeletePostResult(int postId, BaseResponse baseResponse) throws Exception {
        if (baseResponse.isSuccess()) {
            mRootView.onActionDone();
            PostEventCenter.deletePoster(postId, 0);
        } else {
            mRootView.showErrorMessage(baseResponse.getMsg());
        }
    }

    /**
     * A ConnectException gets the connect-exception resource text. Any other error gets the fixed
     * delete-failure text.
     */
    private void onDeletePostError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());

        if (e instanceof ConnectException) {

            String msg = mRootView.getActivity2().getString(R.string.STRID_connect_exception);
            mRootView.showErrorMessage(msg);

        } else {
            mRootView.showErrorMessage("删除失败");
        }
    }


    public void recommendPost(int postId) {
        request("adminRecommendPost", mModel.sendPostCollect(postId),
                (BaseResponse response)->onRecommendPostResult(response),
                (Throwable e)->onRecommendPostError(e));
    }

    /**
     * The outcome is shown only as a toast. The view state is not touched, and a failure
     * response's server message is not shown.
     */
    private void onRecommendPostResult(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            HintUtils.showToast(mRootView.getActivity2(), "推荐成功");
        } else {
            HintUtils.showToast(mRootView.getActivity2(), "推荐失败");
        }
    }

    private void onRecommendPostError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        HintUtils.showToast(mRootView.getActivity2(), "推荐失败");
    }


    /**
     * Like recommendPost, the result reaches the user only as a success or failure toast.
     */
    public void cancelRecommendPost(int postId) {
        request("adminCancelRecommendPost", mModel.sendPostReport(postId),
                (BaseResponse response)->onCancelRecommendResult(response),
                (Throwable e)->onCancelRecommendError(e));
    }

    private void onCancelRecommendResult(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            HintUtils.showToast(mRootView.getActivity2(), "取消推荐成功");
        } else {
            HintUtils.showToast(mRootView.getActivity2(), "取消推荐失败");
        }
    }

    private void onCancelRecommendError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        HintUtils.showToast(mRootView.getActivity2(), "取消推荐失败");
    }


    /**
     * Unlike setPostToTop, this goes through submitPostAction with set_top fixed to true and
     * reports only through toasts.
     */
    public void adminSetTop(int postId) {
        RequestJsonBody body = new RequestJsonBody();
        body.putBoolean("set_top", true);
        request("adminCancelRecommendPost", mModel.submitPostAction(postId, body.buildBody()),
                (BaseResponse response)->onAdminSetTopResult(response),
                (Throwable e)->onAdminSetTopError(e));

    }

    private void onAdminSetTopResult(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            HintUtils.showToast(mRootView.getActivity2(), "置顶成功");
        } else {
            HintUtils.showToast(mRootView.getActivity2(), "置顶失败");
        }
    }

    private void onAdminSetTopError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        HintUtils.showToast(mRootView.getActivity2(), "置顶失败");
    }

    /**
     * The same as adminSetTop with set_top fixed to false, so the two form an on and off pair for
     * one post.
     */
    public void cancelPostTop(int postId) {
        RequestJsonBody body = new RequestJsonBody();
        body.putBoolean("set_top", false);
        request("adminCancelRecommendPost", mModel.submitPostAction(postId, body.buildBody()),
                (BaseResponse response)->onCancelPostTopResult(response),
                (Throwable e)->onCancelPostTopError(e));
    }

    private void onCancelPostTopResult(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            HintUtils.showToast(mRootView.getActivity2(), "取消置顶成功");
        } else {
            HintUtils.showToast(mRootView.getActivity2(), "取消置顶失败");
        }
    }

    private void onCancelPostTopError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        HintUtils.showToast(mRootView.getActivity2(), "取消置顶失败");
    }

    public void checkEditAllowed(int id) {
        request("requestIsEditAllowed", mModel.loadEditAllowed(id),
                (EditAllowedRep rep)->onEditAllowedResult(rep),
                (Throwable e)->onEditAllowedError(e));

    }

    /**
     * On success the data's isAllowed flag is passed to the view's setRefreshing. A failure
     * response and any error both show the same generic failure toast, and errors are not logged.
     */
    private void onEditAllowedResult(EditAllowedRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.setRefreshing(rep.getData().isAllowed());
        } else {
            HintUtils.showToast(mRootView.getActivity2(), "操作失败");
        }
    }

    private void onEditAllowedError(Throwable e) throws Exception {
        HintUtils.showToast(mRootView.getActivity2(), "操作失败");
    }

}
