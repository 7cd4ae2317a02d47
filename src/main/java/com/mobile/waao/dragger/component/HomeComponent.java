/*
 * Declares the activity-scoped Dagger component that injects HomeActivity from HomeModule's
 * bindings and AppComponent's exposed objects. Its builder needs the app component, the home view
 * and the daily-task-upload view before build() succeeds.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.DailyTaskUploadContract;
import com.mobile.waao.dragger.contract.HomeContract;
import com.mobile.waao.dragger.module.HomeModule;
import com.mobile.waao.mvp.ui.activity.HomeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这个注释告诉dagger component应该由哪一个modules创建，这样该component就可以在同一个名称的builder类中调用build()方法
 */
@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {

    /**
     * Fills the activity's injectable fields; call only on a component built with all three
     * inputs.
     */
    void inject(HomeActivity homeActivity);

    /**
     * 这里是可以提供依赖给所有modules实例的注解，有了这个注解，我们就可以调用builder的此方法给modules提供参数
     */
    @Component.Builder
    interface Builder {
        HomeComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * The home view is bound as an instance so bindings in this component can depend on
         * HomeContract.View.
         */
        @BindsInstance
        Builder setHomeView(HomeContract.View view);

        /**
         * The daily-task-upload view is bound separately and must also be set before build().
         */
        @BindsInstance
        Builder setDailyTaskUploadView(DailyTaskUploadContract.View dailyTaskUploadView);
    }


}
