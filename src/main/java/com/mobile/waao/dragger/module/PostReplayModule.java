/*
 * Binds the PostReplay contract and the post-praise contract to their concrete models; this module
 * provides no objects through methods.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.PostReplayContract;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.PostReplayModel;

import dagger.Binds;

@dagger.Module
public abstract class PostReplayModule {

    @Binds
    abstract PostReplayContract.Model bindPostReplayModel(PostReplayModel postReplayModel);

    /**
     * The same praise binding appears in the other post modules.
     */
    @Binds
    abstract PostPraiseContract.Model bindPostPraiseModel(PostPraiseModel model);

}
