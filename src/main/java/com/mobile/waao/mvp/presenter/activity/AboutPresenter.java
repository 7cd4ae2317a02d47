/*
 * Presenter that ties AboutContract's model and view together with no logic of its own; its e
 * override only delegates to the superclass.
 */
package com.mobile.waao.mvp.presenter.activity;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.mvp.contract.AboutContract;

public class AboutPresenter extends BasePresenter<AboutContract.Model, AboutContract.View> {

    public AboutPresenter(AboutContract.Model model, AboutContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void e() {
        super.e();
    }

}
