/*
 * Provides the graph for AccountRecommendActivity, which takes part in two contracts, recommending
 * accounts and following users. The builder binds one view for each, and inject fills the activity
 * from them, AccountRecommendModule and AppComponent.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.AccountRecommendContract;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.module.AccountRecommendModule;
import com.mobile.waao.mvp.ui.activity.prefer.AccountRecommendActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * AccountRecommendComponent
 */
@ActivityScope
@Component(modules = AccountRecommendModule.class, dependencies = AppComponent.class)
public interface AccountRecommendComponent {
    void inject(AccountRecommendActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        AccountRecommendComponent.Builder accountRecommendView(AccountRecommendContract.View accountRecommendView);

        /**
         * Bound separately from accountRecommendView, so the two views may be one object or two;
         * both must be set before build.
         */
        @BindsInstance
        AccountRecommendComponent.Builder followUserView(FollowUserContract.View followUserView);

        AccountRecommendComponent.Builder appComponent(AppComponent appComponent);

        AccountRecommendComponent build();
    }
}
