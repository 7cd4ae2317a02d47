/*
 * Binds the post-praise, video-list and follow-user model interfaces to their implementations and
 * supplies RxPermissions for the video-list screen, one per activity scope. The permission object
 * is built from the host activity of the injected view.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.VideoListContract;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.VideoListModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class VideoListModule {

    /**
     * A request for PostPraiseContract.Model yields a PostPraiseModel, which Dagger must be able
     * to construct; the other two bindings work the same way.
     */
    @Binds
    abstract PostPraiseContract.Model bindPostPraiseModel(PostPraiseModel model);

    @Binds
    abstract VideoListContract.Model bindVideoListModel(VideoListModel model);

    @Binds
    abstract FollowUserContract.Model bindFollowUserModel(FollowUserModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(VideoListContract.View view){
        // The cast throws ClassCastException unless the host activity is a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getHostActivity());
    }

}
