/*
 * Binds the Mine model to its contract and, per fragment scope, builds an RxPermissions from the
 * activity the view returns through getActivity7.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.FragmentScope;
import com.mobile.waao.dragger.contract.MineContract;
import com.mobile.waao.dragger.model.MineModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MineModule {

    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);

    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(MineContract.View view) {
        // The cast needs a FragmentActivity; any other type throws ClassCastException.
        return new RxPermissions((FragmentActivity)view.getActivity7());
    }
}
