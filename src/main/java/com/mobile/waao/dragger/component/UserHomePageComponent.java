/*
 * Builds one Dagger graph shape for UserHomePageActivity, UserHomePageFragment and
 * AccountFollowListActivity. Each caller builds its own instance with three views, for user home
 * page, follow user and post praise, plus the AppComponent, then calls the inject overload for its
 * own type.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.UserHomePageContract;
import com.mobile.waao.dragger.module.UserHomePageModule;
import com.mobile.waao.mvp.ui.activity.UserHomePageActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountFollowListActivity;
import com.mobile.waao.mvp.ui.fragment.UserHomePageFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserHomePageModule.class, dependencies = AppComponent.class)
public interface UserHomePageComponent {
    void inject(UserHomePageActivity activity);

    void inject(UserHomePageFragment fragment);

    void inject(AccountFollowListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * All three view setters are required, even for a target that never uses one of the views.
         * build() throws IllegalStateException if any of them or appComponent is unset.
         */
        @BindsInstance
        Builder userHomePageView(UserHomePageContract.View view);

        @BindsInstance
        Builder followUserView(FollowUserContract.View view);

        @BindsInstance
        Builder postPraiseView(PostPraiseContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserHomePageComponent build();
    }
}
