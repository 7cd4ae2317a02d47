/*
 * Builds MajorTabsPresenter instances for the dependency graph. get calls createPresenter, which
 * asks the model provider and then the view provider for a value and hands both to newInstance,
 * the direct constructor call. create just pairs two providers in a new factory. Since nothing but
 * the providers is stored, every get yields a new presenter.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.MajorTabsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MajorTabsPresenter_Factory implements Factory {

    private final Provider<MajorTabsContract.Model> modelProvider;
    private final Provider<MajorTabsContract.View> viewProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public MajorTabsPresenter_Factory(Provider<MajorTabsContract.Model> modelProvider,
                                      Provider<MajorTabsContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public MajorTabsPresenter createPresenter() {
        return newInstance(modelProvider.get(),
                viewProvider.get());
    }

    public static MajorTabsPresenter_Factory create(Provider<MajorTabsContract.Model> modelProvider,
                                                    Provider<MajorTabsContract.View> viewProvider) {
        return new MajorTabsPresenter_Factory(modelProvider, viewProvider);
    }

    public static MajorTabsPresenter newInstance(MajorTabsContract.Model model, MajorTabsContract.View view) {
        return new MajorTabsPresenter(model, view);
    }
}
