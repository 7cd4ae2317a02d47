/*
 * Builds the dependency graph for the wanted-schedule screen and injects two presenters into
 * ScheduleWantedFragment. The builder needs an AppComponent, a ScheduleWantedContract.View and a
 * SalePostPraiseContract.View. Both models draw on the same repository manager provider and are
 * memoized. The ScheduleWantedPresenter comes from a memoized factory, while the
 * SalePostPraisePresenter is constructed directly from the praise model and the stored praise
 * view. inject sets the first presenter on the fragment base class and the second through the
 * fragment's own members injector.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.SalePostPraiseContract;
import com.mobile.waao.dragger.contract.ScheduleWantedContract;
import com.mobile.waao.dragger.model.SalePostPraiseModel;
import com.mobile.waao.dragger.model.SalePostPraiseModel_Factory;
import com.mobile.waao.dragger.model.ScheduleWantedModel;
import com.mobile.waao.dragger.model.ScheduleWantedModel_Factory;
import com.mobile.waao.dragger.presenter.SalePostPraisePresenter;
import com.mobile.waao.dragger.presenter.ScheduleWantedPresenter;
import com.mobile.waao.dragger.presenter.ScheduleWantedPresenter_Factory;
import com.mobile.waao.mvp.ui.fragment.calendar.ScheduleWantedFragment;
import com.mobile.waao.mvp.ui.fragment.calendar.ScheduleWantedFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScheduleWantedComponent implements ScheduleWantedComponent {
  /**
   * The praise view is kept as a plain field, not as a provider, because
   * getSalePostPraisePresenter passes it straight to the presenter constructor.
   */
  private final SalePostPraiseContract.View salePostPraiseView;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ScheduleWantedModel> scheduleWantedModelProvider;

  private Provider<ScheduleWantedContract.View> viewProvider;

  private Provider<ScheduleWantedPresenter> scheduleWantedPresenterProvider;

  private Provider<SalePostPraiseModel> salePostPraiseModelProvider;

  private DaggerScheduleWantedComponent(AppComponent appComponentParam,
      ScheduleWantedContract.View viewParam,
      SalePostPraiseContract.View salePostPraiseViewParam) {
    // This is assigned before initialize, so the field is set before any presenter can be
    // constructed.
    this.salePostPraiseView = salePostPraiseViewParam;
    initialize(appComponentParam, viewParam, salePostPraiseViewParam);
  }

  public static ScheduleWantedComponent.Builder builder() {
    return new DaggerScheduleWantedComponent.Builder();
  }

  /**
   * This is not memoized: each call constructs a new SalePostPraisePresenter. The model passed in
   * is memoized, so all of these presenters share one SalePostPraiseModel.
   */
  private SalePostPraisePresenter getSalePostPraisePresenter() {
    return new SalePostPraisePresenter(
        salePostPraiseModelProvider.get(), salePostPraiseView);
  }

  private void initialize(final AppComponent appComponentParam, final ScheduleWantedContract.View viewParam,
      final SalePostPraiseContract.View salePostPraiseViewParam) {

    // Both model factories below receive this provider, so each model asks the AppComponent for
    // the repository manager on its own.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);

    this.scheduleWantedModelProvider =
        DoubleCheck.provider(ScheduleWantedModel_Factory.create(repositoryManagerProvider));

    this.viewProvider = InstanceFactory.create(viewParam);

    // The factory captures the model and view providers assigned above, so those lines must run
    // first.
    this.scheduleWantedPresenterProvider =
        DoubleCheck.provider(ScheduleWantedPresenter_Factory.create((Provider) scheduleWantedModelProvider, viewProvider));

    // Memoized like the wanted model, so one praise model serves every praise presenter this
    // component creates.
    this.salePostPraiseModelProvider =
        DoubleCheck.provider(SalePostPraiseModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(ScheduleWantedFragment fragment) {
    injectScheduleWantedFragment(fragment);
  }

  /**
   * On each injection the fragment gets the shared memoized ScheduleWantedPresenter and a freshly
   * constructed SalePostPraisePresenter.
   */
  private ScheduleWantedFragment injectScheduleWantedFragment(ScheduleWantedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, scheduleWantedPresenterProvider.get());
    ScheduleWantedFragment_MembersInjector.injectSalePostPraisePresenter(instance, getSalePostPraisePresenter());
    return instance;
  }

  private static final class Builder implements ScheduleWantedComponent.Builder {
    private ScheduleWantedContract.View view;

    private SalePostPraiseContract.View salePostPraiseView;

    private AppComponent appComponent;

    @Override
    public ScheduleWantedComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public ScheduleWantedComponent.Builder salePostPraiseView(SalePostPraiseContract.View view) {
      return setSalePostPraiseView(view);
    }

    @Override
    public ScheduleWantedComponent.Builder scheduleWantedView(ScheduleWantedContract.View view) {
      return setView(view);
    }

    @Override
    public ScheduleWantedComponent build() {
      // All three builder values are required; any one missing makes build throw
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(view, ScheduleWantedContract.View.class);
      Preconditions.checkBuilderRequirement(salePostPraiseView, SalePostPraiseContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerScheduleWantedComponent(appComponent, view, salePostPraiseView);
    }

    public Builder setView(ScheduleWantedContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setSalePostPraiseView(SalePostPraiseContract.View view) {
      // A null praise view is rejected here with NullPointerException, so the field passed to the
      // presenter constructor is never null.
      this.salePostPraiseView = Preconditions.checkNotNull(view);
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
      // If the AppComponent returns null, this throws NullPointerException with the message before
      // either model factory receives it.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
