/*
 * Dagger members injector for AccountCropBackgroundActivity that sets three members. It passes an
 * AccountEditPresenter through the base activity's injector and writes an RxPermissions and an
 * RxErrorHandler straight into the activity's fields. create and the constructor take the
 * providers in the order presenter, permissions, error handler, and injectActivity asks each
 * provider once per injection.
 */
package com.mobile.waao.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.AccountEditPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountCropBackgroundActivity_MembersInjector implements MembersInjector<AccountCropBackgroundActivity> {
    private final Provider<AccountEditPresenter> presenterProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    @Override
    public void injectMembers(AccountCropBackgroundActivity accountCropBackgroundActivity) {
        injectActivity(accountCropBackgroundActivity);
    }

    /**
     * The parameter order differs from the field declaration order: provider2 is the permissions
     * provider and provider3 is the error-handler provider, so callers must pass them in that
     * order.
     */
    public AccountCropBackgroundActivity_MembersInjector(Provider<AccountEditPresenter> provider, Provider<RxPermissions> provider2, Provider<RxErrorHandler> provider3) {
        this.presenterProvider = provider;
        this.rxPermissionsProvider = provider2;
        this.errorHandlerProvider = provider3;
    }

    public static MembersInjector<AccountCropBackgroundActivity> create(Provider<AccountEditPresenter> provider, Provider<RxPermissions> provider2, Provider<RxErrorHandler> provider3) {
        return new AccountCropBackgroundActivity_MembersInjector(provider, provider2, provider3);
    }

    public void injectActivity(AccountCropBackgroundActivity accountCropBackgroundActivity) {
        // The presenter is set first, then permissions, then the error handler; each get call
        // happens at injection time.
        BaseActivity_MembersInjector.injectMPresenter(accountCropBackgroundActivity, this.presenterProvider.get());
        injectRxPermissions(accountCropBackgroundActivity, this.rxPermissionsProvider.get());
        injectRxErrorHandler(accountCropBackgroundActivity, this.errorHandlerProvider.get());
    }

    /**
     * Static setter usable without an injector instance; it assigns the argument as is, null
     * included.
     */
    public static void injectRxPermissions(AccountCropBackgroundActivity accountCropBackgroundActivity, RxPermissions rxPermissions) {
        accountCropBackgroundActivity.rxPermissions = rxPermissions;
    }

    /**
     * Like injectRxPermissions, it writes the activity's errorHandler field directly with no
     * checks.
     */
    public static void injectRxErrorHandler(AccountCropBackgroundActivity accountCropBackgroundActivity, RxErrorHandler rxErrorHandler) {
        accountCropBackgroundActivity.errorHandler = rxErrorHandler;
    }
}
