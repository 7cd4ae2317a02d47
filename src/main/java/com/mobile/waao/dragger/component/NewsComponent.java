/*
 * Declares the activity-scoped Dagger component for the news screens, built from NewsModule's
 * bindings and objects exposed by AppComponent. One builder with a single NewsContract.View serves
 * both fragment types it can inject.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.NewsContract;
import com.mobile.waao.dragger.module.NewsModule;
import com.mobile.waao.mvp.ui.fragment.home.NewsContentFragment;
import com.mobile.waao.mvp.ui.fragment.home.NewsFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这个注释告诉dagger component应该由哪一个modules创建，这样该component就可以在同一个名称的builder类中调用build()方法
 */
@ActivityScope
@Component(modules = NewsModule.class, dependencies = AppComponent.class)
public interface NewsComponent {

    /**
     * Injects the outer news fragment; the overload is chosen by the argument's static type.
     */
    void inject(NewsFragment newsFragment);

    /**
     * Both fragments receive objects from the same graph and the same bound news view.
     */
    void inject(NewsContentFragment newsContentFragment);

    /**
     * 这里是可以提供依赖给所有modules实例的注解，有了这个注解，我们就可以调用builder的此方法给modules提供参数
     */
    @Component.Builder
    interface Builder {
        NewsComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * Binds the view instance; build() fails if this setter or setAppComponent was not called.
         */
        @BindsInstance
        Builder setNewsView(NewsContract.View view);
    }


}
