/*
 * Dagger factory for AccountRecommendPresenter, built from a model provider and a view provider.
 * get delegates to createPresenter, which reads each provider once and hands the pair to the
 * static newInstance, so every get call creates a separate presenter. The static create method
 * wraps two providers in a new factory, and newInstance accepts ready-made model and view objects.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.AccountRecommendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRecommendPresenter_Factory implements Factory<AccountRecommendPresenter> {
    private final Provider<AccountRecommendContract.Model> modelProvider;

    private final Provider<AccountRecommendContract.View> viewProvider;

    public AccountRecommendPresenter_Factory(Provider<AccountRecommendContract.Model> modelProvider,
                                              Provider<AccountRecommendContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public AccountRecommendPresenter get() {
        return createPresenter();
    }

    public AccountRecommendPresenter createPresenter() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static AccountRecommendPresenter_Factory create(Provider<AccountRecommendContract.Model> modelProvider
            , Provider<AccountRecommendContract.View> viewProvider) {
        return new AccountRecommendPresenter_Factory(modelProvider, viewProvider);
    }

    public static AccountRecommendPresenter newInstance(AccountRecommendContract.Model model, AccountRecommendContract.View rootView) {
        return new AccountRecommendPresenter(model, rootView);
    }

}
