/*
 * Builds the object graph for CalendarPostDetailActivity from an AppComponent and two view
 * instances, then fills the activity's injected fields. The Builder collects the three inputs and
 * rejects nulls, and build() refuses to continue if any of them is unset. The constructor wires
 * providers in initialize: the repository manager feeds both models, and the detail view feeds
 * both the detail presenter and RxPermissions. inject() pulls from those providers, so the detail
 * presenter, its model, RxPermissions and the praise model are each created once per component,
 * while a fresh SalePostPraisePresenter is built on every inject call.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.CalendarPostDetailContract;
import com.mobile.waao.dragger.contract.SalePostPraiseContract;
import com.mobile.waao.dragger.model.CalendarPostDetailModel;
import com.mobile.waao.dragger.model.CalendarPostDetailModel_Factory;
import com.mobile.waao.dragger.model.SalePostPraiseModel;
import com.mobile.waao.dragger.model.SalePostPraiseModel_Factory;
import com.mobile.waao.dragger.module.CalendarPostDetailModule_ProvideRxPermissionsFactory;
import com.mobile.waao.dragger.presenter.CalendarPostDetailPresenter;
import com.mobile.waao.dragger.presenter.CalendarPostDetailPresenter_Factory;
import com.mobile.waao.dragger.presenter.SalePostPraisePresenter;
import com.mobile.waao.mvp.ui.activity.calendar.CalendarPostDetailActivity;
import com.mobile.waao.mvp.ui.activity.calendar.CalendarPostDetailActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCalendarPostDetailComponent implements CalendarPostDetailComponent {
  /**
   * Adapter that reads the repository manager from the AppComponent; both model factories share
   * this one provider.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<CalendarPostDetailModel> calendarPostDetailModel;

  private Provider<CalendarPostDetailContract.View> calendarPostDetailView;

  private Provider<CalendarPostDetailPresenter> calendarPostDetailPresenter;

  private Provider<RxPermissions> rxPermissions;

  private Provider<SalePostPraiseModel> salePostPraiseModel;

  /**
   * Kept as a field because injectActivity asks it for the error handler directly at injection
   * time, not through a provider.
   */
  private final AppComponent appComponent;

  /**
   * Held as a plain reference rather than a provider because only createSalePostPraisePresenter
   * reads it.
   */
  private final SalePostPraiseContract.View salePostPraiseView;

  private DaggerCalendarPostDetailComponent(
      AppComponent appComponentParam,
      CalendarPostDetailContract.View viewParam,
      SalePostPraiseContract.View salePostPraiseViewParam) {
    this.appComponent = appComponentParam;
    this.salePostPraiseView = salePostPraiseViewParam;
    initialize(appComponentParam, viewParam, salePostPraiseViewParam);
  }

  public static CalendarPostDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped, so each call builds a new presenter, but the model it receives is the single cached
   * instance from salePostPraiseModel.
   */
  private SalePostPraisePresenter createSalePostPraisePresenter() {
    return new SalePostPraisePresenter(salePostPraiseModel.get(), salePostPraiseView);
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent appComponentParam,
      final CalendarPostDetailContract.View viewParam,
      final SalePostPraiseContract.View salePostPraiseViewParam) {
    // Providers are assigned in dependency order; moving a line above the field it reads would
    // hand a null provider to that factory.
    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.calendarPostDetailModel =
        DoubleCheck.provider(CalendarPostDetailModel_Factory.create(repositoryManager));
    this.calendarPostDetailView = InstanceFactory.create(viewParam);
    // DoubleCheck keeps the first presenter it builds, so repeated inject calls on this component
    // hand out the same presenter and model.
    this.calendarPostDetailPresenter =
        DoubleCheck.provider(
            CalendarPostDetailPresenter_Factory.create(
                (Provider) calendarPostDetailModel, calendarPostDetailView));
    // The module factory builds RxPermissions from the same detail view provider; the result is
    // likewise cached per component.
    this.rxPermissions =
        DoubleCheck.provider(
            CalendarPostDetailModule_ProvideRxPermissionsFactory.create(
                this.calendarPostDetailView));
    // This model needs only the repository manager; the praise view is supplied later, when the
    // praise presenter is created.
    this.salePostPraiseModel = DoubleCheck.provider(SalePostPraiseModel_Factory.create(repositoryManager));
  }

  @Override
  public void inject(CalendarPostDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets the base-class presenter first, then RxPermissions, the app error handler and the praise
   * presenter, and returns the same activity instance.
   */
  private CalendarPostDetailActivity injectActivity(CalendarPostDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        calendarPostDetailPresenter.get());
    CalendarPostDetailActivity_MembersInjector.injectRxPermissions(instance, rxPermissions.get());
    // If the AppComponent's rxErrorHandler() returns null, checkNotNull throws
    // NullPointerException with this message and injection stops partway through.
    CalendarPostDetailActivity_MembersInjector.injectRxErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CalendarPostDetailActivity_MembersInjector.injectSalePostPraisePresenter(instance, createSalePostPraisePresenter());
    return instance;
  }

  /**
   * Each setter rejects null immediately, and the interface method and its bind method write the
   * same field, so calling either one is enough.
   */
  private static final class Builder implements CalendarPostDetailComponent.Builder {
    private CalendarPostDetailContract.View view;

    private SalePostPraiseContract.View salePostPraiseView;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public Builder calendarPostDetailView(CalendarPostDetailContract.View view) {
      return bindCalendarPostDetailView(view);
    }

    public Builder bindCalendarPostDetailView(CalendarPostDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder salePostPraiseView(SalePostPraiseContract.View view) {
      return bindSalePostPraiseView(view);
    }

    public Builder bindSalePostPraiseView(SalePostPraiseContract.View view) {
      this.salePostPraiseView = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CalendarPostDetailComponent build() {
      // All three checks run before construction, so a component is never created with a missing
      // input; a missing one raises IllegalStateException.
      Preconditions.checkBuilderRequirement(view, CalendarPostDetailContract.View.class);
      Preconditions.checkBuilderRequirement(salePostPraiseView, SalePostPraiseContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCalendarPostDetailComponent(appComponent, view, salePostPraiseView);
    }
  }

  /**
   * Reads appComponent.repositoryManager() on every get() and caches nothing here; caching happens
   * only in the DoubleCheck-wrapped model providers that call it.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails at this point with NullPointerException rather than later
      // inside a model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
