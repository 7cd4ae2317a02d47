/*
 * Supplies RxPermissions to Dagger. get pulls the View from the stored provider, hands it to the
 * module's static provideRxPermissions, and then rejects a null result. create and the constructor
 * are equivalent ways to build the factory.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.CalendarPostDetailContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarPostDetailModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    /**
     * Kept unresolved, so the View is fetched only when get runs.
     */
    private final Provider<CalendarPostDetailContract.View> viewProvider;

    public CalendarPostDetailModule_ProvideRxPermissionsFactory(
            Provider<CalendarPostDetailContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        // Nothing is cached here, and every call builds a new RxPermissions. Reuse under
        // ActivityScope depends on whatever holds this factory.
        return proxyProvideRxPermissions(viewProvider.get());
    }

    public static CalendarPostDetailModule_ProvideRxPermissionsFactory create(
            Provider<CalendarPostDetailContract.View> viewProvider) {
        return new CalendarPostDetailModule_ProvideRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions proxyProvideRxPermissions(CalendarPostDetailContract.View view) {
        // checkNotNull throws NullPointerException with this message if the module method returns
        // null.
        return Preconditions.checkNotNull(
                CalendarPostDetailModule.provideRxPermissions(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
