/*
 * Presenter joining FragmentModel and FragmentView, with no requests of its own. Its e override
 * runs the superclass step and then sets the error handler, application and app manager fields to
 * null.
 */
package com.mobile.waao.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.mvp.contract.FragmentContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FragmentPresenter extends BasePresenter<FragmentContract.FragmentModel, FragmentContract.FragmentView> {
    /**
     * None of these three fields is assigned in this class; e only clears them.
     */
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.c.d appManager;

    public FragmentPresenter(FragmentContract.FragmentModel model, FragmentContract.FragmentView rootView) {
        super(model, rootView);
    }

    @Override
    public void e() {
        super.e();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }


}
