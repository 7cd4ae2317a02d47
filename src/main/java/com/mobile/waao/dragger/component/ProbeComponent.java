/*
 * Declares the activity-scoped Dagger component that injects ProbeFragment, taking bindings from
 * ProbeModule and objects exposed by AppComponent. Its builder needs the app component and four
 * view instances, one per contract, and build() fails unless all five setters were called.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.DailyTaskUploadContract;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.ProbeContract;
import com.mobile.waao.dragger.module.ProbeModule;
import com.mobile.waao.mvp.ui.fragment.home.ProbeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 这个注释告诉dagger component应该由哪一个modules创建，这样该component就可以在同一个名称的builder类中调用build()方法
 */
@ActivityScope
@Component(modules = ProbeModule.class, dependencies = AppComponent.class)
public interface ProbeComponent {

    /**
     * Fills the fragment's injectable fields from this component's graph.
     */
    void inject(ProbeFragment probeFragment);

    /**
     * 这里是可以提供依赖给所有modules实例的注解，有了这个注解，我们就可以调用builder的此方法给modules提供参数
     */
    @Component.Builder
    interface Builder {
        ProbeComponent build();

        Builder setAppComponent(AppComponent appComponent);

        /**
         * The probe view is bound directly as an instance of its contract type.
         */
        @BindsInstance
        Builder setProbeView(ProbeContract.View view);

        /**
         * A separate binding for the post-praise contract.
         */
        @BindsInstance
        Builder setPostPraiseView(PostPraiseContract.View postPraiseView);

        /**
         * A separate binding for the follow-user contract; one object can be passed to several
         * setters if it implements each contract.
         */
        @BindsInstance
        Builder setFollowUserView(FollowUserContract.View followUserView);

        /**
         * A separate binding for the daily-task-upload contract, also required before build().
         */
        @BindsInstance
        Builder setDailyTaskUploadView(DailyTaskUploadContract.View dailyTaskUploadView);
    }


}
