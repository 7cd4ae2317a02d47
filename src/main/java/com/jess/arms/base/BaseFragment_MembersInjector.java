package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Sets BaseFragment's @Inject field (the screens' Dagger components call it).
 */
public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
