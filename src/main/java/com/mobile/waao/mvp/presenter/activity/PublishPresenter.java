/*
 * Presenter joining PublishModel and PublishView through BasePresenter; it adds no behaviour of
 * its own, and its e override only calls the superclass.
 */
package com.mobile.waao.mvp.presenter.activity;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.mvp.contract.PublishContract.PublishModel;
import com.mobile.waao.mvp.contract.PublishContract.PublishView;

public class PublishPresenter extends BasePresenter<PublishModel, PublishView> {
    public PublishPresenter(PublishModel model, PublishView rootView) {
        super(model, rootView);
    }

    @Override
    public void e() {
        super.e();
    }
}
