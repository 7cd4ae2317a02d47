/*
 * Builds the Dagger graph that injects SearchAccountFragment. SearchAccountModule's bindings,
 * AppComponent's exposed objects, and two view bindings are made available to it.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.SearchAccountContract;
import com.mobile.waao.dragger.module.SearchAccountModule;
import com.mobile.waao.mvp.ui.fragment.search.SearchAccountFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchAccountModule.class, dependencies = AppComponent.class)
public interface SearchAccountComponent {
    void inject(SearchAccountFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The SearchAccountContract.View and FollowUserContract.View bindings are distinct types.
         * Both builder calls are mandatory, and build() throws IllegalStateException if either is
         * skipped.
         */
        @BindsInstance
        Builder searchAccountView(SearchAccountContract.View view);

        @BindsInstance
        Builder followUserView(FollowUserContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchAccountComponent build();
    }
}
