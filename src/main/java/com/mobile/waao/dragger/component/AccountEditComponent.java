/*
 * One graph serves six account-editing screens: each activity type has its own inject method,
 * while all of them share the single view bound through the builder together with the bindings of
 * AccountEditModule and AppComponent. Scoped objects are created once per built component
 * instance.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.AccountEditContract;
import com.mobile.waao.dragger.module.AccountEditModule;
import com.mobile.waao.mvp.ui.activity.account.AccountCropBackgroundActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditAddressActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditAvatarActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditConstellationActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditTextActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * AccountEditComponent
 */
@ActivityScope
@Component(modules = AccountEditModule.class, dependencies = AppComponent.class)
public interface AccountEditComponent {
    /**
     * Each method injects the members of its parameter's declared type, so the method called must
     * match the concrete activity being filled.
     */
    void injectAccountEditActivity(AccountEditActivity activity);

    void injectAccountEditTextActivity(AccountEditTextActivity activity);

    void injectAccountEditConstellationActivity(AccountEditConstellationActivity activity);

    void injectAccountEditAddressActivity(AccountEditAddressActivity activity);

    void injectAccountEditAvatarActivity(AccountEditAvatarActivity activity);

    void injectAccountCropBackgroundActivity(AccountCropBackgroundActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Only one view binding exists, so whichever screen builds this component must pass an
         * AccountEditContract.View here.
         */
        @BindsInstance
        AccountEditComponent.Builder view(AccountEditContract.View view);

        AccountEditComponent.Builder appComponent(AppComponent appComponent);

        AccountEditComponent build();
    }
}
