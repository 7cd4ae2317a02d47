/*
 * Builds the Dagger graph that injects SaleCalendarFragment. It draws on SaleCalendarModule, on
 * the bindings AppComponent exposes, and on a SaleCalendarContract.View supplied to the builder.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.SaleCalendarContract;
import com.mobile.waao.dragger.module.SaleCalendarModule;
import com.mobile.waao.mvp.ui.fragment.home.SaleCalendarFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SaleCalendarModule.class, dependencies = AppComponent.class)
public interface SaleCalendarComponent {
    void inject(SaleCalendarFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder saleCalendarView(SaleCalendarContract.View view);

        Builder appComponent(AppComponent appComponent);

        SaleCalendarComponent build();
    }
}
