/*
 * Builds the graph for AccountFollowFragment, which needs two views at once: the follow-list view
 * and the follow-user view are both bound on the builder, so objects for both contracts can be
 * injected into the one fragment.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.AccountFollowListContract;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.module.AccountFollowListModule;
import com.mobile.waao.mvp.ui.fragment.AccountFollowFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AccountFollowListModule.class, dependencies = AppComponent.class)
public interface AccountFollowListComponent {
    void inject(AccountFollowFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Each view bound here is a separate required binding; build fails if either is left
         * unset.
         */
        @BindsInstance
        AccountFollowListComponent.Builder accountFollowListView(AccountFollowListContract.View accountFollowListView);

        @BindsInstance
        AccountFollowListComponent.Builder followUserView(FollowUserContract.View followUserView);

        AccountFollowListComponent.Builder appComponent(AppComponent appComponent);

        AccountFollowListComponent build();
    }
}
