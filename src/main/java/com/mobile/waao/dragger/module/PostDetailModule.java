/*
 * Wires the post detail screen: three model contracts (detail, follow-user and post-praise) are
 * bound to concrete models, and RxPermissions is built from the activity the view exposes through
 * getActivity2.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostDetailContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.PostDetailModel;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class PostDetailModule {
    @Binds
    abstract PostDetailContract.Model bindPostDetailModel(PostDetailModel postDetailModel);

    @Binds
    abstract FollowUserContract.Model bindFollowUserModel(FollowUserModel followUserModel);

    @Binds
    abstract PostPraiseContract.Model bindPostPraiseModel(PostPraiseModel model);


    /**
     * Carries no scope annotation, so each injection of RxPermissions in this graph calls this
     * method again and gets a new instance.
     */
    @Provides
    static RxPermissions provideRxPermissions(PostDetailContract.View view) {
        return new RxPermissions((FragmentActivity)view.getActivity2());
    }
}
