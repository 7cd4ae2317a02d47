/*
 * Adds no requests of its own and keeps only the repository manager held by BaseModel.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.ScheduleRemindContract;

import javax.inject.Inject;

@ActivityScope
public class ScheduleRemindModel extends BaseModel implements ScheduleRemindContract.Model {
    @Inject
    public ScheduleRemindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
