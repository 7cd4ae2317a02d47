/*
 * Declares the activity-scoped Dagger component that injects MajorTabsFragment, using
 * MajorTabsModule's bindings and AppComponent's exposed objects. Its builder needs the app
 * component and the tabs view before build() succeeds.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.MajorTabsContract;
import com.mobile.waao.dragger.module.MajorTabsModule;
import com.mobile.waao.mvp.ui.fragment.home.MajorTabsFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这个注释告诉dagger component应该由哪一个modules创建，这样该component就可以在同一个名称的builder类中调用build()方法
 */
@ActivityScope
@Component(modules = MajorTabsModule.class, dependencies = AppComponent.class)
public interface MajorTabsComponent {

    /**
     * Fills the fragment's injectable fields from this component's graph.
     */
    void inject(MajorTabsFragment majorTabsFragment);

    /**
     * 这里是可以提供依赖给所有modules实例的注解，有了这个注解，我们就可以调用builder的此方法给modules提供参数
     */
    @Component.Builder
    interface Builder {
        MajorTabsComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * Binds the tabs view instance so bindings in this component can ask for
         * MajorTabsContract.View.
         */
        @BindsInstance
        Builder setMajorTabsView(MajorTabsContract.View view);
    }


}
