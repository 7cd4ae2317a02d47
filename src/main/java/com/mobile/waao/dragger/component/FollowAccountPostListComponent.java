/*
 * Declares the activity-scoped Dagger component that injects FollowAccountPostListFragment, taking
 * bindings from FollowAccountPostListModule and the objects AppComponent exposes. The builder
 * needs the app component plus three view instances, one per contract, and build() fails unless
 * every setter was called.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.FollowAccountPostListContract;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.module.FollowAccountPostListModule;
import com.mobile.waao.mvp.ui.fragment.home.FollowAccountPostListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这个注释告诉dagger component应该由哪一个modules创建，这样该component就可以在同一个名称的builder类中调用build()方法
 */
@ActivityScope
@Component(modules = FollowAccountPostListModule.class, dependencies = AppComponent.class)
public interface FollowAccountPostListComponent {

    /**
     * Populates the fragment's injectable fields from this component's graph.
     */
    void inject(FollowAccountPostListFragment followAccountPostListFragment);

    /**
     * 这里是可以提供依赖给所有modules实例的注解，有了这个注解，我们就可以调用builder的此方法给modules提供参数
     */
    @Component.Builder
    interface Builder {
        FollowAccountPostListComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * The post-list view is bound directly as an instance, so bindings in this component can
         * receive it without a module method.
         */
        @BindsInstance
        Builder setFollowAccountPostListView(FollowAccountPostListContract.View view);

        /**
         * A separate binding for the follow-user contract; the same object may be passed to
         * several setters if it implements each contract.
         */
        @BindsInstance
        Builder setFollowUserView(FollowUserContract.View followUserView);

        /**
         * Binds the post-praise contract view in the same way as the other two.
         */
        @BindsInstance
        Builder setPostPraiseView(PostPraiseContract.View postPraiseView);
    }


}
