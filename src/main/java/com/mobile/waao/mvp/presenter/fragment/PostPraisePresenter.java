/*
 * Sends like or unlike requests for a post, or for a reply or comment under it. Each request
 * builds RequestParams with the post ID and the like flag and hands the model's observable to a.
 * The like is then reported through DataSender.sendDAPostLike at once, without waiting for the
 * response. On a successful response, a PostPraise describing the new state is built and passed to
 * d.showPraise; request errors are only logged.
 */
package com.mobile.waao.mvp.presenter.fragment;

import logging.core.Logger;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.app.localData.DataSender;
import com.mobile.waao.mvp.contract.PostPraiseContract;
import com.mobile.waao.mvp.model.request.RequestParams;
import com.mobile.waao.mvp.model.bean.PostPraise;
import com.mobile.waao.mvp.model.entity.response.PostPraiseDataRep;

public class PostPraisePresenter extends BasePresenter<PostPraiseContract.Model, PostPraiseContract.PostPraiseView> {
    public PostPraisePresenter(PostPraiseContract.Model model, PostPraiseContract.PostPraiseView rootView) {
        super(model, rootView);
    }

    /**
     * The IDs are copied into PostPraise exactly as passed, including zero values that were left
     * out of the request.
     */
    private void onReplyPraised(int postId, boolean praise, int replyId, int commentId, PostPraiseDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            PostPraise data = new PostPraise();
            data.postId = postId;
            data.like = praise;
            data.replayId = replyId;
            data.commentId = commentId;
            d.showPraise(data);
        }
    }

    /**
     * Only postId and like are set here; the reply and comment IDs keep their default values.
     */
    private void onPostPraised(int postId, boolean praise, PostPraiseDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            PostPraise data = new PostPraise();
            data.postId = postId;
            data.like = praise;
            d.showPraise(data);
        }
    }

    private static void onPraiseError(Throwable throwable) throws Exception {
        Logger.log("%s%s", "REQUEST ERR:", throwable.getMessage());
    }

    private static void onReplyPraiseError(Throwable throwable) throws Exception {
        Logger.log("%s%s", "REQUEST ERR:", throwable.getMessage());
    }

    public void praisePostReply(int postId, int replyId, int commentId, boolean praise) {
        RequestParams params = new RequestParams();
        params.put("post_id", postId);
        // Reply and comment IDs are added only when positive, so 0 or a negative value leaves the
        // key out. Example: replyId 12 and commentId 0 send post_id, reply_id and like.
        if (replyId > 0) params.put("reply_id", replyId);
        if (commentId > 0) params.put("comment_id", commentId);
        params.put("like", praise);
        a("praisePostReplayComment",
                ((PostPraiseContract.Model) c).requestPraisePostReply(params.build()),
                rep -> onReplyPraised(postId, praise, replyId, commentId, rep),
                PostPraisePresenter::onPraiseError);
        // Runs right after the request is started, so it is sent even if the request later fails.
        DataSender.sendDAPostLike(praise, String.valueOf(postId));
    }

    public void praisePost(int postId, boolean praise) {
        RequestParams params = new RequestParams();
        params.put("post_id", postId);
        params.put("like", praise);
        a("praisePost",
                ((PostPraiseContract.Model) c).requestPraisePost(params.build()),
                rep -> onPostPraised(postId, praise, rep),
                PostPraisePresenter::onReplyPraiseError);
        // As in praisePostReply, this is reported before the response arrives.
        DataSender.sendDAPostLike(praise, String.valueOf(postId));
    }

    @Override
    public void e() {
        super.e();
    }
}
