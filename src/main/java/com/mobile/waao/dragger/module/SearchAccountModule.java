/*
 * Gives the search account screen two model bindings, one for account search and one for following
 * users, mapping each contract to its model class.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.SearchAccountContract;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.SearchAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchAccountModule {

    @Binds
    abstract SearchAccountContract.Model bindSearchAccountModel(SearchAccountModel model);

    /**
     * The follow-user model is bound here too, so that both can be injected.
     */
    @Binds
    abstract FollowUserContract.Model bindFollowUserModel(FollowUserModel model);

}
