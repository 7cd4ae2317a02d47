/*
 * Builds the Dagger graph that injects ScheduleWantedFragment. It uses ScheduleWantedModule,
 * AppComponent's bindings, and two separately bound views, one for ScheduleWantedContract and one
 * for SalePostPraiseContract.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.SalePostPraiseContract;
import com.mobile.waao.dragger.contract.ScheduleWantedContract;
import com.mobile.waao.dragger.module.ScheduleWantedModule;
import com.mobile.waao.mvp.ui.fragment.calendar.ScheduleWantedFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScheduleWantedModule.class, dependencies = AppComponent.class)
public interface ScheduleWantedComponent {
    void inject(ScheduleWantedFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Each contract's view is its own binding, so providers in the module can ask for either
         * type. Both builder calls must happen before build(), or it throws IllegalStateException.
         */
        @BindsInstance
        Builder scheduleWantedView(ScheduleWantedContract.View view);

        @BindsInstance
        Builder salePostPraiseView(SalePostPraiseContract.View view);

        Builder appComponent(AppComponent appComponent);

        ScheduleWantedComponent build();
    }
}
