/*
 * Wires the login screens' dependencies from an AppComponent and one login view. The Builder
 * requires both inputs. initialize chains the app's repository manager into a cached LoginModel
 * and a cached LoginPresenter. Both inject overloads, one for LoginActivity and one for
 * OneClickLoginActivity, give their activity that same cached presenter.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.LoginContract;
import com.mobile.waao.dragger.model.LoginModel;
import com.mobile.waao.dragger.model.LoginModel_Factory;
import com.mobile.waao.dragger.presenter.LoginPresenter;
import com.mobile.waao.dragger.presenter.LoginPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.auth.LoginActivity;
import com.mobile.waao.mvp.ui.activity.auth.OneClickLoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
    private Provider<LoginContract.View> loginViewProvider;
    private Provider<LoginPresenter> loginPresenterProvider;
    private Provider<LoginModel> loginModelProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;


    private DaggerLoginComponent(AppComponent appComponent, LoginContract.View loginView) {
        initialize(appComponent,loginView);
    }

    public static LoginComponent.Builder builder(){
        return new Builder();
    }

    /**
     * Each factory holds on to the providers it is given, so repositoryManagerProvider and
     * loginViewProvider must be set before the factories that use them.
     */
    private void initialize(AppComponent appComponent, LoginContract.View loginView){
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
        this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider));
        this.loginViewProvider = InstanceFactory.create(loginView);
        // The raw cast passes the typed model provider as a plain Provider; DoubleCheck then
        // builds the presenter once, from the single view given to the builder.
        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create((Provider) loginModelProvider,this.loginViewProvider));
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    /**
     * Both inject methods read the same cached provider, so a LoginActivity and a
     * OneClickLoginActivity injected through one component share one LoginPresenter and the one
     * view set on the builder.
     */
    @Override
    public void inject(OneClickLoginActivity oneClickLoginActivity) {
        injectOneClickLoginActivity(oneClickLoginActivity);
    }

    /**
     * Only the base-class presenter field is set; the presenter is created on the first get and
     * reused after.
     */
    private LoginActivity injectLoginActivity(LoginActivity loginActivity){
        BaseActivity_MembersInjector.injectMPresenter(loginActivity,loginPresenterProvider.get());
        return loginActivity;
    }

    private OneClickLoginActivity injectOneClickLoginActivity(OneClickLoginActivity oneClickLoginActivity){
        BaseActivity_MembersInjector.injectMPresenter(oneClickLoginActivity,loginPresenterProvider.get());
        return oneClickLoginActivity;
    }
    private final static class Builder implements LoginComponent.Builder{
        private AppComponent appComponent;
        private LoginContract.View loginView;
        @Override
        public Builder setLoginView(LoginContract.View view) {
            this.loginView = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }
        /**
         * Throws IllegalStateException if either the login view or the app component was never
         * set.
         */
        @Override
        public LoginComponent build() {
            Preconditions.checkBuilderRequirement(loginView, LoginContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLoginComponent(appComponent,loginView);
        }
    }

    /**
     * Turns the AppComponent's repository manager into a Provider without caching, throwing
     * NullPointerException with the message below if it returns null.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager>{
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        public IRepositoryManager getRepositoryManager() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public IRepositoryManager get() {
            return getRepositoryManager();
        }
    }
}
