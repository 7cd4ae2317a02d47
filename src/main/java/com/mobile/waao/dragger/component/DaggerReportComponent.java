/*
 * Builds the dependency graph for the report screen and injects its presenter into ReportActivity.
 * The builder requires an AppComponent and a ReportContract.View, and initialize chains them: the
 * repository manager feeds a memoized ReportModel, and that model plus the view feed a memoized
 * ReportPresenter. inject then sets that presenter on the activity.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.ReportContract;
import com.mobile.waao.dragger.model.ReportModel;
import com.mobile.waao.dragger.model.ReportModel_Factory;
import com.mobile.waao.dragger.presenter.ReportPresenter;
import com.mobile.waao.dragger.presenter.ReportPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.ReportActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReportComponent implements ReportComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ReportModel> reportModelProvider;

  private Provider<ReportContract.View> viewProvider;

  private Provider<ReportPresenter> reportPresenterProvider;

  private DaggerReportComponent(AppComponent appComponentParam, ReportContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ReportComponent.Builder builder() {
    return new DaggerReportComponent.Builder();
  }

  private void initialize(final AppComponent appComponentParam, final ReportContract.View viewParam) {

    // The repository manager is not cached here; it is read from the AppComponent whenever the
    // model factory asks for it.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);

    // Wrapped in DoubleCheck so one component instance owns a single ReportModel, built on first
    // use.
    this.reportModelProvider =
        DoubleCheck.provider(ReportModel_Factory.create(repositoryManagerProvider));

    this.viewProvider = InstanceFactory.create(viewParam);

    // The ordering matters: the factory captures the model provider field's current value, which
    // is null until the line above runs.
    this.reportPresenterProvider =
        DoubleCheck.provider(ReportPresenter_Factory.create((Provider) reportModelProvider, viewProvider));
  }

  @Override
  public void inject(ReportActivity activity) {
    injectReportActivity(activity);
  }

  /**
   * The presenter is created lazily on the first injection and reused for later injections by this
   * component.
   */
  private ReportActivity injectReportActivity(ReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, reportPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ReportComponent.Builder {
    private ReportContract.View view;

    private AppComponent appComponent;

    @Override
    public ReportComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public ReportComponent.Builder reportView(ReportContract.View view) {
      return setView(view);
    }

    @Override
    public ReportComponent build() {
      // Both requirements are checked at build time; a missing view or AppComponent raises
      // IllegalStateException here.
      Preconditions.checkBuilderRequirement(view, ReportContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReportComponent(appComponent, view);
    }

    public Builder setView(ReportContract.View view) {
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
      // A null return from the AppComponent is turned into a NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
