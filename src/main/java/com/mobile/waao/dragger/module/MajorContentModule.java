/*
 * Wires the major content screen. MajorContentContract.Model resolves to MajorContentModel and
 * PostPraiseContract.Model to PostPraiseModel, and an ActivityScope RxPermissions is built from
 * the View's activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.MajorContentContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.model.MajorContentModel;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MajorContentModule {

    @Binds
    abstract MajorContentContract.Model bindMajorContentModel(MajorContentModel majorContentModel);

    /**
     * Lets this screen request the post praise Model next to its own, so Dagger must be able to
     * construct PostPraiseModel.
     */
    @Binds
    abstract PostPraiseContract.Model bindPostPraiseModel(PostPraiseModel postPraiseModel);

    /**
     * Uses getActivity on the view. A result that is not a FragmentActivity fails the cast.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(MajorContentContract.View view) {
        // Under ActivityScope the component builds this once and reuses it.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
