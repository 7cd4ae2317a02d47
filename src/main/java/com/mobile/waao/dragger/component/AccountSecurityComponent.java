/*
 * Shares one activity-scoped graph among four account security screens, each with its own inject
 * method. The builder takes a single AccountSecurityContract.View and AppComponent, and objects
 * from AccountSecurityModule are injected into whichever screen calls its method.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.AccountSecurityContract;
import com.mobile.waao.dragger.module.AccountSecurityModule;
import com.mobile.waao.mvp.ui.activity.account.AccountBindPhoneActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountCancelActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountCertifiedActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountSecurityActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * AccountSecurityComponent
 */
@ActivityScope
@Component(modules = AccountSecurityModule.class, dependencies = AppComponent.class)
public interface AccountSecurityComponent {
    /**
     * The method used must match the calling activity's class, since injection covers the members
     * of the parameter's declared type.
     */
    void injectAccountSecurityActivity(AccountSecurityActivity activity);

    void injectAccountBindPhoneActivity(AccountBindPhoneActivity activity);

    void injectAccountCancelActivity(AccountCancelActivity activity);

    void injectAccountCertifiedActivity(AccountCertifiedActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        AccountSecurityComponent.Builder view(AccountSecurityContract.View view);

        AccountSecurityComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails if view or appComponent was not set.
         */
        AccountSecurityComponent build();
    }
}
