/*
 * Gives four account-security activities an AccountSecurityPresenter that is created once per
 * component instance and shared. The Builder takes the view and the app component, build() checks
 * that both were set, and the constructor runs initialize(). That method chains repository manager
 * to model to presenter, with the view fed into the presenter. Each public inject method hands off
 * to a private helper that sets only the presenter field, so the activities differ only in which
 * entry point is called.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.AccountSecurityContract;
import com.mobile.waao.dragger.model.AccountSecurityModel;
import com.mobile.waao.dragger.model.AccountSecurityModel_Factory;
import com.mobile.waao.dragger.presenter.AccountSecurityPresenter;
import com.mobile.waao.dragger.presenter.AccountSecurityPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.account.AccountBindPhoneActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountCancelActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountCertifiedActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountSecurityActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountSecurityComponent implements AccountSecurityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * DoubleCheck keeps one AccountSecurityModel per component, so the repository manager is fetched
   * when that model is first built.
   */
  private Provider<AccountSecurityModel> accountSecurityModelProvider;

  private Provider<AccountSecurityContract.View> accountSecurityViewProvider;

  /**
   * Memoized: every activity injected through one component receives this same presenter.
   */
  private Provider<AccountSecurityPresenter> accountSecurityPresenterProvider;

  /**
   * No app-component field is kept, since nothing after initialize() reads it; only the repository
   * adapter holds a reference.
   */
  private DaggerAccountSecurityComponent(AppComponent appComponentParam,
      AccountSecurityContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static AccountSecurityComponent.Builder builder() {
    return new DaggerAccountSecurityComponent.Builder();
  }

  /**
   * The order matters because each create call captures the provider it is passed. The repository
   * adapter must precede the model, and the model and view must precede the presenter, or a
   * factory would hold null.
   */
  private void initialize(final AppComponent appComponentParam,
      final AccountSecurityContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.accountSecurityModelProvider = DoubleCheck.provider(AccountSecurityModel_Factory.create(repositoryManagerProvider));
    this.accountSecurityViewProvider = InstanceFactory.create(viewParam);
    // The raw cast lets the concrete-model provider be passed to the presenter factory without
    // matching its generic parameter type.
    this.accountSecurityPresenterProvider = DoubleCheck.provider(AccountSecurityPresenter_Factory.create((Provider) accountSecurityModelProvider, accountSecurityViewProvider));
  }

  @Override
  public void injectAccountSecurityActivity(AccountSecurityActivity accountSecurityActivity) {
    injectAccountSecurityActivity2(accountSecurityActivity);
  }

  @Override
  public void injectAccountCancelActivity(AccountCancelActivity accountCancelActivity) {
    injectAccountCancelActivity2(accountCancelActivity);
  }

  @Override
  public void injectAccountBindPhoneActivity(AccountBindPhoneActivity accountBindPhoneActivity) {
    injectAccountBindPhoneActivity2(accountBindPhoneActivity);
  }

  @Override
  public void injectAccountCertifiedActivity(AccountCertifiedActivity accountCertifiedActivity) {
    injectAccountCertifiedActivity2(accountCertifiedActivity);
  }

  private AccountSecurityActivity injectAccountSecurityActivity2(AccountSecurityActivity instance) {
    // Injecting AccountSecurityActivity and then AccountCancelActivity through one component gives
    // both the same presenter, which was constructed with the builder's view. Separate presenters
    // need separate components.
    BaseActivity_MembersInjector.injectMPresenter(instance, accountSecurityPresenterProvider.get());
    return instance;
  }

  private AccountCancelActivity injectAccountCancelActivity2(AccountCancelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, accountSecurityPresenterProvider.get());
    return instance;
  }

  private AccountBindPhoneActivity injectAccountBindPhoneActivity2(
      AccountBindPhoneActivity instance) {
    // The bind-phone activity gets the same shared presenter as the other three.
    BaseActivity_MembersInjector.injectMPresenter(instance, accountSecurityPresenterProvider.get());
    return instance;
  }

  private AccountCertifiedActivity injectAccountCertifiedActivity2(
      AccountCertifiedActivity instance) {
    // The certified activity likewise receives only the shared presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, accountSecurityPresenterProvider.get());
    return instance;
  }

  /**
   * The setters null-check their arguments immediately. Calling a setter twice keeps the last
   * value.
   */
  private static final class Builder implements AccountSecurityComponent.Builder {
    private AccountSecurityContract.View view;

    private AppComponent appComponent;

    @Override
    public AccountSecurityComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public AccountSecurityComponent.Builder view(AccountSecurityContract.View view) {
      return setView(view);
    }

    public Builder setView(AccountSecurityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccountSecurityComponent build() {
      // Throws IllegalStateException if either value was never set. The view is checked first.
      Preconditions.checkBuilderRequirement(view, AccountSecurityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountSecurityComponent(appComponent, view);
    }
  }

  /**
   * Turns appComponent.repositoryManager() into a Provider. It asks the app component again on
   * each get(), and caching comes only from the memoized model.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager throws NullPointerException with this message here.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
