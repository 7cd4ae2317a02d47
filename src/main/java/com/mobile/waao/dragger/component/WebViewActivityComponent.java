/*
 * Builds the Dagger graph that injects WebViewActivity. It draws on WebViewActivityModule, on
 * AppComponent's exposed bindings, and on a WebViewActivityContract.View handed to the builder.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.WebViewActivityContract;
import com.mobile.waao.dragger.module.WebViewActivityModule;
import com.mobile.waao.mvp.ui.activity.WebViewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WebViewActivityModule.class, dependencies = AppComponent.class)
public interface WebViewActivityComponent {
    void inject(WebViewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This setter is mandatory. The generated build() throws IllegalStateException if it or
         * appComponent was never called.
         */
        @BindsInstance
        Builder webViewActivityView(WebViewActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        WebViewActivityComponent build();
    }
}
