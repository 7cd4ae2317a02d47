/*
 * Gives the Major contract a model that only passes its repository manager to BaseModel. It
 * declares no requests of its own, so anything it offers comes from BaseModel.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.MajorContract;

import javax.inject.Inject;

@ActivityScope
public class MajorModel extends BaseModel implements MajorContract.Model {

    @Inject
    public MajorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
