/*
 * Builds the Dagger graph that injects TopicSelectActivity. It draws on TopicSelectModule,
 * AppComponent's exposed bindings, and a TopicSelectContract.View passed to the builder.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.TopicSelectContract;
import com.mobile.waao.dragger.module.TopicSelectModule;
import com.mobile.waao.mvp.ui.activity.topic.TopicSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TopicSelectModule.class, dependencies = AppComponent.class)
public interface TopicSelectComponent {
    void inject(TopicSelectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This setter is mandatory. build() throws IllegalStateException when it or appComponent
         * has not been called.
         */
        @BindsInstance
        Builder topicSelectView(TopicSelectContract.View view);

        Builder appComponent(AppComponent appComponent);

        TopicSelectComponent build();
    }
}
