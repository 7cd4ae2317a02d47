/*
 * Dagger members injector for AccountCancelActivity. The only member it sets is the presenter, an
 * AccountSecurityPresenter taken from the provider given to create or to the constructor.
 * injectMembers forwards to injectActivity, which asks the provider once per injection and passes
 * the result to the base activity's injector.
 */
package com.mobile.waao.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.AccountSecurityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCancelActivity_MembersInjector implements MembersInjector<AccountCancelActivity> {
    private final Provider<AccountSecurityPresenter> presenterProvider;

    @Override
    public void injectMembers(AccountCancelActivity accountCancelActivity) {
        injectActivity(accountCancelActivity);
    }

    public AccountCancelActivity_MembersInjector(Provider<AccountSecurityPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<AccountCancelActivity> create(Provider<AccountSecurityPresenter> provider) {
        return new AccountCancelActivity_MembersInjector(provider);
    }

    public void injectActivity(AccountCancelActivity accountCancelActivity) {
        BaseActivity_MembersInjector.injectMPresenter(accountCancelActivity, this.presenterProvider.get());
    }
}
