/*
 * Binds the post publish model to its contract and provides an activity-scoped RxPermissions
 * wrapping the view's host activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.PostPublishContract;
import com.mobile.waao.dragger.model.PostPublishModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class PostPublishModule {

    @Binds
    abstract PostPublishContract.Model bindPostPublishModel(PostPublishModel postPublishModel);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(PostPublishContract.View view) {
        // getHostActivity must return a FragmentActivity, or the cast throws ClassCastException.
        return new RxPermissions((FragmentActivity)view.getHostActivity());
    }
}
