/*
 * Presenter that sends three kinds of comment request, createPostReplayComment, createPostComment
 * and createPostReplay, each through its own c method and its own handler pair passed to a. The
 * handler lambdas capture the ids from the call, so a failure can pass them back through
 * createCommentFailure, with -1 filling the slots a request lacks. On success, all three pass
 * getData().comment to createCommentSuccess. Each public method also calls
 * DataSender.sendDAPostComment with the id as a string once a returns.
 */
package com.mobile.waao.mvp.presenter.activity;

import a.a.a_2;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.R;
import com.mobile.waao.app.localData.DataSender;
import com.mobile.waao.mvp.contract.CreatePostReplayContract;
import com.mobile.waao.mvp.model.entity.response.aliyun.CreatePostCommentDataRep;

import java.net.ConnectException;

import okhttp3.RequestBody;

public class CreatePostReplayPresenter extends BasePresenter<CreatePostReplayContract.Model, CreatePostReplayContract.View> {

    public CreatePostReplayPresenter(CreatePostReplayContract.Model model, CreatePostReplayContract.View rootView) {
        super(model, rootView);
    }
    private void handleReplayResult(int id,int post_id,int comment_id, CreatePostCommentDataRep createPostCommentDataRep) throws Exception {
        d.g();
        if(createPostCommentDataRep.isSuccess()){
            d.createCommentSuccess(createPostCommentDataRep.getData().comment);
        }else{
            d.createCommentFailure(id,post_id,comment_id,createPostCommentDataRep.getMsg());
        }
    }

    /**
     * A ConnectException goes to showErrorMessage without any ids; only other errors reach
     * createCommentFailure with id, post_id and comment_id.
     */
    private void handleReplayError(int id,int post_id,int comment_id, Throwable throwable) throws Exception {
        a_2.a("%s%s","REQUEST ERR:",throwable.getMessage());
        d.g();
        if(throwable instanceof ConnectException){
            String msg=d.getContext().getString(R.string.STRID_connect_exception);
            d.showErrorMessage(msg);
        }else{
            d.createCommentFailure(id,post_id,comment_id,"评论回复失败");
        }
    }

    /**
     * post_id here receives the partition_id supplied by createPostComment, and -1 fills the
     * comment_id slot on failure.
     */
    private void handleCommentResult(int id,int post_id, CreatePostCommentDataRep createPostCommentDataRep) throws Exception {
        d.g();
        if(createPostCommentDataRep.isSuccess()){
            d.createCommentSuccess(createPostCommentDataRep.getData().comment);
        }else{
            d.createCommentFailure(id,post_id,-1,createPostCommentDataRep.getMsg());
        }
    }


    /**
     * As with the reply handler, a connection error skips createCommentFailure, so the ids are not
     * reported for it.
     */
    private void handleCommentError(int id,int post_id, Throwable throwable) throws Exception {
        a_2.a("%s%s","REQUEST ERR:",throwable.getMessage());
        d.g();
        if(throwable instanceof ConnectException){
            String msg=d.getContext().getString(R.string.STRID_connect_exception);
            d.showErrorMessage(msg);
        }else{
            d.createCommentFailure(id,post_id,-1,"评论回复失败");
        }
    }

    /**
     * createPostReplay supplies only id, so -1 fills both the post_id and comment_id slots on
     * failure.
     */
    private void handlePostReplayResult(int id, CreatePostCommentDataRep createPostCommentDataRep) throws Exception {
        d.g();
        if(createPostCommentDataRep.isSuccess()){
            d.createCommentSuccess(createPostCommentDataRep.getData().comment);
        }else{
            d.createCommentFailure(id,-1,-1,createPostCommentDataRep.getMsg());
        }
    }

    private void handlePostReplayError(int id, Throwable throwable) throws Exception {
        a_2.a("%s%s","REQUEST ERR:",throwable.getMessage());
        d.g();
        if(throwable instanceof ConnectException){
            String msg=d.getContext().getString(R.string.STRID_connect_exception);
            d.showErrorMessage(msg);
        }else{
            // This fallback literal differs from the one used by the reply-to-comment and
            // partition-comment handlers.
            d.createCommentFailure(id,-1,-1,"评论失败");
        }
    }


    /**
     * The lambdas capture id, post_id and comment_id, so the handlers can say which comment an
     * outcome belongs to.
     */
    public void createReplayComment(int id,int post_id,int comment_id, RequestBody content) {

        a("createPostReplayComment",
                c.createPostReplayComment(id,post_id,comment_id,content),
                createPostCommentDataRep -> handleReplayResult(id,post_id,comment_id,createPostCommentDataRep),
                throwable -> handleReplayError(id,post_id,comment_id,throwable));
        // This call sits outside both handlers and runs after a returns, whatever the request's
        // outcome; it sends only id, not post_id or comment_id.
        DataSender.sendDAPostComment(String.valueOf(id));
    }

    public void createPostComment(int id,int partition_id, RequestBody content) {
        a("createPostComment",
                c.createPostComment(id,partition_id,content),
                createPostCommentDataRep -> handleCommentResult(id,partition_id,createPostCommentDataRep),
                throwable -> handleCommentError(id,partition_id,throwable));
        // As in createReplayComment, this runs unconditionally and sends id, not partition_id.
        DataSender.sendDAPostComment(String.valueOf(id));

    }

    public void createPostReplay(int id, RequestBody content) {
        a("createPostReplay",
                c.createPostReplay(id,content),
                createPostCommentDataRep -> handlePostReplayResult(id,createPostCommentDataRep),
                throwable -> handlePostReplayError(id,throwable));
        DataSender.sendDAPostComment(String.valueOf(id));

    }

    /**
     * An empty override with no super call, so b does nothing in this presenter.
     */
    @Override
    public void b() {

    }

    @Override
    public void e() {
        super.e();
    }

}
