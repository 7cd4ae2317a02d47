/*
 * Adds no requests of its own; it holds only the repository manager passed to BaseModel.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.SaleCalendarContract;

import javax.inject.Inject;

@ActivityScope
public class SaleCalendarModel extends BaseModel implements SaleCalendarContract.Model {
    @Inject
    public SaleCalendarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
