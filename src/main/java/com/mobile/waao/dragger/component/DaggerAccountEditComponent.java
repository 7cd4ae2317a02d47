/*
 * Wires six account-edit activities to a presenter, model and RxPermissions, each created once per
 * component instance. The Builder collects the view and the app component, build() checks that
 * both were set, and the constructor runs initialize(), which chains repository manager to model
 * to presenter and uses the view for both the presenter and RxPermissions. Each public inject
 * method hands off to a private helper that writes the presenter into the activity. Four of the
 * helpers also set RxPermissions and the app component's error handler. Because the providers are
 * memoized, all activities injected through one instance share the same presenter, model and
 * RxPermissions.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.AccountEditContract;
import com.mobile.waao.dragger.model.AccountEditModel;
import com.mobile.waao.dragger.model.AccountEditModel_Factory;
import com.mobile.waao.dragger.module.AccountEditModule_ProvideRxPermissionsFactory;
import com.mobile.waao.dragger.presenter.AccountEditPresenter;
import com.mobile.waao.dragger.presenter.AccountEditPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.account.AccountCropBackgroundActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountCropBackgroundActivity_MembersInjector;
import com.mobile.waao.mvp.ui.activity.account.AccountEditActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditActivity_MembersInjector;
import com.mobile.waao.mvp.ui.activity.account.AccountEditAddressActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditAddressActivity_MembersInjector;
import com.mobile.waao.mvp.ui.activity.account.AccountEditAvatarActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditAvatarActivity_MembersInjector;
import com.mobile.waao.mvp.ui.activity.account.AccountEditConstellationActivity;
import com.mobile.waao.mvp.ui.activity.account.AccountEditTextActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountEditComponent implements AccountEditComponent {
  /**
   * Memoized and built from the builder's view, so the four activities that receive RxPermissions
   * from one component get the same object.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * DoubleCheck makes this a single AccountEditModel per component, so
   * appComponent.repositoryManager() is first asked for when that model is first built.
   */
  private Provider<AccountEditModel> accountEditModelProvider;

  private Provider<AccountEditContract.View> accountEditViewProvider;

  /**
   * There is one presenter per component, constructed with the view given to the builder.
   * Injecting AccountEditActivity and then AccountEditTextActivity through the same component
   * gives both the same presenter, still bound to that one view.
   */
  private Provider<AccountEditPresenter> accountEditPresenterProvider;

  private final AppComponent appComponent;

  /**
   * The app component is kept as a field because three of the injectors read appComponent.rxErrorHandler() each
   * time they run, not once at construction.
   */
  private DaggerAccountEditComponent(AppComponent appComponentParam, AccountEditContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static AccountEditComponent.Builder builder() {
    return new DaggerAccountEditComponent.Builder();
  }

  /**
   * Each create call captures the provider object it is passed, so a provider must be assigned
   * before any line that passes it on. Moving the repositoryManagerProvider assignment below the
   * model line would leave the model factory holding null.
   */
  private void initialize(final AppComponent appComponentParam, final AccountEditContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.accountEditModelProvider = DoubleCheck.provider(AccountEditModel_Factory.create(repositoryManagerProvider));
    // Wraps the view, already null-checked by the builder, so it can be handed to factories that
    // take a Provider; get() returns that same object.
    this.accountEditViewProvider = InstanceFactory.create(viewParam);
    // The raw Provider cast lets the concrete-model provider be passed to the presenter factory
    // without matching its generic parameter type.
    this.accountEditPresenterProvider = DoubleCheck.provider(AccountEditPresenter_Factory.create((Provider) accountEditModelProvider, accountEditViewProvider));
    // RxPermissions comes from the module method applied to the view, and DoubleCheck makes that
    // method run at most once per component.
    this.rxPermissionsProvider = DoubleCheck.provider(AccountEditModule_ProvideRxPermissionsFactory.create(accountEditViewProvider));
  }

  @Override
  public void injectAccountEditActivity(AccountEditActivity accountEditActivity) {
    injectAccountEditActivity2(accountEditActivity);
  }

  @Override
  public void injectAccountEditTextActivity(AccountEditTextActivity editTextActivity) {
    injectAccountEditTextActivity2(editTextActivity);
  }

  @Override
  public void injectAccountEditAddressActivity(AccountEditAddressActivity accountEditAddressActivity) {
    injectAccountEditAddressActivity2(accountEditAddressActivity);
  }

  @Override
  public void injectAccountEditConstellationActivity(AccountEditConstellationActivity activity) {
    injectAccountEditConstellationActivity2(activity);
  }

  @Override
  public void injectAccountCropBackgroundActivity(
      AccountCropBackgroundActivity accountCropBackgroundActivity) {
    injectAccountCropBackgroundActivity2(accountCropBackgroundActivity);
  }

  @Override
  public void injectAccountEditAvatarActivity(AccountEditAvatarActivity accountEditAvatarActivity) {
    injectAccountEditAvatarActivity2(accountEditAvatarActivity);
  }

  /**
   * If appComponent.rxErrorHandler() returns null, checkNotNull throws NullPointerException with the given
   * message. The presenter and permissions have already been set on the activity at that point.
   */
  private AccountEditActivity injectAccountEditActivity2(AccountEditActivity instance) {
    // The presenter is set first, then RxPermissions, then the error handler. A failure on a later
    // line leaves the earlier fields already written.
    BaseActivity_MembersInjector.injectMPresenter(instance, accountEditPresenterProvider.get());
    AccountEditActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    AccountEditActivity_MembersInjector.injectRxErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AccountEditTextActivity injectAccountEditTextActivity2(AccountEditTextActivity instance) {
    // This activity receives only the presenter, so any RxPermissions or error-handler fields it
    // has are left untouched here.
    BaseActivity_MembersInjector.injectMPresenter(instance, accountEditPresenterProvider.get());
    return instance;
  }

  private AccountEditAddressActivity injectAccountEditAddressActivity2(
      AccountEditAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, accountEditPresenterProvider.get());
    // Same three fields as AccountEditActivity, taken from the same memoized presenter and
    // RxPermissions.
    AccountEditAddressActivity_MembersInjector.injectRxPermissions(
        instance, rxPermissionsProvider.get());
    AccountEditAddressActivity_MembersInjector.injectRxErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AccountEditConstellationActivity injectAccountEditConstellationActivity2(
      AccountEditConstellationActivity instance) {
    // This activity also receives only the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, accountEditPresenterProvider.get());
    return instance;
  }

  private AccountCropBackgroundActivity injectAccountCropBackgroundActivity2(
      AccountCropBackgroundActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, accountEditPresenterProvider.get());
    // The crop activity shares the one RxPermissions instance with the other three activities that
    // take it.
    AccountCropBackgroundActivity_MembersInjector.injectRxPermissions(
        instance, rxPermissionsProvider.get());
    AccountCropBackgroundActivity_MembersInjector.injectRxErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AccountEditAvatarActivity injectAccountEditAvatarActivity2(
      AccountEditAvatarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, accountEditPresenterProvider.get());
    AccountEditAvatarActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // Writes through injectErrorHandler rather than injectRxErrorHandler, but the value comes from
    // the same appComponent.rxErrorHandler() call.
    AccountEditAvatarActivity_MembersInjector.injectErrorHandler(instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The setters reject null as soon as they are called, while a setter that is never called is
   * only caught in build(). Calling a setter twice keeps the last value.
   */
  private static final class Builder implements AccountEditComponent.Builder {
    private AccountEditContract.View view;

    private AppComponent appComponent;

    @Override
    public AccountEditComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public AccountEditComponent.Builder view(AccountEditContract.View view) {
      return setView(view);
    }

    public Builder setView(AccountEditContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccountEditComponent build() {
      // checkBuilderRequirement throws IllegalStateException for a value that was never set. The
      // view is checked first, so if both are missing, the view is the one reported.
      Preconditions.checkBuilderRequirement(view, AccountEditContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountEditComponent(appComponent, view);
    }
  }

  /**
   * Exposes appComponent.repositoryManager() as a Provider and queries it on each get() without
   * caching it. Caching comes from the memoized model that wraps this provider.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager stops here with NullPointerException, before the model factory
      // receives it.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
