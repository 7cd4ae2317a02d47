/*
 * Declares the activity-scoped Dagger component shared by the two login screens, built from
 * LoginModule's bindings and AppComponent's exposed objects. One builder and one bound
 * LoginContract.View serve both inject targets.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.LoginContract;
import com.mobile.waao.dragger.module.LoginModule;
import com.mobile.waao.mvp.ui.activity.auth.LoginActivity;
import com.mobile.waao.mvp.ui.activity.auth.OneClickLoginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这个注释告诉dagger component应该由哪一个modules创建，这样该component就可以在同一个名称的builder类中调用build()方法
 */
@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {

    /**
     * Overloads let one component type inject either login activity; each call fills only that
     * activity's injectable fields.
     */
    void inject(OneClickLoginActivity oneClickLoginActivity);
    void inject(LoginActivity loginActivity);

    /**
     * 这里是可以提供依赖给所有modules实例的注解，有了这个注解，我们就可以调用builder的此方法给modules提供参数
     */
    @Component.Builder
    interface Builder {
        LoginComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * Binds the login view instance; build() fails if this setter or setAppComponent was not
         * called.
         */
        @BindsInstance
        Builder setLoginView(LoginContract.View view);
    }


}
