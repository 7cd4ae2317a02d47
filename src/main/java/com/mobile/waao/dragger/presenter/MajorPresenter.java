/*
 * Connects a MajorContract model and view through BasePresenter with an @Inject constructor, and
 * is scoped with @ActivityScope.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.dragger.contract.MajorContract;

import javax.inject.Inject;

/**
 * Adds nothing beyond the base presenter; its onDestroy() only calls super.
 */
@ActivityScope
public class MajorPresenter extends BasePresenter<MajorContract.Model, MajorContract.View> {


    @Inject
    public MajorPresenter(MajorContract.Model model, MajorContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
