/*
 * Builds the dependency graph for the schedule reminder screen and injects three fields into
 * ScheduleRemindFragment. The builder requires an AppComponent and a ScheduleRemindContract.View.
 * initialize wires a memoized model from the repository manager, a memoized presenter from that
 * model and the view, and a memoized RxPermissions built from the view through
 * ScheduleRemindModule. Injection sets the presenter on the fragment base class, then sets the
 * RxPermissions and the AppComponent's error handler through the fragment's own members injector.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.ScheduleRemindContract;
import com.mobile.waao.dragger.model.ScheduleRemindModel;
import com.mobile.waao.dragger.model.ScheduleRemindModel_Factory;
import com.mobile.waao.dragger.module.ScheduleRemindModule_ProvideRxPermissionsFactory;
import com.mobile.waao.dragger.presenter.ScheduleRemindPresenter;
import com.mobile.waao.dragger.presenter.ScheduleRemindPresenter_Factory;
import com.mobile.waao.mvp.ui.fragment.calendar.ScheduleRemindFragment;
import com.mobile.waao.mvp.ui.fragment.calendar.ScheduleRemindFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unlike its sibling components, this one keeps the AppComponent in a field. Fragment injection
 * calls appComponent.rxErrorHandler() directly rather than through a provider.
 */
public final class DaggerScheduleRemindComponent implements ScheduleRemindComponent {
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ScheduleRemindModel> scheduleRemindModelProvider;

  private Provider<ScheduleRemindContract.View> viewProvider;

  private Provider<ScheduleRemindPresenter> scheduleRemindPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private DaggerScheduleRemindComponent(AppComponent appComponentParam, ScheduleRemindContract.View viewParam) {
    // The field is assigned before initialize, so it is set before any provider or injection path
    // can run.
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static ScheduleRemindComponent.Builder builder() {
    return new DaggerScheduleRemindComponent.Builder();
  }

  private void initialize(final AppComponent appComponentParam, final ScheduleRemindContract.View viewParam) {

    // This adapter holds the same AppComponent as the field above, but it reads only the
    // repository manager.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);

    // One memoized model per component, built on the presenter's first creation.
    this.scheduleRemindModelProvider =
        DoubleCheck.provider(ScheduleRemindModel_Factory.create(repositoryManagerProvider));

    this.viewProvider = InstanceFactory.create(viewParam);

    // The raw cast turns off generic checking when the concrete model provider is passed to the
    // presenter factory.
    this.scheduleRemindPresenterProvider =
        DoubleCheck.provider(ScheduleRemindPresenter_Factory.create((Provider) scheduleRemindModelProvider, viewProvider));

    // The RxPermissions factory takes the view provider, so viewProvider must be assigned first.
    // DoubleCheck keeps a single RxPermissions per component.
    this.provideRxPermissionsProvider =
        DoubleCheck.provider(ScheduleRemindModule_ProvideRxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(ScheduleRemindFragment fragment) {
    injectScheduleRemindFragment(fragment);
  }

  /**
   * Injection order is presenter, then RxPermissions, then the value from appComponent.rxErrorHandler().
   * appComponent.rxErrorHandler() is called again on every injection.
   */
  private ScheduleRemindFragment injectScheduleRemindFragment(ScheduleRemindFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, scheduleRemindPresenterProvider.get());
    // Both get() calls above return memoized instances, so repeated injections reuse the same
    // presenter and RxPermissions.
    ScheduleRemindFragment_MembersInjector.injectRxPermissions(instance, provideRxPermissionsProvider.get());
    ScheduleRemindFragment_MembersInjector.injectRxErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements ScheduleRemindComponent.Builder {
    private ScheduleRemindContract.View view;

    private AppComponent appComponent;

    @Override
    public ScheduleRemindComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public ScheduleRemindComponent.Builder scheduleRemindView(ScheduleRemindContract.View view) {
      return setView(view);
    }

    @Override
    public ScheduleRemindComponent build() {
      // build throws IllegalStateException if the view or the AppComponent was never set.
      Preconditions.checkBuilderRequirement(view, ScheduleRemindContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerScheduleRemindComponent(appComponent, view);
    }

    public Builder setView(ScheduleRemindContract.View view) {
      // Null is rejected immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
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
      // A null repository manager becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
