/*
 * Activity-scoped model that implements ConversationContract.Model without adding any data calls,
 * holding only the injected repository manager through BaseModel.
 */
package com.mobile.waao.dragger.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.dragger.contract.ConversationContract;

import javax.inject.Inject;

@ActivityScope
public class ConversationDetailModel extends BaseModel implements ConversationContract.Model {
    @Inject
    public ConversationDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
