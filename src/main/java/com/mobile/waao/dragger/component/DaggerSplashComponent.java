/*
 * Gives the splash activity and the privacy permission activity their presenter from one shared
 * graph. After appComponent(...) and splashView(...) are set, build() checks them and the
 * constructor wires repository manager, model, view and presenter providers. Both inject(...)
 * overloads read the same cached presenter provider, so the two activities receive the identical
 * presenter when injected through one component instance.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.SplashContract;
import com.mobile.waao.dragger.model.SplashModel;
import com.mobile.waao.dragger.model.SplashModel_Factory;
import com.mobile.waao.dragger.presenter.SplashPresenter;
import com.mobile.waao.dragger.presenter.SplashPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.AppPrivacyPermissionActivity;
import com.mobile.waao.mvp.ui.activity.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Resolved from the AppComponent on every get(); the cached model provider means it is normally
   * read once.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<SplashModel> splashModel;

  private Provider<SplashContract.View> view;

  /**
   * Memoised by DoubleCheck: first get() constructs, later calls return the stored presenter.
   */
  private Provider<SplashPresenter> presenter;

  private DaggerSplashComponent(
      AppComponent appComponentParam, SplashContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are created before their dependants because factories capture the providers
   * passed to them; no presenter or model exists until the first inject call.
   */
  private void initialize(
      final AppComponent appComponentParam, final SplashContract.View viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.splashModel = DoubleCheck.provider(SplashModel_Factory.create(repositoryManager));
    this.view = InstanceFactory.create(viewParam);
    this.presenter =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                (Provider) splashModel,
                view));
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Example: injecting SplashActivity and then AppPrivacyPermissionActivity on one component
   * builds the presenter once, during the first call, and gives the second activity that same
   * object.
   */
  @Override
  public void inject(AppPrivacyPermissionActivity appPrivacyPermissionActivity) {
    injectAppPrivacyPermissionActivity(appPrivacyPermissionActivity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Assigns the shared presenter to the activity's inherited presenter member and nothing else.
   */
  private AppPrivacyPermissionActivity injectAppPrivacyPermissionActivity(
      AppPrivacyPermissionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements SplashComponent.Builder {
    private SplashContract.View view;

    private AppComponent appComponent;

    /**
     * Null is rejected here with a NullPointerException; a second call replaces the first value.
     */
    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder splashView(SplashContract.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public SplashComponent build() {
      // The view is validated before the AppComponent, so an unset view is reported even when both
      // are missing.
      Preconditions.checkBuilderRequirement(view, SplashContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(appComponent, view);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Turns a null repository manager from the AppComponent into a NullPointerException with the
     * message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
