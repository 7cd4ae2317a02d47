/*
 * Builds the Dagger graph that injects TopicActivity. It combines TopicModule's bindings,
 * AppComponent's exposed objects, and a TopicContract.View supplied to the builder.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.TopicContract;
import com.mobile.waao.dragger.module.TopicModule;
import com.mobile.waao.mvp.ui.activity.topic.TopicActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TopicModule.class, dependencies = AppComponent.class)
public interface TopicComponent {
    void inject(TopicActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is the graph's only TopicContract.View binding, and it must be set
         * before build().
         */
        @BindsInstance
        Builder topicView(TopicContract.View view);

        Builder appComponent(AppComponent appComponent);

        TopicComponent build();
    }
}
