/*
 * Builds the activity-scoped graph for CropImagePreviewActivity from its view, AppComponent and
 * CropImagePreviewModule, and inject hands the activity what it needs.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.CropImagePreviewContract;
import com.mobile.waao.dragger.module.CropImagePreviewModule;
import com.mobile.waao.mvp.ui.activity.CropImagePreviewActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * CropImagePreviewComponent
 */
@ActivityScope
@Component(modules = CropImagePreviewModule.class, dependencies = AppComponent.class)
public interface CropImagePreviewComponent {
    void inject(CropImagePreviewActivity activity);

    /**
     * The setters may be called in any order, but a missing one makes build fail.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        CropImagePreviewComponent.Builder view(CropImagePreviewContract.View view);

        CropImagePreviewComponent.Builder appComponent(AppComponent appComponent);

        CropImagePreviewComponent build();
    }
}
