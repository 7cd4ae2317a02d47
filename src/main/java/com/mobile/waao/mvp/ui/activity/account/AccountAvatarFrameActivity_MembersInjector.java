/*
 * Dagger members injector for AccountAvatarFrameActivity. It holds a presenter provider, and on
 * each injection it pulls one AccountAvatarFramePresenter from that provider and passes it to the
 * base activity's presenter injection. A component gets an instance through create and calls
 * injectMembers, which goes straight to injectActivity.
 */
package com.mobile.waao.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mobile.waao.dragger.presenter.AccountAvatarFramePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountAvatarFrameActivity_MembersInjector implements MembersInjector<AccountAvatarFrameActivity> {
    private final Provider<AccountAvatarFramePresenter> presenterProvider;

    @Override
    public void injectMembers(AccountAvatarFrameActivity accountAvatarFrameActivity) {
        injectActivity(accountAvatarFrameActivity);
    }

    public AccountAvatarFrameActivity_MembersInjector(Provider<AccountAvatarFramePresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<AccountAvatarFrameActivity> create(Provider<AccountAvatarFramePresenter> provider) {
        return new AccountAvatarFrameActivity_MembersInjector(provider);
    }

    public void injectActivity(AccountAvatarFrameActivity accountAvatarFrameActivity) {
        // The provider is asked only when an activity is injected, not when the injector is built,
        // so the presenter is fetched once per injection call.
        BaseActivity_MembersInjector.injectMPresenter(accountAvatarFrameActivity, this.presenterProvider.get());
    }
}
