/*
 * Builds the Dagger graph that injects SplashActivity or AppPrivacyPermissionActivity. Both share
 * SplashModule, AppComponent's exposed bindings, and a SplashContract.View supplied at build time.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.SplashContract;
import com.mobile.waao.dragger.module.SplashModule;
import com.mobile.waao.mvp.ui.activity.AppPrivacyPermissionActivity;
import com.mobile.waao.mvp.ui.activity.SplashActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    /**
     * Each activity calls the overload for its own type on a component it built itself.
     */
    void inject(SplashActivity activity);

    void inject(AppPrivacyPermissionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whichever activity builds the component supplies the one SplashContract.View binding.
         */
        @BindsInstance
        Builder splashView(SplashContract.View view);

        Builder appComponent(AppComponent appComponent);

        SplashComponent build();
    }
}
