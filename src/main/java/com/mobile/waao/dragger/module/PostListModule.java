/*
 * Configures the post list screen: its list model plus the follow-user and post-praise models are
 * bound to their contracts, and an activity-scoped RxPermissions is built from the view's
 * activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostListContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.PostListModel;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class PostListModule {

    /**
     * These follow and praise bindings match those in the post detail and message center modules.
     */
    @Binds
    abstract FollowUserContract.Model bindFollowUserModel(FollowUserModel followUserModel);

    @Binds
    abstract PostListContract.Model bindPostListModel(PostListModel postListModel);

    @Binds
    abstract PostPraiseContract.Model bindPostPraiseModel(PostPraiseModel model);


    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(PostListContract.View view) {
        // If getActivity returns anything other than a FragmentActivity, this cast throws
        // ClassCastException.
        return new RxPermissions((FragmentActivity)view.getActivity());
    }
}
