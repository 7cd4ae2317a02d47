/*
 * Declares the activity-scoped Dagger component that injects MajorFragment, taking bindings from
 * MajorModule and objects exposed by AppComponent. Its builder needs the app component and the
 * major view before build() succeeds.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.MajorContract;
import com.mobile.waao.dragger.module.MajorModule;
import com.mobile.waao.mvp.ui.fragment.home.MajorFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这个注释告诉dagger component应该由哪一个modules创建，这样该component就可以在同一个名称的builder类中调用build()方法
 */
@ActivityScope
@Component(modules = MajorModule.class, dependencies = AppComponent.class)
public interface MajorComponent {

    /**
     * Fills the fragment's injectable fields from this component's graph.
     */
    void inject(MajorFragment majorFragment);

    /**
     * 这里是可以提供依赖给所有modules实例的注解，有了这个注解，我们就可以调用builder的此方法给modules提供参数
     */
    @Component.Builder
    interface Builder {
        MajorComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * Binds the view instance so bindings in this component can depend on MajorContract.View.
         */
        @BindsInstance
        Builder setMajorView(MajorContract.View view);
    }


}
