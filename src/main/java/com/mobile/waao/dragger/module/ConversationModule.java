/*
 * Supplies the conversation screen. ConversationContract.Model resolves to
 * ConversationDetailModel, and RxPermissions is built once per ActivityScope from the View's
 * activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.ConversationContract;
import com.mobile.waao.dragger.model.ConversationDetailModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class ConversationModule {

    @Binds
    abstract ConversationContract.Model bindConversationDetailModel(ConversationDetailModel conversationDetailModel);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(ConversationContract.View view) {
        // The cast requires getActivity to yield a FragmentActivity; anything else throws
        // ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

}
