/*
 * Dagger module for the follow list screen that binds the list contract to FollowListModel and the
 * follow-user contract to FollowUserModel, and provides RxPermissions from the view's activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.mobile.waao.dragger.contract.AccountFollowListContract;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.model.FollowListModel;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AccountFollowListModule {

    @Binds
    abstract AccountFollowListContract.Model bindFollowListModel(FollowListModel model);

    @Binds
    abstract FollowUserContract.Model bindFollowUserModel(FollowUserModel model);

    /**
     * Carries no scope annotation, so Dagger calls this method for each injection that requests
     * RxPermissions.
     */
    @Provides
    static RxPermissions provideRxPermissions(AccountFollowListContract.View view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
