/*
 * Declares which concrete models serve the message center screen's three model contracts, so
 * injecting a contract yields the matching model class; it provides no other objects.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.MessageCenterContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.MessageCenterModel;
import com.mobile.waao.dragger.model.PostPraiseModel;

import dagger.Binds;

@dagger.Module
public abstract class MessageCenterModule {

    @Binds
    abstract MessageCenterContract.Model bindMessageCenterModel(MessageCenterModel model);

    /**
     * The follow-user and post-praise models are bound alongside, as they are in other modules in
     * this package.
     */
    @Binds
    abstract FollowUserContract.Model bindFollowUserModel(FollowUserModel followUserModel);

    @Binds
    abstract PostPraiseContract.Model bindPostPraiseModel(PostPraiseModel model);
}
