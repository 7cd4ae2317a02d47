/*
 * Assembles ShareModule with AppComponent's bindings and a ShareContract.View. The interface
 * declares no inject or provision methods, so callers can only build it.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.ShareContract;
import com.mobile.waao.dragger.module.ShareModule;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShareModule.class, dependencies = AppComponent.class)
public interface ShareComponent {
    @Component.Builder
    interface Builder {
        /**
         * The view becomes the ShareContract.View binding, and it is required before build().
         */
        @BindsInstance
        Builder shareView(ShareContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShareComponent build();
    }
}
