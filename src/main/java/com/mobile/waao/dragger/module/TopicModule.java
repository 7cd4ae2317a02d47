/*
 * Binds TopicContract.Model to TopicModel and creates an RxPermissions from the topic view's host
 * activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.TopicContract;
import com.mobile.waao.dragger.model.TopicModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class TopicModule {

    @Binds
    abstract TopicContract.Model bindModel(TopicModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(TopicContract.View view) {
        // Throws ClassCastException if the host activity is not a FragmentActivity.
        return new RxPermissions(((FragmentActivity) view.getHostActivity()));
    }

}
