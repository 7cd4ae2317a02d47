/*
 * Binds the topic-select model interface to its implementation and supplies RxPermissions for the
 * topic-select screen, one instance per activity scope, built from the view's host activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.TopicSelectContract;
import com.mobile.waao.dragger.model.TopicSelectModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class TopicSelectModule {
    @Binds
    abstract TopicSelectContract.Model bindTopicSelectModel(TopicSelectModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(TopicSelectContract.View view){
        // The cast throws ClassCastException unless the host activity is a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getHostActivity());
    }

}
