/*
 * Maps the search contract's Model to SearchModel and creates an RxPermissions from the search
 * view's host activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.SearchContract;
import com.mobile.waao.dragger.model.SearchModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SearchModule {

    @Binds
    abstract SearchContract.Model bindModel(SearchModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(SearchContract.View view) {
        // Throws ClassCastException unless the host activity is a FragmentActivity.
        return new RxPermissions(((FragmentActivity) view.getHostActivity()));
    }

}
