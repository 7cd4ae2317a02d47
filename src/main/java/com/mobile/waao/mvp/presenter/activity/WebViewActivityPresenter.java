/*
 * Presenter joining WebViewModel and WebViewView through BasePresenter; it adds no behaviour of
 * its own, and its e override only calls the superclass.
 */
package com.mobile.waao.mvp.presenter.activity;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.mvp.contract.WebViewContract.WebViewModel;
import com.mobile.waao.mvp.contract.WebViewContract.WebViewView;

public class WebViewActivityPresenter extends BasePresenter<WebViewModel, WebViewView> {
    public WebViewActivityPresenter(WebViewModel model, WebViewView rootView) {
        super(model, rootView);
    }

    @Override
    public void e() {
        super.e();
    }
}
