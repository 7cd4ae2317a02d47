/*
 * Sends like requests for sale posts, and for comments or replies on them, then reports the
 * outcome to the view. Each public method builds a JSON body with RequestJsonBody and passes the
 * model call to request with a success callback and an error callback. On a successful response,
 * the handler builds a SalePostPraise from the arguments the lambda captured rather than from the
 * response data. Both paths end in the same showSalePostPraise call. Failed responses and thrown
 * errors are only logged.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.dragger.contract.SalePostPraiseContract;
import com.mobile.waao.mvp.model.api.RequestJsonBody;
import com.mobile.waao.mvp.model.bean.SalePostPraise;
import com.mobile.waao.mvp.model.entity.response.SalePostPraiseDataRep;

import javax.inject.Inject;

import timber.log.Timber;

public class SalePostPraisePresenter extends BasePresenter<SalePostPraiseContract.Model, SalePostPraiseContract.View> {

    @Inject
    public SalePostPraisePresenter(SalePostPraiseContract.Model model, SalePostPraiseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 点赞
     */
    public void praisePost(int goodsId, boolean praiseOnly) {
        // The body carries goods_id, plus praiseOnly under the key like. The same value is echoed
        // back to the view as the bean's like field.
        RequestJsonBody requestBody = new RequestJsonBody();
        requestBody.putInt("goods_id", goodsId);
        requestBody.putBoolean("like", praiseOnly);
        request("praisePost", mModel.praiseSalePost(requestBody.buildBody()),
                (rep) -> onPraiseSuccess(goodsId, praiseOnly, rep),
                SalePostPraisePresenter::onPraiseError);
    }

    private void onPraiseSuccess(int goodsId, boolean like, SalePostPraiseDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            // The bean is built from the captured arguments, so the view sees exactly what was
            // sent. replayId and commentId are not set on this path.
            SalePostPraise bean = new SalePostPraise();
            bean.goodsId = goodsId;
            bean.like = like;
            mRootView.showSalePostPraise(bean);
        }
    }

    private static void onPraiseError(Throwable t) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", t.getMessage());
    }


    /**
     * 评论或回复点赞，reply_id / comment_id 仅在大于 0 时发送
     */
    public void praisePostReplyComment(int goodsId, int replayId, int commentId, boolean like) {
        RequestJsonBody requestBody = new RequestJsonBody();
        requestBody.putInt("goods_id", goodsId);
        // Ids of zero or below are left out of the body. For example, replayId 0 with commentId 42
        // sends only goods_id, comment_id and like.
        if (replayId > 0) {
            requestBody.putInt("reply_id", replayId);
        }
        if (commentId > 0) {
            requestBody.putInt("comment_id", commentId);
        }
        requestBody.putBoolean("like", like);
        // This body goes to the model's cancelSalePostPraise for both values of like. The like
        // field inside the body carries the direction.
        request("praisePostReplayComment", mModel.cancelSalePostPraise(requestBody.buildBody()),
                (rep) -> onReplyCommentPraiseSuccess(goodsId, like, replayId, commentId, rep),
                SalePostPraisePresenter::onReplyCommentPraiseError);
    }

    private void onReplyCommentPraiseSuccess(int goodsId, boolean like, int replayId, int commentId, SalePostPraiseDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            SalePostPraise bean = new SalePostPraise();
            bean.goodsId = goodsId;
            bean.like = like;
            // Both ids are copied exactly as passed, including zero or negative values that were
            // left out of the request. This lets the view compare them with its own items.
            bean.replayId = replayId;
            bean.commentId = commentId;
            mRootView.showSalePostPraise(bean);
        }
    }

    private static void onReplyCommentPraiseError(Throwable t) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", t.getMessage());
    }
}
