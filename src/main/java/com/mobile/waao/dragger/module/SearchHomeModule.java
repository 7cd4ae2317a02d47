/*
 * Binds three contract models for the search home screen: search home, follow user and post
 * praise. Each one maps to its concrete model class so that the screen can be injected with all
 * three.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.SearchHomeContract;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.SearchHomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchHomeModule {

    @Binds
    abstract SearchHomeContract.Model bindSearchHomeModel(SearchHomeModel model);

    @Binds
    abstract FollowUserContract.Model bindFollowUserModel(FollowUserModel model);

    /**
     * PostPraiseModel is supplied wherever PostPraiseContract.Model is injected for this screen.
     */
    @Binds
    abstract PostPraiseContract.Model bindPostPraiseModel(PostPraiseModel model);

}
