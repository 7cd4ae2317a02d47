/*
 * Activity-scoped model for the calendar schedule screen that defines no data calls and only keeps
 * the injected repository manager through BaseModel.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.CalendarScheduleContract;

import javax.inject.Inject;

@ActivityScope
public class CalendarScheduleModel extends BaseModel implements CalendarScheduleContract.Model {
    @Inject
    public CalendarScheduleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
