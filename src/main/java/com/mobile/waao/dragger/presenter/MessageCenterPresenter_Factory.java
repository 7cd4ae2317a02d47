/*
 * Builds MessageCenterPresenter instances for the dependency graph. get calls createPresenter,
 * which takes a model and then a view from the stored providers and hands them to newInstance, the
 * direct constructor call. create just wraps a provider pair in a new factory. No presenter is
 * kept, so every get returns a newly constructed one.
 */
package com.mobile.waao.dragger.presenter;

import com.mobile.waao.dragger.contract.MessageCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterPresenter_Factory implements Factory {

    private final Provider<MessageCenterContract.Model> modelProvider;
    private final Provider<MessageCenterContract.View> viewProvider;

    /**
     * Declared against the raw Factory type, so get returns Object; createPresenter gives the same
     * result typed.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public MessageCenterPresenter_Factory(Provider<MessageCenterContract.Model> modelProvider,
                                          Provider<MessageCenterContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public MessageCenterPresenter createPresenter() {
        return newInstance(modelProvider.get(),
                viewProvider.get());
    }

    public static MessageCenterPresenter_Factory create(
            Provider<MessageCenterContract.Model> modelProvider,
            Provider<MessageCenterContract.View> viewProvider) {
        return new MessageCenterPresenter_Factory(modelProvider, viewProvider);
    }

    public static MessageCenterPresenter newInstance(MessageCenterContract.Model model,
                                                     MessageCenterContract.View view) {
        return new MessageCenterPresenter(model, view);
    }
}
