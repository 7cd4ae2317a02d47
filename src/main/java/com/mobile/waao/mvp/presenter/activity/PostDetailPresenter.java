/*
 * Presenter that loads one post's detail for the id in postId. b sends the request; a success
 * passes the data to showPostDetail, and anything else shows an error message. A ConnectException
 * gets the connection string instead of the generic text.
 */
package com.mobile.waao.mvp.presenter.activity;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.R;
import com.mobile.waao.mvp.contract.PostDetailContract;
import com.mobile.waao.mvp.model.entity.response.PostDetailDataRep;

import java.net.ConnectException;

import util.log.Logger;

public class PostDetailPresenter extends BasePresenter<PostDetailContract.Model, PostDetailContract.View> {

    /**
     * Must be set before b runs, since b reads it when sending the request; an unset field sends
     * 0.
     */
    public int postId;

    public PostDetailPresenter(PostDetailContract.Model model, PostDetailContract.View rootView) {
        super(model, rootView);
    }

    private void onPostDetailResponse(PostDetailDataRep rep) throws Exception{
        if (rep.isSuccess()) {
            d.showPostDetail(rep.getData());
        } else {
            // The same fixed text is used for a non-success reply and for errors other than
            // ConnectException.
            d.showMessage("图文信息加载失败");
        }
    }

    private void onPostDetailError(Throwable throwable) throws Exception {
        Logger.log("REQUEST ERR:" + throwable.getMessage());
        if (throwable instanceof ConnectException) {
            String errorInfo = d.getActivity()
                    .getString(R.string.STRID_connect_exception);
            d.showMessage(errorInfo);
        } else {
            d.showMessage("图文信息加载失败");
        }
    }

    // 请求帖子详情
    @Override
    public void b() {
        a("getPostDetail", ((PostDetailContract.Model) c).getPostDetail(postId),
                rep->{onPostDetailResponse(rep);}, error->onPostDetailError(error));
    }

    @Override
    public void e() {
        super.e();
    }
}
