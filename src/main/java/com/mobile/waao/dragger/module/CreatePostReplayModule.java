/*
 * Binds CreatePostReplayContract.Model to CreatePostReplayModel and provides an ActivityScope
 * RxPermissions built from the create post replay View.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.CreatePostReplayContract;
import com.mobile.waao.dragger.model.CreatePostReplayModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class CreatePostReplayModule {

    @Binds
    abstract CreatePostReplayContract.Model bindCreatePostReplayModel(CreatePostReplayModel createPostReplayModel);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(CreatePostReplayContract.View view) {
        // getActivity must return a FragmentActivity; otherwise the cast throws ClassCastException
        // before RxPermissions is built.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
