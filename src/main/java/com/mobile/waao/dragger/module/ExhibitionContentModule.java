/*
 * Wires the exhibition content screen. ExhibitionContentContract.Model resolves to
 * ExhibitionContentModel and SalePostPraiseContract.Model to SalePostPraiseModel, and
 * RxPermissions is built from the View.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.ExhibitionContentContract;
import com.mobile.waao.dragger.contract.SalePostPraiseContract;
import com.mobile.waao.dragger.model.ExhibitionContentModel;
import com.mobile.waao.dragger.model.SalePostPraiseModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class ExhibitionContentModule {

    @Binds
    abstract ExhibitionContentContract.Model bindExhibitionContentModel(ExhibitionContentModel exhibitionContentModel);

    /**
     * Lets the same screen request the sale post praise Model alongside its own, so Dagger must be
     * able to construct SalePostPraiseModel.
     */
    @Binds
    abstract SalePostPraiseContract.Model bindSalePostPraiseModel(SalePostPraiseModel salePostPraiseModel);

    /**
     * Uses getActivity on the view. The result must be a FragmentActivity, or the cast throws
     * ClassCastException.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(ExhibitionContentContract.View view) {
        // Scoped by ActivityScope, so one component reuses this instance rather than calling
        // again.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
