/*
 * Dagger factory for AccountAvatarFramePresenter, holding one provider for the model and one for
 * the view. get calls createPresenter, which reads each provider once and passes the pair to the
 * static newInstance, so every get produces a separate presenter. The static create method wraps
 * two providers in a new factory, and newInstance can also be called directly with ready-made
 * model and view objects.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.AccountAvatarFrameContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAvatarFramePresenter_Factory implements Factory<AccountAvatarFramePresenter> {
    private final Provider<AccountAvatarFrameContract.Model> modelProvider;

    private final Provider<AccountAvatarFrameContract.View> viewProvider;

    public AccountAvatarFramePresenter_Factory(Provider<AccountAvatarFrameContract.Model> modelProvider,
                                          Provider<AccountAvatarFrameContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public AccountAvatarFramePresenter get() {
        return createPresenter();
    }

    public AccountAvatarFramePresenter createPresenter() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static AccountAvatarFramePresenter_Factory create(Provider<AccountAvatarFrameContract.Model> modelProvider
            , Provider<AccountAvatarFrameContract.View> viewProvider) {
        return new AccountAvatarFramePresenter_Factory(modelProvider, viewProvider);
    }

    public static AccountAvatarFramePresenter newInstance(AccountAvatarFrameContract.Model model, AccountAvatarFrameContract.View rootView) {
        return new AccountAvatarFramePresenter(model, rootView);
    }

}
