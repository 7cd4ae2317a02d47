/*
 * Sends like and unlike requests for a post, or for a reply or comment under it. On a success
 * response it hands the view a PostPraise that describes the new state. Each call also reports the
 * like through DataSender. Errors are only logged at debug level, so the view hears nothing when a
 * request fails.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.app.localData.DataSender;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.mvp.model.api.RequestJsonBody;
import com.mobile.waao.mvp.model.bean.PostPraise;
import com.mobile.waao.mvp.model.entity.response.PostPraiseDataRep;

import javax.inject.Inject;

import timber.log.Timber;

public class PostPraisePresenter extends BasePresenter<PostPraiseContract.Model, PostPraiseContract.View> {

    @Inject
    public PostPraisePresenter(PostPraiseContract.Model model, PostPraiseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void praisePost(int postId, boolean praised) {
        RequestJsonBody body = new RequestJsonBody();
        body.putInt("post_id", postId);
        body.putBoolean("like", praised);
        request("praisePost", mModel.praisePost(body.buildBody()),
                (PostPraiseDataRep rep)-> onPraiseResult(postId, praised, rep),
                (Throwable e)-> logPraiseError(e));

        // Sits outside both callbacks, so it runs on every call whether or not the server accepts
        // the change.
        DataSender.sendLike(praised, String.valueOf(postId));
    }

    /**
     * A failure response is ignored, so the view keeps whatever state it showed before the
     * request.
     */
    private void onPraiseResult(int postId, boolean praised, PostPraiseDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            PostPraise praise = new PostPraise();
            praise.postId = postId;
            praise.like = praised;
            mRootView.showPostPraise(praise);
        }
    }

    private static void logPraiseError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
    }

    /**
     * Reply and comment ids of zero or below are left out of the body. For example, (5, 12, 0,
     * true) sends post_id 5, reply_id 12 and like true, with no comment_id.
     */
    public void praiseReplayComment(int postId, int replayId, int commentId, boolean praised) {
        RequestJsonBody body = new RequestJsonBody();
        body.putInt("post_id", postId);
        if (replayId > 0) {
            body.putInt("reply_id", replayId);
        }
        if (commentId > 0) {
            body.putInt("comment_id", commentId);
        }
        body.putBoolean("like", praised);

        request("praisePostReplayComment", mModel.cancelPostPraise(body.buildBody()),
                (PostPraiseDataRep rep)-> onPraiseReplayResult(postId, praised, replayId, commentId, rep),
                (Throwable e)-> logPraiseReplayError(e));

        DataSender.sendLike(praised, String.valueOf(postId));
    }

    /**
     * The PostPraise carries replayId and commentId exactly as passed, including zero values that
     * were left out of the request body.
     */
    private void onPraiseReplayResult(int postId, boolean praised, int replayId, int commentId, PostPraiseDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            PostPraise praise = new PostPraise();
            praise.postId = postId;
            praise.like = praised;
            praise.replayId = replayId;
            praise.commentId = commentId;
            mRootView.showPostPraise(praise);
        }
    }


    private static void logPraiseReplayError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
    }

}
