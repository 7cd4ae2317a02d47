/*
 * Wires AccountAvatarFrameActivity to its presenter: a component is built from the activity's view
 * and AppComponent, then inject fills the activity with objects from AccountAvatarFrameModule and
 * AppComponent.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.AccountAvatarFrameContract;
import com.mobile.waao.dragger.module.AccountAvatarFrameModule;
import com.mobile.waao.mvp.ui.activity.account.AccountAvatarFrameActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * AccountAvatarFrameComponent
 */
@ActivityScope
@Component(modules = AccountAvatarFrameModule.class, dependencies = AppComponent.class)
public interface AccountAvatarFrameComponent {
    void inject(AccountAvatarFrameActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given view object itself into the graph, so whatever depends on the view
         * receives this exact instance.
         */
        @BindsInstance
        AccountAvatarFrameComponent.Builder view(AccountAvatarFrameContract.View view);

        AccountAvatarFrameComponent.Builder appComponent(AppComponent appComponent);

        AccountAvatarFrameComponent build();
    }
}
