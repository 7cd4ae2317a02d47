/*
 * Binds the four model contracts used by the probe screen (probe, daily task upload, post praise
 * and follow user) to their concrete models, so each contract injection receives that class.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.DailyTaskUploadContract;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.ProbeContract;
import com.mobile.waao.dragger.model.DailyTaskUploadModel;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.ProbeModel;

import dagger.Binds;

@dagger.Module
public abstract class ProbeModule {

    @Binds
    abstract ProbeContract.Model bindProbeModel(ProbeModel probeModel);

    /**
     * Each binding takes the concrete model as its parameter, so that model must itself be
     * injectable.
     */
    @Binds
    abstract DailyTaskUploadContract.Model bindDailyTaskUploadModel(DailyTaskUploadModel model);

    @Binds
    abstract PostPraiseContract.Model bindPostPraiseModel(PostPraiseModel postPraiseModel);

    @Binds
    abstract FollowUserContract.Model bindFollowUserModel(FollowUserModel model);

}
