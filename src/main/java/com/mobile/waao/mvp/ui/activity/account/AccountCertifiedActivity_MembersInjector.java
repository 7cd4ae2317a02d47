/*
 * Dagger members injector for AccountCertifiedActivity, supplying an AccountSecurityPresenter just
 * as the bind-phone and cancel injectors do. A component builds it with create and calls
 * injectMembers. That goes through injectActivity, which fetches the presenter from the provider
 * and hands it to the base activity's injector.
 */
package com.mobile.waao.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.AccountSecurityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCertifiedActivity_MembersInjector implements MembersInjector<AccountCertifiedActivity> {
    private final Provider<AccountSecurityPresenter> presenterProvider;

    @Override
    public void injectMembers(AccountCertifiedActivity accountCertifiedActivity) {
        injectActivity(accountCertifiedActivity);
    }

    public AccountCertifiedActivity_MembersInjector(Provider<AccountSecurityPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<AccountCertifiedActivity> create(Provider<AccountSecurityPresenter> provider) {
        return new AccountCertifiedActivity_MembersInjector(provider);
    }

    public void injectActivity(AccountCertifiedActivity accountCertifiedActivity) {
        BaseActivity_MembersInjector.injectMPresenter(accountCertifiedActivity, this.presenterProvider.get());
    }
}
