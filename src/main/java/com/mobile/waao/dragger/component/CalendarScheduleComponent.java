/*
 * Wires CalendarScheduleActivity into an activity-scoped graph: the builder takes its view and
 * AppComponent, and inject fills the activity from those plus CalendarScheduleModule.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.CalendarScheduleContract;
import com.mobile.waao.dragger.module.CalendarScheduleModule;
import com.mobile.waao.mvp.ui.activity.calendar.CalendarScheduleActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * CalendarScheduleComponent
 */
@ActivityScope
@Component(modules = CalendarScheduleModule.class, dependencies = AppComponent.class)
public interface CalendarScheduleComponent {
    /**
     * Call only after build; scoped objects belong to the component instance, so injecting twice
     * with one instance reuses them.
     */
    void inject(CalendarScheduleActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        CalendarScheduleComponent.Builder view(CalendarScheduleContract.View view);

        CalendarScheduleComponent.Builder appComponent(AppComponent appComponent);

        CalendarScheduleComponent build();
    }
}
