/*
 * Declares the activity-scoped Dagger component that injects MajorContentFragment from
 * MajorContentModule's bindings and AppComponent's exposed objects. The builder takes the app
 * component and two view instances, one per contract, and build() fails unless all three setters
 * were called.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.MajorContentContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.module.MajorContentModule;
import com.mobile.waao.mvp.ui.fragment.home.MajorContentFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这个注释告诉dagger component应该由哪一个modules创建，这样该component就可以在同一个名称的builder类中调用build()方法
 */
@ActivityScope
@Component(modules = MajorContentModule.class, dependencies = AppComponent.class)
public interface MajorContentComponent {

    /**
     * Populates the fragment's injectable fields; the component must already hold both bound
     * views.
     */
    void inject(MajorContentFragment majorContentFragment);

    /**
     * 这里是可以提供依赖给所有modules实例的注解，有了这个注解，我们就可以调用builder的此方法给modules提供参数
     */
    @Component.Builder
    interface Builder {
        MajorContentComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * The major-content view is bound directly as an instance of its contract type.
         */
        @BindsInstance
        Builder setMajorContentView(MajorContentContract.View view);

        /**
         * The post-praise view is a separate binding, so the two contracts can be supplied by one
         * object or by two.
         */
        @BindsInstance
        Builder setPostPraiseView(PostPraiseContract.View postPraiseView);
    }


}
