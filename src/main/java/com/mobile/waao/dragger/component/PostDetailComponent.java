/*
 * Declares the activity-scoped Dagger component for the post-detail screens, built from
 * PostDetailModule's bindings and objects exposed by AppComponent. It can inject the detail
 * activity and two detail fragments from one graph. The builder takes the app component and three
 * view instances, one per contract, and build() fails unless every setter was called.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostDetailContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.module.PostDetailModule;
import com.mobile.waao.mvp.ui.activity.PostDetailActivity;
import com.mobile.waao.mvp.ui.fragment.post.PostDetailWebFragment;
import com.mobile.waao.mvp.ui.fragment.post.PostImageDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这个注释告诉dagger component应该由哪一个modules创建，这样该component就可以在同一个名称的builder类中调用build()方法
 */
@ActivityScope
@Component(modules = PostDetailModule.class, dependencies = AppComponent.class)
public interface PostDetailComponent {

    /**
     * Injects the detail activity; the fragment overloads below use the same bindings and bound
     * views.
     */
    void inject(PostDetailActivity postDetailActivity);

    /**
     * Fills the web detail fragment's injectable fields from the same graph.
     */
    void inject(PostDetailWebFragment postDetailWebFragment);

    /**
     * Fills the image detail fragment's injectable fields from the same graph.
     */
    void inject(PostImageDetailFragment postImageDetailFragment);

    /**
     * 这里是可以提供依赖给所有modules实例的注解，有了这个注解，我们就可以调用builder的此方法给modules提供参数
     */
    @Component.Builder
    interface Builder {
        PostDetailComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * Each view is bound as an instance of its own contract type, so the three contracts may
         * be supplied by one object or by several.
         */
        @BindsInstance
        Builder setPostDetailView(PostDetailContract.View view);

        /**
         * The post-praise contract view, bound independently of the post-detail view.
         */
        @BindsInstance
        Builder setPostPraiseView(PostPraiseContract.View postPraiseView);

        /**
         * The follow-user contract view, also required before build().
         */
        @BindsInstance
        Builder setFollowUserView(FollowUserContract.View followUserView);
    }


}
