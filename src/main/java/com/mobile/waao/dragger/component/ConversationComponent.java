/*
 * Connects ConversationActivity to the conversation contract: the builder takes the activity's
 * view and AppComponent, and inject supplies the activity with objects built from
 * ConversationModule and the dependencies AppComponent exposes.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.ConversationContract;
import com.mobile.waao.dragger.module.ConversationModule;
import com.mobile.waao.mvp.ui.activity.conversation.ConversationActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ConversationComponent
 */
@ActivityScope
@Component(modules = ConversationModule.class, dependencies = AppComponent.class)
public interface ConversationComponent {
    void inject(ConversationActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Passing null here fails immediately; leaving it unset fails at build.
         */
        @BindsInstance
        ConversationComponent.Builder view(ConversationContract.View view);

        ConversationComponent.Builder appComponent(AppComponent appComponent);

        ConversationComponent build();
    }
}
