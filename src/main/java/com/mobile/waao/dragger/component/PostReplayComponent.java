/*
 * Declares the activity-scoped Dagger component that injects PostReplayFragment, built from
 * PostReplayModule's bindings and objects exposed by AppComponent. The builder takes the app
 * component and two view instances, one per contract, and build() fails unless all three setters
 * were called.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.PostReplayContract;
import com.mobile.waao.dragger.module.PostReplayModule;
import com.mobile.waao.mvp.ui.fragment.post.PostReplayFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这个注释告诉dagger component应该由哪一个modules创建，这样该component就可以在同一个名称的builder类中调用build()方法
 */
@ActivityScope
@Component(modules = PostReplayModule.class, dependencies = AppComponent.class)
public interface PostReplayComponent {
    /**
     * Fills the fragment's injectable fields from this component's graph.
     */
    void inject(PostReplayFragment postReplayFragment);

    /**
     * 这里是可以提供依赖给所有modules实例的注解，有了这个注解，我们就可以调用builder的此方法给modules提供参数
     */
    @Component.Builder
    interface Builder {
        PostReplayComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * The reply view is bound as an instance of PostReplayContract.View.
         */
        @BindsInstance
        Builder setPostReplayView(PostReplayContract.View view);

        /**
         * The parameter is also named view but binds a different type, PostPraiseContract.View, so
         * the two bindings do not clash.
         */
        @BindsInstance
        Builder setPostPraiseView(PostPraiseContract.View view);
    }


}
