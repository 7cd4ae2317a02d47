/*
 * Builds the Dagger graph that injects SearchActivity. It takes SearchModule's bindings,
 * AppComponent's exposed objects, and a SearchContract.View supplied through the builder.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.SearchContract;
import com.mobile.waao.dragger.module.SearchModule;
import com.mobile.waao.mvp.ui.activity.search.SearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view set here is the only SearchContract.View binding. It must be provided before
         * build() is called.
         */
        @BindsInstance
        Builder searchView(SearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
