/*
 * Declares the activity-scoped Dagger component that injects UserPostCreateFragment from
 * MinePostCreateModule's bindings and AppComponent's exposed objects. The builder takes the app
 * component, a view for the post-create contract and a view for the post-praise contract, and
 * build() fails unless all three setters were called.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.MinePostCreateConstract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.module.MinePostCreateModule;
import com.mobile.waao.mvp.ui.fragment.home.UserPostCreateFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这个注释告诉dagger component应该由哪一个modules创建，这样该component就可以在同一个名称的builder类中调用build()方法
 */
@ActivityScope
@Component(modules = MinePostCreateModule.class, dependencies = AppComponent.class)
public interface MinePostCreateComponent {

    /**
     * The injected type is UserPostCreateFragment, so call this with an instance of that class.
     */
    void inject(UserPostCreateFragment minePostCreateFragment);

    /**
     * 这里是可以提供依赖给所有modules实例的注解，有了这个注解，我们就可以调用builder的此方法给modules提供参数
     */
    @Component.Builder
    interface Builder {
        MinePostCreateComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * Binds the view as MinePostCreateConstract.View, the contract name as spelled in its
         * declaring type.
         */
        @BindsInstance
        Builder setMinePostCreateView(MinePostCreateConstract.View view);

        /**
         * The post-praise view is a separate binding, supplied by the same object or a different
         * one.
         */
        @BindsInstance
        Builder setPostPraiseView(PostPraiseContract.View postPraiseView);
    }


}
