/*
 * Builds the Dagger graph that injects SearchPostFragment. It uses SearchPostModule,
 * AppComponent's exposed bindings, and two views bound by type, SearchPostContract.View and
 * PostPraiseContract.View.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.SearchPostContract;
import com.mobile.waao.dragger.module.SearchPostModule;
import com.mobile.waao.mvp.ui.fragment.search.SearchPostFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchPostModule.class, dependencies = AppComponent.class)
public interface SearchPostComponent {
    void inject(SearchPostFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Both view setters must be called before build(). Because each binds a different
         * interface, module providers can request them independently.
         */
        @BindsInstance
        Builder searchPostView(SearchPostContract.View view);

        @BindsInstance
        Builder postPraiseView(PostPraiseContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchPostComponent build();
    }
}
