/*
 * Declares the activity-scoped Dagger component that injects PostListFragment, taking bindings
 * from PostListModule and objects exposed by AppComponent. Its builder takes the app component and
 * three view instances, one each for the post-list, post-praise and follow-user contracts, and
 * build() fails unless all four setters were called.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostListContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.module.PostListModule;
import com.mobile.waao.mvp.ui.fragment.post.PostListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这个注释告诉dagger component应该由哪一个modules创建，这样该component就可以在同一个名称的builder类中调用build()方法
 */
@ActivityScope
@Component(modules = PostListModule.class, dependencies = AppComponent.class)
public interface PostListComponent {

    /**
     * Fills the fragment's injectable fields from this component's graph.
     */
    void inject(PostListFragment postListFragment);

    /**
     * 这里是可以提供依赖给所有modules实例的注解，有了这个注解，我们就可以调用builder的此方法给modules提供参数
     */
    @Component.Builder
    interface Builder {
        PostListComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * The post-list view is bound directly as an instance of its contract type.
         */
        @BindsInstance
        Builder setPostListView(PostListContract.View view);

        /**
         * A separate binding for the post-praise contract.
         */
        @BindsInstance
        Builder setPostPraiseView(PostPraiseContract.View postPraiseView);

        /**
         * A separate binding for the follow-user contract; the same object may be passed here if
         * it implements it.
         */
        @BindsInstance
        Builder setFollowUserView(FollowUserContract.View followUserView);
    }


}
