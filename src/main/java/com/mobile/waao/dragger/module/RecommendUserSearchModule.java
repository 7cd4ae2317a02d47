/*
 * Binds the RecommendUserSearch model to its contract and provides an activity-scoped
 * RxPermissions wrapping the view's host activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.RecommendUserSearchContract;
import com.mobile.waao.dragger.model.RecommendUserSearchModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class RecommendUserSearchModule {

    /**
     * Dagger supplies RecommendUserSearchModel wherever the contract's Model type is injected.
     */
    @Binds
    abstract RecommendUserSearchContract.Model bindRecommendUserSearchModel(RecommendUserSearchModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(RecommendUserSearchContract.View view) {
        // The cast needs a FragmentActivity; other types throw ClassCastException.
        return new RxPermissions((FragmentActivity)view.getHostActivity());
    }
}
