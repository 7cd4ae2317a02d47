/*
 * Dagger factory for AccountEditPresenter, built from a model provider and a view provider. get
 * delegates to createPresenter, which takes one model and one view from the providers and hands
 * them to the static newInstance, so each get call returns a new presenter. The static create
 * method builds the factory from the two providers.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.AccountEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountEditPresenter_Factory implements Factory<AccountEditPresenter> {
    private final Provider<AccountEditContract.Model> modelProvider;

    private final Provider<AccountEditContract.View> viewProvider;

    public AccountEditPresenter_Factory(Provider<AccountEditContract.Model> modelProvider,
                                          Provider<AccountEditContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public AccountEditPresenter get() {
        return createPresenter();
    }

    public AccountEditPresenter createPresenter() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static AccountEditPresenter_Factory create(Provider<AccountEditContract.Model> modelProvider
            , Provider<AccountEditContract.View> viewProvider) {
        return new AccountEditPresenter_Factory(modelProvider, viewProvider);
    }

    public static AccountEditPresenter newInstance(AccountEditContract.Model model, AccountEditContract.View rootView) {
        return new AccountEditPresenter(model, rootView);
    }

}
