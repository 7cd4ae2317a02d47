/*
 * A factory that builds FollowUserPresenter from a model provider and a view provider. get reads
 * both providers on each call and returns a new presenter through newInstance, which runs the
 * injected constructor. create only stores the providers, so any sharing of presenters is left to
 * the component that uses the factory.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.FollowUserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUserPresenter_Factory implements Factory {
    private final Provider<FollowUserContract.Model> modelProvider;
    private final Provider<FollowUserContract.View> viewProvider;

    public FollowUserPresenter_Factory(Provider<FollowUserContract.Model> modelProvider, Provider<FollowUserContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public FollowUserPresenter get() {
        return newInstance(this.modelProvider.get(), this.viewProvider.get());
    }

    public static FollowUserPresenter_Factory create(Provider<FollowUserContract.Model> modelProvider, Provider<FollowUserContract.View> viewProvider) {
        return new FollowUserPresenter_Factory(modelProvider, viewProvider);
    }

    public static FollowUserPresenter newInstance(FollowUserContract.Model model, FollowUserContract.View rootView) {
        return new FollowUserPresenter(model, rootView);
    }
}
