/*
 * Maps three contract Models to concrete classes for the follow account post list screen: the list
 * itself, following users and post praise. It provides no RxPermissions.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.FollowAccountPostListContract;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.model.FollowAccountPostListModel;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.PostPraiseModel;

import dagger.Binds;

@dagger.Module
public abstract class FollowAccountPostListModule {
    @Binds
    abstract FollowAccountPostListContract.Model bindFollowAccountPostListModel(FollowAccountPostListModel followAccountPostListModel);


    /**
     * Each binding needs Dagger to build the concrete model, here FollowUserModel.
     */
    @Binds
    abstract FollowUserContract.Model bindFollowUserModel(FollowUserModel followUserModel);

    @Binds
    abstract PostPraiseContract.Model bindPostPraiseModel(PostPraiseModel postPraiseModel);
}
