/*
 * Loads paged comments (replays) of a post, and the replies under one comment, with page sizes
 * held in listPageSize and replyPageSize. Each loader passes its cursor, and for replies the
 * parent PostReply, through to its handlers, so the view can tell which list and page a result or
 * error belongs to. A success goes to showReplays or showReplyComments, and a failed response
 * passes the server message to the matching error method. A request error passes the localised
 * connection message for a ConnectException, or a fixed text otherwise.
 */
package com.mobile.waao.mvp.presenter.fragment;

import logging.core.Logger;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.R;
import com.mobile.waao.mvp.contract.PostReplayContract;
import com.mobile.waao.mvp.model.bean.PostReply;
import com.mobile.waao.mvp.model.entity.response.PostReplayDataRep;

import java.net.ConnectException;

public class PostReplayPresenter extends BasePresenter<PostReplayContract.Model, PostReplayContract.PostReplayView> {
    /**
     * Both page sizes are public and read each time a request is built, so a change applies to the
     * next load.
     */
    public int listPageSize = 10;
    public int replyPageSize = 5;
    public PostReplayPresenter(PostReplayContract.Model model, PostReplayContract.PostReplayView rootView) {
        super(model, rootView);
    }

    private void onReplyCommentsLoaded(PostReply reply, String cursor, PostReplayDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            d.showReplyComments(reply, cursor, rep.getData());
        } else {
            d.showReplyCommentsError(reply, cursor, rep.getMsg());
        }
    }

    private void onReplyCommentsError(PostReply firstReply, String cursor, Throwable throwable) throws Exception {
        Logger.log("%s%s", "REQUEST ERR:", throwable.getMessage());
        // Only a ConnectException gets the string resource; every other error, such as a timeout,
        // gets the fixed text.
        if(throwable instanceof ConnectException) {
            String msg = d.getContext().getString(R.string.STRID_connect_exception);
            d.showReplyCommentsError(firstReply, cursor, msg);
        } else {
            d.showReplyCommentsError(firstReply, cursor, "评论回复加载失败");
        }
    }

    /**
     * On success the cursor is not passed to showReplays; only the error path hands it back.
     */
    private void onReplaysLoaded(String cursor, PostReplayDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            d.showReplays(rep.getData());
        } else {
            d.showReplaysError(cursor, rep.getMsg());
        }
    }

    private void onReplaysError(String cursor, Throwable throwable) throws Exception {
        Logger.log("%s%s", "REQUEST ERR:", throwable.getMessage());
        if(throwable instanceof ConnectException) {
            String msg = d.getContext().getString(R.string.STRID_connect_exception);
            d.showReplaysError(cursor, msg);
        } else {
            d.showReplaysError(cursor, "评论加载失败");
        }
    }

    /**
     * reply.id selects the comment whose replies are loaded, so reply must not be null.
     */
    public void loadReplyComments(int pid, PostReply reply, String cursor) {
        a("requestPostReplayCommentList",
                ((PostReplayContract.Model) c).requestReplyComments(pid, reply.id, cursor, replyPageSize),
                rep -> onReplyCommentsLoaded(reply, cursor, rep),
                throwable -> onReplyCommentsError(reply, cursor, throwable));

    }

    public void loadReplays(int pid, String cursor) {
        a("requestPostReplayList",
                ((PostReplayContract.Model) c).requestReplays(pid, cursor, listPageSize),
                rep -> onReplaysLoaded(cursor, rep),
                throwable -> onReplaysError(cursor, throwable));
    }

    @Override
    public void e() {
        super.e();
    }
}
