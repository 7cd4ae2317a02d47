/*
 * Builds the activity-scoped graph for CertAccountActivity from its view, AppComponent and
 * CertAccountModule; inject then sets the activity's injected members from that graph.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.dragger.contract.CertAccountContract;
import com.mobile.waao.dragger.module.CertAccountModule;
import com.mobile.waao.mvp.ui.activity.CertAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * CertAccountComponent
 */
@ActivityScope
@Component(modules = CertAccountModule.class, dependencies = AppComponent.class)
public interface CertAccountComponent {
    void inject(CertAccountActivity activity);

    /**
     * view and appComponent are both mandatory; build rejects a builder where either is missing.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        CertAccountComponent.Builder view(CertAccountContract.View view);

        CertAccountComponent.Builder appComponent(AppComponent appComponent);

        CertAccountComponent build();
    }
}
