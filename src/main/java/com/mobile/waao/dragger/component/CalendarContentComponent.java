/*
 * Wires CalendarContentFragment to two contracts at once: calendar content and sale-post praise.
 * Both view instances are bound through the builder, and together with CalendarContentModule and
 * AppComponent they supply what the fragment has injected.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.CalendarContentContract;
import com.mobile.waao.dragger.contract.SalePostPraiseContract;
import com.mobile.waao.dragger.module.CalendarContentModule;
import com.mobile.waao.mvp.ui.fragment.calendar.CalendarContentFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * CalendarContentComponent
 */
@ActivityScope
@Component(modules = CalendarContentModule.class, dependencies = AppComponent.class)
public interface CalendarContentComponent {
    void inject(CalendarContentFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        CalendarContentComponent.Builder calendarContentView(CalendarContentContract.View view);

        /**
         * A second, independent view binding; build fails unless both views and appComponent are
         * set.
         */
        @BindsInstance
        CalendarContentComponent.Builder salePostPraiseView(SalePostPraiseContract.View view);

        CalendarContentComponent.Builder appComponent(AppComponent appComponent);

        CalendarContentComponent build();
    }
}
