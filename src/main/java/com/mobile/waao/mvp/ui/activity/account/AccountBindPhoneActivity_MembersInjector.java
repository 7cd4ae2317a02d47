/*
 * Dagger members injector for AccountBindPhoneActivity, which receives an
 * AccountSecurityPresenter, the same presenter type the cancel and certified account screens
 * receive. create wraps the provider, and injectMembers delegates to injectActivity, which fetches
 * the presenter and passes it to the base activity's injector.
 */
package com.mobile.waao.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.AccountSecurityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBindPhoneActivity_MembersInjector implements MembersInjector<AccountBindPhoneActivity> {
    private final Provider<AccountSecurityPresenter> presenterProvider;

    @Override
    public void injectMembers(AccountBindPhoneActivity accountBindPhoneActivity) {
        injectActivity(accountBindPhoneActivity);
    }

    public AccountBindPhoneActivity_MembersInjector(Provider<AccountSecurityPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<AccountBindPhoneActivity> create(Provider<AccountSecurityPresenter> provider) {
        return new AccountBindPhoneActivity_MembersInjector(provider);
    }

    public void injectActivity(AccountBindPhoneActivity accountBindPhoneActivity) {
        // This is the only member this injector sets on the activity.
        BaseActivity_MembersInjector.injectMPresenter(accountBindPhoneActivity, this.presenterProvider.get());
    }
}
