/*
 * Dagger module for the account recommendation screen. It binds the recommendation Model contract
 * to AccountRecommendModel and the follow-user contract to FollowUserModel, and provides
 * RxPermissions under the activity scope.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.AccountRecommendContract;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.model.AccountRecommendModel;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AccountRecommendModule {

    @Binds
    abstract AccountRecommendContract.Model bindAccountRecommendModel(AccountRecommendModel model);

    @Binds
    abstract FollowUserContract.Model bindFollowUserModel(FollowUserModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(AccountRecommendContract.View view) {
        // Needs the view's getActivity() to return a FragmentActivity, or the cast throws
        // ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
