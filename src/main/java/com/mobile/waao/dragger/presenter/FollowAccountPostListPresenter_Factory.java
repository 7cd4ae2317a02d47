/*
 * A factory that builds FollowAccountPostListPresenter from a model provider and a view provider.
 * Each get call asks both providers for a value and passes them to newInstance, which runs the
 * injected constructor. create only wraps the providers and keeps no instance, so whether
 * presenters are shared is decided by the component that uses the factory.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.FollowAccountPostListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowAccountPostListPresenter_Factory implements Factory {
    private final Provider<FollowAccountPostListContract.Model> modelProvider;
    private final Provider<FollowAccountPostListContract.View> viewProvider;

    public FollowAccountPostListPresenter_Factory(Provider<FollowAccountPostListContract.Model> modelProvider, Provider<FollowAccountPostListContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Nothing is cached, so each call returns a new presenter.
     */
    public FollowAccountPostListPresenter get() {
        return newInstance(this.modelProvider.get(), this.viewProvider.get());
    }

    public static FollowAccountPostListPresenter_Factory create(Provider<FollowAccountPostListContract.Model> modelProvider, Provider<FollowAccountPostListContract.View> viewProvider) {
        return new FollowAccountPostListPresenter_Factory(modelProvider, viewProvider);
    }

    public static FollowAccountPostListPresenter newInstance(FollowAccountPostListContract.Model model, FollowAccountPostListContract.View rootView) {
        return new FollowAccountPostListPresenter(model, rootView);
    }
}
