/*
 * Declares the Dagger component that injects MineFragment, taking bindings from MineModule and
 * objects exposed by AppComponent. It is the one component in this package marked with
 * FragmentScope rather than ActivityScope, so any bindings it scopes must use that annotation.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.mobile.waao.dragger.contract.MineContract;
import com.mobile.waao.dragger.module.MineModule;
import com.mobile.waao.mvp.ui.fragment.home.MineFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这个注释告诉dagger component应该由哪一个modules创建，这样该component就可以在同一个名称的builder类中调用build()方法
 */
@FragmentScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {

    /**
     * Fills the fragment's injectable fields from this component's graph.
     */
    void inject(MineFragment mineFragment);

    /**
     * 这里是可以提供依赖给所有modules实例的注解，有了这个注解，我们就可以调用builder的此方法给modules提供参数
     */
    @Component.Builder
    interface Builder {
        MineComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * Binds the view instance; build() fails if this setter or setAppComponent was not called.
         */
        @BindsInstance
        Builder setMineView(MineContract.View view);
    }


}
