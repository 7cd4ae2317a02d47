/*
 * Maps the topic category contract's Model to TopicCategoryModel and builds an RxPermissions from
 * that view's host activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.TopicCategoryContract;
import com.mobile.waao.dragger.model.TopicCategoryModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class TopicCategoryModule {

    @Binds
    abstract TopicCategoryContract.Model bindModel(TopicCategoryModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(TopicCategoryContract.View view) {
        // Throws ClassCastException unless getHostActivity returns a FragmentActivity.
        return new RxPermissions(((FragmentActivity) view.getHostActivity()));
    }

}
