/*
 * Builds the Dagger graph that injects SmsReceiverActivity. It draws on SmsReceiverModule, on
 * AppComponent's exposed bindings, and on the SmsReceiverContract.View given to the builder.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.SmsReceiverContract;
import com.mobile.waao.dragger.module.SmsReceiverModule;
import com.mobile.waao.mvp.ui.activity.auth.SmsReceiverActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SmsReceiverModule.class, dependencies = AppComponent.class)
public interface SmsReceiverComponent {
    void inject(SmsReceiverActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This call is required. build() throws IllegalStateException if this or appComponent is
         * missing.
         */
        @BindsInstance
        Builder smsReceiverView(SmsReceiverContract.View view);

        Builder appComponent(AppComponent appComponent);

        SmsReceiverComponent build();
    }
}
