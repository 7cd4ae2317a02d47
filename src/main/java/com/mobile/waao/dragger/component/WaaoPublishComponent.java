/*
 * Builds the Dagger graph that injects WaaoPublishActivity. It combines WaaoPublishModule,
 * AppComponent's exposed bindings, and a WaaoPublishContract.View supplied through the builder.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.WaaoPublishContract;
import com.mobile.waao.dragger.module.WaaoPublishModule;
import com.mobile.waao.mvp.ui.activity.publish.WaaoPublishActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WaaoPublishModule.class, dependencies = AppComponent.class)
public interface WaaoPublishComponent {
    void inject(WaaoPublishActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This setter is required before build(). A null argument is rejected because the
         * parameter is not marked nullable.
         */
        @BindsInstance
        Builder waaoPublishView(WaaoPublishContract.View view);

        Builder appComponent(AppComponent appComponent);

        WaaoPublishComponent build();
    }
}
