/*
 * Tells Dagger to use SmsReceiverModel for the SMS receiver contract and how to create an
 * RxPermissions from that view's host activity.
 */
package com.mobile.waao.dragger.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.SmsReceiverContract;
import com.mobile.waao.dragger.model.SmsReceiverModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SmsReceiverModule {

    @Binds
    abstract SmsReceiverContract.Model bindModel(SmsReceiverModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(SmsReceiverContract.View view) {
        // Throws ClassCastException when the host activity is not a FragmentActivity.
        return new RxPermissions(((FragmentActivity) view.getHostActivity()));
    }

}
