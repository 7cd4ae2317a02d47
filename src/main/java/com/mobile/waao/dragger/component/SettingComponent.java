/*
 * Builds one Dagger graph shape for five activities: SettingActivity, SettingCommonActivity,
 * SettingCustomPrivateActivity, PostHistoryActivity and SettingNotificationActivity. Each one
 * supplies its own SettingContract.View and the AppComponent to a fresh builder, then calls the
 * matching inject overload.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.SettingContract;
import com.mobile.waao.dragger.module.SettingModule;
import com.mobile.waao.mvp.ui.activity.PostHistoryActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingCommonActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingCustomPrivateActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingNotificationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    /**
     * Overloads are chosen by the argument's static type. Each activity gets only the members
     * injection generated for its own class.
     */
    void inject(SettingActivity activity);

    void inject(SettingCommonActivity activity);

    void inject(SettingCustomPrivateActivity activity);

    void inject(PostHistoryActivity activity);

    void inject(SettingNotificationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * A single SettingContract.View binding serves whichever of the five activities built this
         * component instance.
         */
        @BindsInstance
        Builder settingView(SettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        SettingComponent build();
    }
}
