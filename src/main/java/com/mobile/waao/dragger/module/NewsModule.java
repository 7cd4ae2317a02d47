/*
 * Binds the news model to its contract and provides an activity-scoped RxPermissions built from
 * the view's host activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.NewsContract;
import com.mobile.waao.dragger.model.NewsModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class NewsModule {

    @Binds
    abstract NewsContract.Model bindNewsModel(NewsModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(NewsContract.View view) {
        // The cast requires getHostActivity to return a FragmentActivity; other types throw
        // ClassCastException.
        return new RxPermissions((FragmentActivity)view.getHostActivity());
    }
}
