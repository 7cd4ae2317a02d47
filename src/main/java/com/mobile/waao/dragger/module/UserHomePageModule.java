/*
 * Binds the post-praise, user-home-page and follow-user model interfaces to their implementations,
 * and provides RxPermissions for the user home page, one per activity scope. Anything the
 * home-page screen injects through these three interfaces receives the concrete models bound here.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.UserHomePageContract;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.UserHomePageModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class UserHomePageModule {

    /**
     * A request for PostPraiseContract.Model yields a PostPraiseModel, so Dagger must be able to
     * construct that class; the two bindings below follow the same rule.
     */
    @Binds
    abstract PostPraiseContract.Model bindPostPraiseModel(PostPraiseModel model);

    @Binds
    abstract UserHomePageContract.Model bindUserHomePageModel(UserHomePageModel model);

    @Binds
    abstract FollowUserContract.Model bindFollowUserModel(FollowUserModel model);

    /**
     * This reads the activity through getActivity(), not getHostActivity() as some other modules
     * do. The result must be a FragmentActivity or the cast throws ClassCastException.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(UserHomePageContract.View view){
        // Because of the activity scope, this runs once per scoped component; later requests in
        // the same scope reuse the first instance.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
