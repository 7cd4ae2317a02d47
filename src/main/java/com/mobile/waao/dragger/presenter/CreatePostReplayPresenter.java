/*
 * Sends a new comment on a post, on a comment, or on a reply, identified by postId, commentId and
 * replyId, and reports each outcome to the view. Each public method picks one of two model calls
 * depending on whether accountId is 0. It then sends the call through request and hands the reply
 * to a success or error handler that first hides loading. A successful reply shows the returned
 * comment. A failed one reports the ids with a message, and -1 fills any id the method does not
 * have.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.DataSender;
import com.mobile.waao.dragger.contract.CreatePostReplayContract;
import com.mobile.waao.mvp.model.entity.response.CreatePostCommentDataRep;

import io.reactivex.Observable;

import java.net.ConnectException;

import javax.inject.Inject;

import okhttp3.RequestBody;

import timber.log.Timber;

@ActivityScope
public class CreatePostReplayPresenter extends BasePresenter<CreatePostReplayContract.Model, CreatePostReplayContract.View> {
    @Inject
    public CreatePostReplayPresenter(CreatePostReplayContract.Model model, CreatePostReplayContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void createPostReplay(int accountId, int postId, RequestBody body) {
        Observable<CreatePostCommentDataRep> observable;
        // accountId 0 selects the plain model call, and any other value selects the Thread
        // variant. Only in this branch does a post reply call DataSender.sendComment. It fires
        // before the request runs, whatever the result.
        if (accountId == 0) {
            observable = mModel.createPostReply(postId, body);
            DataSender.sendComment(String.valueOf(postId));
        } else {
            observable = mModel.createPostReplyThread(postId, body);
        }
        // postId is captured by both handlers so the view can be told which post a failure belongs
        // to.
        request("createPostReplay", observable,
                createPostCommentDataRep -> handleReplaySuccess(postId, createPostCommentDataRep),
                throwable -> handleReplayError(postId, throwable));
    }

    private void handleReplaySuccess(int postId, CreatePostCommentDataRep createPostCommentDataRep) throws Exception {
        mRootView.hideLoading();
        if (createPostCommentDataRep.isSuccess()) {
            mRootView.showPostReply(createPostCommentDataRep.getData().comment);
        } else {
            // Passes -1 for both the comment and reply ids, since createPostReplay takes neither.
            mRootView.showPostReplyResult(postId, -1, -1, createPostCommentDataRep.getMsg());
        }
    }

    private void handleReplayError(int postId, Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        mRootView.hideLoading();
        // Only a ConnectException gets the localized connect message. Here both messages go
        // through showPostReplyResult, unlike the comment handlers, which send the connect message
        // to showMessage.
        if (throwable instanceof ConnectException) {
            String errMsg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showPostReplyResult(postId, -1, -1, errMsg);
        } else {
            mRootView.showPostReplyResult(postId, -1, -1, "评论失败");
        }
    }

    public void createPostComment(int accountId, int postId, int commentId, RequestBody body) { //评论回复
        Observable<CreatePostCommentDataRep> observable;
        // Same choice between 0 and non-zero as createPostReplay, but here sendComment runs for
        // both account values.
        if (accountId == 0) {
            observable = mModel.createCommentReply(postId, commentId, body);
        } else {
            observable = mModel.createCommentReplyThread(postId, commentId, body);
        }
        request("createPostComment", observable,
                createPostCommentDataRep -> handleCommentSuccess(postId, commentId, createPostCommentDataRep),
                throwable -> handleCommentError(postId, commentId, throwable));
        // Called right after request, without waiting for the reply, so it fires even when the
        // comment later fails.
        DataSender.sendComment(String.valueOf(postId));
    }

    private void handleCommentSuccess(int postId, int commentId, CreatePostCommentDataRep createPostCommentDataRep) throws Exception {
        mRootView.hideLoading();
        if (createPostCommentDataRep.isSuccess()) {
            mRootView.showPostReply(createPostCommentDataRep.getData().comment);
        } else {
            // commentId is passed through and only replyId is -1.
            mRootView.showPostReplyResult(postId, commentId, -1,createPostCommentDataRep.getMsg());
        }
    }

    private void handleCommentError(int postId, int commentId, Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        mRootView.hideLoading();
        // A connection failure goes to showMessage and skips showPostReplyResult, so the view
        // receives no ids in this case.
        if (throwable instanceof ConnectException) {
            String errMsg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showMessage(errMsg);
        } else{
            mRootView.showPostReplyResult(postId, commentId, -1,"评论回复失败");
        }
    }

    public void createPostReplayComment(int accountId, int postId, int commentId, int replyId, RequestBody body) { //子回复回复
        Observable<CreatePostCommentDataRep> observable;
        // accountId 0 again picks the model call without the Thread suffix. All three ids go to
        // the model in both branches.
        if (accountId == 0) {
            observable = mModel.createReplyToReply(postId, commentId, replyId, body);
        } else {
            observable = mModel.createReplyToReplyThread(postId, commentId, replyId, body);
        }
        request("createPostReplayComment", observable,
                createPostCommentDataRep -> handleReplyCommentSuccess(postId, commentId, replyId, createPostCommentDataRep),
                throwable -> handleReplyCommentError(postId, commentId, replyId, throwable));
        // As in createPostComment, DataSender is notified on every call, before the reply is
        // known.
        DataSender.sendComment(String.valueOf(postId));
    }

    private void handleReplyCommentSuccess(int postId, int commentId, int replyId, CreatePostCommentDataRep createPostCommentDataRep) throws Exception {
        mRootView.hideLoading();
        if (createPostCommentDataRep.isSuccess()) {
            mRootView.showPostReply(createPostCommentDataRep.getData().comment);
        } else {
            // All three ids are passed back together with the server's message.
            mRootView.showPostReplyResult(postId, commentId, replyId,createPostCommentDataRep.getMsg());
        }
    }

    private void handleReplyCommentError(int postId, int commentId, int replyId, Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        mRootView.hideLoading();
        // As in handleCommentError, a ConnectException yields only a message and no ids.
        if (throwable instanceof ConnectException) {
            String errMsg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
            mRootView.showMessage(errMsg);
        } else {
            mRootView.showPostReplyResult(postId, commentId, replyId,"评论回复失败");
        }
    }
}
