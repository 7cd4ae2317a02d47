/*
 * Maps the Mine post-create and post-praise contracts to their concrete models; it contributes
 * only these two bindings.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.MinePostCreateConstract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.model.MinePostCreateModel;
import com.mobile.waao.dragger.model.PostPraiseModel;

import dagger.Binds;

@dagger.Module
public abstract class MinePostCreateModule {

    @Binds
    abstract MinePostCreateConstract.Model bindMinePostCreateModel(MinePostCreateModel model);

    /**
     * Reuses the praise model that other modules in this package bind.
     */
    @Binds
    abstract PostPraiseContract.Model bindPostPraiseModel(PostPraiseModel model);
}
