/*
 * Builds the Dagger graph that injects UserProferActivity. It uses UserProferModule,
 * AppComponent's exposed bindings, and a UserProferContract.View passed to the builder.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.UserProferContract;
import com.mobile.waao.dragger.module.UserProferModule;
import com.mobile.waao.mvp.ui.activity.prefer.UserProferActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserProferModule.class, dependencies = AppComponent.class)
public interface UserProferComponent {
    void inject(UserProferActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This setter is required. build() fails with IllegalStateException if it or appComponent
         * is missing.
         */
        @BindsInstance
        Builder userProferView(UserProferContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserProferComponent build();
    }
}
