/*
 * Declares the activity-scoped Dagger component for the exhibit screen; it takes bindings from
 * ExhibitModule and depends on AppComponent. It has no inject method, and its builder needs both
 * the app component and the exhibit view before build() can succeed.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.ExhibitContract;
import com.mobile.waao.dragger.module.ExhibitModule;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这个注释告诉dagger component应该由哪一个modules创建，这样该component就可以在同一个名称的builder类中调用build()方法
 */
@ActivityScope
@Component(modules = ExhibitModule.class, dependencies = AppComponent.class)
public interface ExhibitComponent {

    /**
     * 这里是可以提供依赖给所有modules实例的注解，有了这个注解，我们就可以调用builder的此方法给modules提供参数
     */
    @Component.Builder
    interface Builder {
        ExhibitComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * Binds the given view object directly into the graph, so any binding in this component
         * can ask for ExhibitContract.View.
         */
        @BindsInstance
        Builder setExhibitView(ExhibitContract.View view);
    }


}
