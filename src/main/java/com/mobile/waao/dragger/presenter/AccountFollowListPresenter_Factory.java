/*
 * Dagger factory for AccountFollowListPresenter, holding providers for its model and view. get
 * calls createPresenter, which takes one model and one view from the providers and passes them to
 * the static newInstance, so each get returns a new presenter. The static create method wraps the
 * two providers in a factory, and newInstance can be called directly with ready-made objects.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.AccountFollowListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountFollowListPresenter_Factory implements Factory<AccountFollowListPresenter> {
    private final Provider<AccountFollowListContract.Model> modelProvider;

    private final Provider<AccountFollowListContract.View> viewProvider;

    public AccountFollowListPresenter_Factory(Provider<AccountFollowListContract.Model> modelProvider,
                                              Provider<AccountFollowListContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public AccountFollowListPresenter get() {
        return createPresenter();
    }

    public AccountFollowListPresenter createPresenter() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static AccountFollowListPresenter_Factory create(Provider<AccountFollowListContract.Model> modelProvider
            , Provider<AccountFollowListContract.View> viewProvider) {
        return new AccountFollowListPresenter_Factory(modelProvider, viewProvider);
    }

    public static AccountFollowListPresenter newInstance(AccountFollowListContract.Model model, AccountFollowListContract.View rootView) {
        return new AccountFollowListPresenter(model, rootView);
    }

}
