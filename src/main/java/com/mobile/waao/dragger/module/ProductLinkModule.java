/*
 * Binds the product link model to its contract and supplies an activity-scoped RxPermissions built
 * from the view's host activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.ProductLinkContract;
import com.mobile.waao.dragger.model.ProductLinkModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class ProductLinkModule {

    @Binds
    abstract ProductLinkContract.Model bindProductLinkModel(ProductLinkModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(ProductLinkContract.View view) {
        // The host activity must be a FragmentActivity, or this cast throws ClassCastException.
        return new RxPermissions((FragmentActivity)view.getHostActivity());
    }
}
