/*
 * Wires AboutActivity to its presenter: the builder takes the activity's view and AppComponent,
 * and inject fills the activity from AboutModule bindings plus what AppComponent exposes.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.AboutContract;
import com.mobile.waao.dragger.module.AboutModule;
import com.mobile.waao.mvp.ui.activity.AboutActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * AboutComponent
 */
@ActivityScope
@Component(modules = AboutModule.class, dependencies = AppComponent.class)
public interface AboutComponent {
    void inject(AboutActivity activity);

    /**
     * Both view and appComponent must be supplied before build, or building fails.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        AboutComponent.Builder view(AboutContract.View view);

        AboutComponent.Builder appComponent(AppComponent appComponent);

        AboutComponent build();
    }
}
