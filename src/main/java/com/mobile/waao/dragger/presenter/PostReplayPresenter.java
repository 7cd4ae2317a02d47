/*
 * Presents a comment thread: it loads top-level replies and their nested replies, deletes replies
 * as author or as admin, and creates new replies, sending each result to the view. Every public
 * method uses moduleId to pick one of two model endpoints, 0 selecting the first and any other
 * value the second, then issues one request whose success and error handlers report back. A failed
 * response forwards the server message. For a thrown error, a ConnectException maps to the
 * connection string resource and everything else to a fixed fallback text. Delete requests take a
 * parent ID and a child ID, and 0 is passed as the child for a top-level reply.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.DataSender;
import com.mobile.waao.dragger.contract.PostReplayContract;
import com.mobile.waao.mvp.model.bean.CreatePostCommentData;
import com.mobile.waao.mvp.model.bean.PostReply;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.CreatePostCommentDataRep;
import com.mobile.waao.mvp.model.entity.response.PostReplayDataRep;

import io.reactivex.Observable;

import java.net.ConnectException;

import javax.inject.Inject;

import okhttp3.RequestBody;

import timber.log.Timber;

@ActivityScope
public class PostReplayPresenter extends com.jess.arms.mvp.BasePresenter<PostReplayContract.Model, PostReplayContract.View> {

    /**
     * Page size for top-level replies; nested replies use commentPageSize, which is 5.
     */
    public int pageSize = 10;
    public int commentPageSize = 5;

    @Inject
    public PostReplayPresenter(PostReplayContract.Model model, PostReplayContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void requestPostReplayList(int moduleId, int playBackLogId, String sortType) {
        // moduleId 0 loads through loadRepliesByUser and any other value through
        // loadRepliesPageByUser, both with the same ID, sort and page size.
        Observable<PostReplayDataRep> observable = moduleId == 0 ? mModel.loadRepliesByUser(playBackLogId, sortType, pageSize) : mModel.loadRepliesPageByUser(playBackLogId, sortType, pageSize);
        // sortType is passed to both handlers and on to the view with every result or message.
        request("requestPostReplayList", observable,
                rep -> handlePostReplayList(sortType, rep), e -> handlePostReplayListError(sortType, e));
    }

    private void handlePostReplayList(String sortType, PostReplayDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showPostReplyData(rep.getData());
        } else {
            // A failed response passes its server message to showReplyInfo along with the same
            // sortType.
            mRootView.showReplyInfo(sortType, rep.getMsg());
        }
    }

    private void handlePostReplayListError(String sortType, Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        // A ConnectException shows the connection string resource; any other error shows the fixed
        // load-failure text.
        if (e instanceof ConnectException) {
            String string = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showReplyInfo(sortType, string);
        } else {
            mRootView.showReplyInfo(sortType, "评论加载失败");
        }
    }

    public void requestReplayCommentList(int moduleId, int playBackLogId, PostReply reply, String sortType) {
        // Loads the nested replies of one reply, using the reply's id as the parent and up to
        // commentPageSize entries per page.
        Observable<PostReplayDataRep> observable = moduleId == 0 ?
                mModel.loadPostReplies(playBackLogId, reply.id, sortType, commentPageSize) :
                mModel.loadRepliesPage(playBackLogId, reply.id, sortType, commentPageSize);
        // The reply is passed to both handlers and handed back to the view with the result or
        // message.
        request("requestPostReplayCommentList", observable,
                rep -> handleReplayCommentList(reply, sortType, rep), e -> handleReplayCommentListError(reply, sortType, e));
    }

    private void handleReplayCommentList(PostReply reply, String sortType, PostReplayDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showPostReplyDetail(reply, sortType, rep.getData());
        } else {
            mRootView.showPostReplyText(reply, sortType, rep.getMsg());
        }
    }

    private void handleReplayCommentListError(PostReply reply, String sortType, Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        if (e instanceof ConnectException) {
            String string = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showPostReplyText(reply, sortType, string);
        } else {
            mRootView.showPostReplyText(reply, sortType, "评论回复加载失败");
        }
    }

    /**
     * 删除评论
     */
    public void deleteReplay(int moduleId, int objId, PostReply reply, PostReply replyPair) {

        // With no replyPair the reply is top-level and is deleted by its own id; otherwise
        // replyPair is its parent. For example, reply 42 on its own calls the model with (objId,
        // 42, 0), while reply 42 under replyPair 7 calls it with (objId, 7, 42).
        if (replyPair == null) {
            deleteReplayComment(moduleId, objId, reply.id, reply, replyPair);
        } else {
            deleteReplayRequest(moduleId, objId, replyPair.id, reply.id, reply, replyPair);
        }

    }

    private void deleteReplayRequest(int moduleId, int objId, int parentId, int reply, PostReply postReply, PostReply replyPair) {
        // moduleId 0 uses deletePostReply and other values use removeReply; both take the object,
        // parent and child IDs.
        Observable<BaseResponse<Void>> observable = moduleId == 0 ? mModel.deletePostReply(objId, parentId, reply) : mModel.removeReply(objId, parentId, reply);
        request("deletePostReplayComment", observable,
                rep -> handleDeleteReplay(postReply, replyPair, rep), e -> handleDeleteReplayError(e));
    }


    private void handleDeleteReplay(PostReply reply, PostReply replyPair, BaseResponse rep) throws Exception {
        if (rep.isSuccess()) {
            // On success both reply and replyPair go back to the view; replyPair is null for a
            // top-level delete.
            mRootView.showPostReplyPair(reply, replyPair);
        } else {
            mRootView.showReplyError(rep.getMsg());
        }
    }

    private void handleDeleteReplayError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        if (e instanceof ConnectException) {
            String string = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showReplyError(string);
        } else {
            mRootView.showReplyError("评论回复加载失败");
        }
    }

    private void deleteReplayComment(int moduleId, int objId, int parentId, PostReply postReply, PostReply replyPair) {
        // For a top-level delete the reply's own id is the parent and 0 is sent as the child.
        Observable<BaseResponse<Void>> observable = moduleId == 0 ? mModel.deletePostReply(objId, parentId, 0) : mModel.removeReply(objId, parentId, 0);
        request("deletePostReplayComment", observable,
                rep -> handleDeleteComment(postReply, replyPair, rep), e -> handleDeleteCommentError(e));
    }


    private void handleDeleteComment(PostReply reply, PostReply replyPair, BaseResponse rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showPostReplyPair(reply, replyPair);
        } else {
            mRootView.showReplyError(rep.getMsg());
        }
    }

    private void handleDeleteCommentError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        if (e instanceof ConnectException) {
            String string = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showReplyError(string);
        } else {
            mRootView.showReplyError("评论回复加载失败");
        }
    }

    /**
     * 管理员删除评论
     */
    public void deleteReplayByAdmin(int moduleId, int objId, PostReply reply, PostReply replyPair) {
        // Uses the same parent and child split as deleteReplay, but the request goes through
        // restorePostReply.
        if (replyPair == null) {
            deleteCommentByAdmin(moduleId, objId, reply.id, reply, replyPair);
        } else {
            deleteReplayByAdminRequest(moduleId, objId, replyPair.id, reply.id, reply, replyPair);
        }
    }

    private void deleteReplayByAdminRequest(int moduleId, int objId, int parentId, int reply, PostReply postReply, PostReply replyPair) {
        // For moduleId 1 no request is made and the view only gets an empty error message; every
        // other moduleId goes to restorePostReply.
        if (moduleId == 1) {
            mRootView.showReplyError("");
            return;
        } else {
            request("deletePostReplayCommentByAdmin", mModel.restorePostReply(objId, parentId, reply),
                    rep -> handleAdminDelete(postReply, replyPair, rep),
                    e -> handleAdminDeleteError(e));
        }
    }


    private void handleAdminDelete(PostReply reply, PostReply replyPair, BaseResponse rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showPostReplyPair(reply, replyPair);
        } else {
            mRootView.showReplyError(rep.getMsg());
        }
    }

    private void handleAdminDeleteError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        if (e instanceof ConnectException) {
            String string = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showReplyError(string);
        } else {
            mRootView.showReplyError("评论回复加载失败");
        }
    }

    private void deleteCommentByAdmin(int moduleId, int objId, int reply, PostReply postReply, PostReply replyPair) {
        if (moduleId == 1) {
            mRootView.showReplyError("");
            return;
        } else {
            // As in deleteReplayComment, the reply's own id is the parent and the child is 0.
            request("deletePostReplayCommentByAdmin", mModel.restorePostReply(objId, reply, 0),
                    rep -> handleAdminDeleteComment(postReply, replyPair, rep), e -> handleAdminDeleteCommentError(e));
        }
    }


    private void handleAdminDeleteComment(PostReply reply, PostReply replyPair, BaseResponse rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.showPostReplyPair(reply, replyPair);
        } else {
            mRootView.showReplyError(rep.getMsg());
        }
    }

    private void handleAdminDeleteCommentError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        if (e instanceof ConnectException) {
            String string = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showReplyError(string);
        } else {
            mRootView.showReplyError("评论回复加载失败");
        }
    }

    public void createPostReplay(int moduleId, int playBackLog, RequestBody body) {
        // moduleId 0 creates the reply through createReply and other values through
        // createReplyThread; the body is passed unchanged.
        Observable<CreatePostCommentDataRep> observable = moduleId == 0 ?
                mModel.createReply(playBackLog, body) : mModel.createReplyThread(playBackLog, body);
        request("createPostReplay", observable, rep -> handleCreateReplay(playBackLog, rep), e -> handleCreateReplayError(playBackLog, e));
        // Runs right after the request is issued and does not depend on its result.
        DataSender.sendComment(String.valueOf(playBackLog));
    }

    private void handleCreateReplay(int playBackLog, CreatePostCommentDataRep rep) throws Exception {
        // Both handlers call hideLoading first, so the loading state ends on success, failure and
        // error alike.
        mRootView.hideLoading();
        if (rep.isSuccess()) {
            mRootView.showPostReply(rep.getData().comment);
        } else {
            // On failure the view gets the post ID, -1 for both middle values and the server
            // message; the error path passes the same -1 values.
            mRootView.showPostReplyResult(playBackLog, -1, -1, rep.getMsg());
        }
    }

    private void handleCreateReplayError(int playBackLog, Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        mRootView.hideLoading();
        if (e instanceof ConnectException) {
            String string = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showPostReplyResult(playBackLog, -1, -1, string);
        } else {
            mRootView.showPostReplyResult(playBackLog, -1, -1, "评论失败");
        }
    }
}
