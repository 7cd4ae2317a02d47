/*
 * Builds the Dagger graph that injects ReportActivity. It combines ReportModule's bindings with
 * what AppComponent exposes and with a ReportContract.View handed to the builder.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.ReportContract;
import com.mobile.waao.dragger.module.ReportModule;
import com.mobile.waao.mvp.ui.activity.ReportActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReportModule.class, dependencies = AppComponent.class)
public interface ReportComponent {
    void inject(ReportActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes the graph's ReportContract.View binding. The generated
         * build() fails with IllegalStateException if this or appComponent was never called.
         */
        @BindsInstance
        Builder reportView(ReportContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReportComponent build();
    }
}
