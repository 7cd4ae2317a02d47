/*
 * Wires CreatePostReplayActivity to its graph: the builder binds the activity's view and takes
 * AppComponent, and inject fills the activity using those together with CreatePostReplayModule.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.CreatePostReplayContract;
import com.mobile.waao.dragger.module.CreatePostReplayModule;
import com.mobile.waao.mvp.ui.activity.CreatePostReplayActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * CreatePostReplayComponent
 */
@ActivityScope
@Component(modules = CreatePostReplayModule.class, dependencies = AppComponent.class)
public interface CreatePostReplayComponent {
    /**
     * Scoped objects are shared by every inject call on the same component instance.
     */
    void inject(CreatePostReplayActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        CreatePostReplayComponent.Builder view(CreatePostReplayContract.View view);

        CreatePostReplayComponent.Builder appComponent(AppComponent appComponent);

        CreatePostReplayComponent build();
    }
}
