/*
 * Dagger factory that builds AboutPresenter from a model provider and a view provider. get
 * delegates to createPresenter, which pulls one model and one view from the providers and passes
 * them to the static newInstance, so every get call yields a new presenter. The static create
 * method wraps the two providers in a new factory.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.AboutContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
    private final Provider<AboutContract.Model> modelProvider;
    private final Provider<AboutContract.View> viewProvider;

    public AboutPresenter_Factory(Provider<AboutContract.Model> modelProvider, Provider<AboutContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public AboutPresenter get() {
        return createPresenter();
    }

    public AboutPresenter createPresenter() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static AboutPresenter_Factory create(Provider<AboutContract.Model> modelProvider
            , Provider<AboutContract.View> viewProvider) {
        return new AboutPresenter_Factory(modelProvider, viewProvider);
    }

    public static AboutPresenter newInstance(AboutContract.Model model, AboutContract.View rootView) {
        return new AboutPresenter(model, rootView);
    }
}
