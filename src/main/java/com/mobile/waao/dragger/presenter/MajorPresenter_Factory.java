/*
 * Builds MajorPresenter instances for the dependency graph. get delegates to createPresenter,
 * which reads one model and one view from the two providers and passes them to newInstance, the
 * plain constructor call. The static create only wraps a provider pair in a new factory. No
 * presenter is kept here, so every get constructs a new one.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.MajorContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MajorPresenter_Factory implements Factory {

    private final Provider<MajorContract.Model> modelProvider;
    private final Provider<MajorContract.View> viewProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public MajorPresenter_Factory(Provider<MajorContract.Model> modelProvider,
                                  Provider<MajorContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public MajorPresenter createPresenter() {
        return newInstance(modelProvider.get(),
                viewProvider.get());
    }

    public static MajorPresenter_Factory create(Provider<MajorContract.Model> modelProvider,
                                                Provider<MajorContract.View> viewProvider) {
        return new MajorPresenter_Factory(modelProvider, viewProvider);
    }

    public static MajorPresenter newInstance(MajorContract.Model model, MajorContract.View view) {
        return new MajorPresenter(model, view);
    }
}
