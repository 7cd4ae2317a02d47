/*
 * Presenter that hands a MainActContract model and view to BasePresenter; its e override only
 * calls the superclass version.
 */
package com.mobile.waao.mvp.presenter.activity;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.mvp.contract.MainActContract;

/**
 * 主页面
 */
public class MainActPresenter extends BasePresenter<MainActContract.Model, MainActContract.View> {

    public MainActPresenter(MainActContract.Model model, MainActContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void e() {
        super.e();
    }
}
