/*
 * Builds the Dagger graph that injects SearchSummaryFragment. It draws on SearchHomeModule, on
 * AppComponent's exposed bindings, and on three separately bound views: search home, post praise
 * and follow user.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.SearchHomeContract;
import com.mobile.waao.dragger.module.SearchHomeModule;
import com.mobile.waao.mvp.ui.fragment.search.SearchSummaryFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SearchHomeModule.class, dependencies = AppComponent.class)
public interface SearchHomeComponent {
    void inject(SearchSummaryFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Each of the three view setters below is required. The generated build() checks all of
         * them and the appComponent, throwing IllegalStateException on the first one missing.
         */
        @BindsInstance
        Builder searchHomeView(SearchHomeContract.View view);

        @BindsInstance
        Builder postPraiseView(PostPraiseContract.View view);

        @BindsInstance
        Builder followUserView(FollowUserContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchHomeComponent build();
    }
}
