/*
 * Builds the Dagger graph that injects ScheduleRemindFragment. It uses ScheduleRemindModule,
 * AppComponent's exposed bindings, and the ScheduleRemindContract.View passed to the builder.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.ScheduleRemindContract;
import com.mobile.waao.dragger.module.ScheduleRemindModule;
import com.mobile.waao.mvp.ui.fragment.calendar.ScheduleRemindFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScheduleRemindModule.class, dependencies = AppComponent.class)
public interface ScheduleRemindComponent {
    void inject(ScheduleRemindFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * This call is required before build(). A null argument is rejected with
         * NullPointerException because the parameter is not marked nullable.
         */
        @BindsInstance
        Builder scheduleRemindView(ScheduleRemindContract.View view);

        Builder appComponent(AppComponent appComponent);

        ScheduleRemindComponent build();
    }
}
