/*
 * Produces RxPermissions for the calendar schedule graph. It reads the View from viewProvider on
 * each get and passes it to CalendarScheduleModule.provideRxPermissions. The static proxy adds the
 * null check, so calls through get or through the proxy follow the same rule.
 */
package com.mobile.waao.dragger.module;

import com.mobile.waao.dragger.contract.CalendarScheduleContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarScheduleModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<CalendarScheduleContract.View> viewProvider;

    public CalendarScheduleModule_ProvideRxPermissionsFactory(Provider<CalendarScheduleContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        // Builds a new instance per call, and nothing is cached in this class.
        return proxyProvideRxPermissions(viewProvider.get());
    }

    public static CalendarScheduleModule_ProvideRxPermissionsFactory create(Provider<CalendarScheduleContract.View> viewProvider) {
        return new CalendarScheduleModule_ProvideRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions proxyProvideRxPermissions(CalendarScheduleContract.View view) {
        // A null from the module method becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(CalendarScheduleModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
