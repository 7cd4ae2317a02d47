/*
 * Builds the Dagger graph that injects TopicCategoryFragment. It uses TopicCategoryModule,
 * AppComponent's exposed bindings, and a TopicCategoryContract.View passed to the builder.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.TopicCategoryContract;
import com.mobile.waao.dragger.module.TopicCategoryModule;
import com.mobile.waao.mvp.ui.fragment.topic.TopicCategoryFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TopicCategoryModule.class, dependencies = AppComponent.class)
public interface TopicCategoryComponent {
    void inject(TopicCategoryFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * This setter is required. The generated build() throws IllegalStateException if it or
         * appComponent was skipped.
         */
        @BindsInstance
        Builder topicCategoryView(TopicCategoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        TopicCategoryComponent build();
    }
}
