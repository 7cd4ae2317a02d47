/*
 * Builds the Dagger graph that injects TopicPostFragment. It uses TopicPostFragmentModule,
 * AppComponent's exposed bindings, and two views bound separately, TopicPostConstract.View and
 * PostPraiseContract.View.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.TopicPostConstract;
import com.mobile.waao.dragger.module.TopicPostFragmentModule;
import com.mobile.waao.mvp.ui.fragment.topic.TopicPostFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TopicPostFragmentModule.class, dependencies = AppComponent.class)
public interface TopicPostFragmentComponent {
    void inject(TopicPostFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Both view setters are required. Binding each interface separately lets module providers
         * ask for either type, and build() fails if one is missing.
         */
        @BindsInstance
        Builder topicPostView(TopicPostConstract.View view);

        @BindsInstance
        Builder postPraiseView(PostPraiseContract.View view);

        Builder appComponent(AppComponent appComponent);

        TopicPostFragmentComponent build();
    }
}
