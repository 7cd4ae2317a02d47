/*
 * Wires the mine fragment through Dagger from an AppComponent and a MineContract.View.
 * initialize() chains the repository manager into a memoized MineModel. It builds a memoized
 * MinePresenter from that model, the view, and three AppComponent-backed providers: the error
 * handler, the app manager and the application. It also memoizes an RxPermissions built from the
 * view provider. inject() sets the presenter, the permissions object and an error handler fetched
 * straight from the AppComponent, and the AppComponent is kept as a field for that last step.
 */
package com.mobile.waao.dragger.component;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.MineContract;
import com.mobile.waao.dragger.model.MineModel;
import com.mobile.waao.dragger.model.MineModel_Factory;
import com.mobile.waao.dragger.module.MineModule_ProvideRxPermissionsFactory;
import com.mobile.waao.dragger.presenter.MinePresenter;
import com.mobile.waao.dragger.presenter.MinePresenter_Factory;
import com.mobile.waao.mvp.ui.fragment.home.MineFragment;
import com.mobile.waao.mvp.ui.fragment.home.MineFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineComponent implements MineComponent {
  private Provider<MineModel> mineModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MineContract.View> viewProvider;

  /**
   * Not memoized: each get() asks the AppComponent again, as do the app manager and application
   * providers below.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<MinePresenter> minePresenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Kept so injectMineFragment() can call rxErrorHandler() on the AppComponent directly.
   */
  private final AppComponent appComponent;

  private DaggerMineComponent(AppComponent appComponentParam, MineContract.View mineViewParam) {
    // Must be set before initialize(), though initialize() uses only its parameter; the field is
    // read later at injection.
    this.appComponent = appComponentParam;
    initialize(appComponentParam, mineViewParam);
  }

  public static MineComponent.Builder builder() {
    return new DaggerMineComponent.Builder();
  }

  private void initialize(
      final AppComponent appComponentParam, final MineContract.View mineViewParam) {
    this.mineModelProvider =
        DoubleCheck.provider(
            MineModel_Factory.create(
                repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam)));
    // The same view provider feeds both the presenter and the RxPermissions factory, so both
    // receive the builder's view.
    this.viewProvider = InstanceFactory.create(mineViewParam);
    // These three providers are passed to the presenter factory below as providers, not values, so
    // nothing is fetched from the AppComponent until the presenter is built.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The model provider is memoized, but the other providers are handed to the factory unwrapped;
    // the presenter itself is then built once per component instance.
    this.minePresenterProvider =
        DoubleCheck.provider(
            MinePresenter_Factory.create(
                (Provider) mineModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));
    // Memoized, so repeated inject() calls on this component hand out one RxPermissions created
    // from the builder's view.
    this.rxPermissionsProvider =
        DoubleCheck.provider(MineModule_ProvideRxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    // The presenter goes in first; the permissions object and error handler are then set on fields
    // of the fragment itself.
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    // The first inject() call triggers creation of the RxPermissions through the module factory;
    // later calls reuse it.
    MineFragment_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // This handler comes straight from appComponent.rxErrorHandler(), bypassing the rxErrorHandlerProvider
    // field. The presenter reaches the same component method through that provider.
    MineFragment_MembersInjector.injectRxErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Requires the view and the AppComponent; the set* methods delegate to bind*, which throw
   * NullPointerException on null at once.
   */
  private static final class Builder implements MineComponent.Builder {
    private MineContract.View mineView;

    private AppComponent appComponent;

    @Override
    public MineComponent.Builder setAppComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public MineComponent.Builder setMineView(MineContract.View mineView) {
      return bindMineView(mineView);
    }

    /**
     * A later call replaces the stored view.
     */
    public DaggerMineComponent.Builder bindMineView(MineContract.View mineView) {
      this.mineView = Preconditions.checkNotNull(mineView);
      return this;
    }

    public DaggerMineComponent.Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineComponent build() {
      // Throws if either input is unset, reporting the view first when both are missing.
      Preconditions.checkBuilderRequirement(mineView, MineContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(appComponent, mineView);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads rxErrorHandler() from the AppComponent on every get(), failing with a
   * NullPointerException and the message below if it returns null.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the AppComponent's app manager on every get() without caching, null-checked the same
   * way.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Looks up the Application from the AppComponent on every get(); a null result throws before the
   * presenter receives it.
   */
  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
