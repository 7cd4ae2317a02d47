/*
 * Builds the Dagger graph that injects SettingInviteActivity. It combines SettingInviteModule,
 * AppComponent's exposed bindings, and a SettingInviteContract.View passed to the builder.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.SettingInviteContract;
import com.mobile.waao.dragger.module.SettingInviteModule;
import com.mobile.waao.mvp.ui.activity.setting.SettingInviteActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingInviteModule.class, dependencies = AppComponent.class)
public interface SettingInviteComponent {
    void inject(SettingInviteActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This setter is required. build() throws IllegalStateException if it or appComponent has
         * not been called.
         */
        @BindsInstance
        Builder settingInviteView(SettingInviteContract.View view);

        Builder appComponent(AppComponent appComponent);

        SettingInviteComponent build();
    }
}
