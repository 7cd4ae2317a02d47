/*
 * Supplies CalendarContentFragment with a CalendarContentPresenter memoized per component and a
 * SalePostPraisePresenter built fresh for each injection. The content presenter is built on
 * CalendarContentModel and the calendar view. The praise presenter takes a memoized
 * SalePostPraiseModel and a separate praise view that the component stores as a field. Both models
 * read the repository manager through one adapter over the app component. The Builder requires
 * both views and the app component, and build() then constructs the component, which runs
 * initialize().
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.CalendarContentContract;
import com.mobile.waao.dragger.contract.SalePostPraiseContract;
import com.mobile.waao.dragger.model.CalendarContentModel;
import com.mobile.waao.dragger.model.CalendarContentModel_Factory;
import com.mobile.waao.dragger.model.SalePostPraiseModel;
import com.mobile.waao.dragger.model.SalePostPraiseModel_Factory;
import com.mobile.waao.dragger.presenter.CalendarContentPresenter;
import com.mobile.waao.dragger.presenter.CalendarContentPresenter_Factory;
import com.mobile.waao.dragger.presenter.SalePostPraisePresenter;
import com.mobile.waao.mvp.ui.fragment.calendar.CalendarContentFragment;
import com.mobile.waao.mvp.ui.fragment.calendar.CalendarContentFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCalendarContentComponent implements CalendarContentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CalendarContentModel> calendarContentModelProvider;

  private Provider<CalendarContentContract.View> calendarContentViewProvider;

  private Provider<CalendarContentPresenter> calendarContentPresenterProvider;

  /**
   * Memoized, so all SalePostPraisePresenter objects from this component share one
   * SalePostPraiseModel.
   */
  private Provider<SalePostPraiseModel> salePostPraiseModelProvider;

  /**
   * Held as a field because getSalePostPraisePresenter() calls the presenter constructor directly
   * and needs the view on each call.
   */
  private final SalePostPraiseContract.View salePostPraiseView;

  private DaggerCalendarContentComponent(AppComponent appComponentParam,
      CalendarContentContract.View viewParam, SalePostPraiseContract.View salePostPraiseViewParam) {
    this.salePostPraiseView = salePostPraiseViewParam;
    initialize(appComponentParam, viewParam, salePostPraiseViewParam);
  }

  public static CalendarContentComponent.Builder builder() {
    return new DaggerCalendarContentComponent.Builder();
  }

  /**
   * No caching: injecting the fragment twice produces two SalePostPraisePresenter objects over the
   * same model and view, while the content presenter stays the same object.
   */
  private SalePostPraisePresenter getSalePostPraisePresenter() {
    return new SalePostPraisePresenter(salePostPraiseModelProvider.get(), salePostPraiseView);
  }

  private void initialize(final AppComponent appComponentParam,
      final CalendarContentContract.View viewParam,
      final SalePostPraiseContract.View salePostPraiseViewParam) {
    // Both model factories capture this adapter, so it must be assigned before them; the
    // repository manager is then fetched once per memoized model.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.calendarContentModelProvider = DoubleCheck.provider(CalendarContentModel_Factory.create(repositoryManagerProvider));
    this.calendarContentViewProvider = InstanceFactory.create(viewParam);
    // The raw cast lets the concrete-model provider be passed to the presenter factory without
    // matching its generic parameter type. DoubleCheck keeps one content presenter per component.
    this.calendarContentPresenterProvider = DoubleCheck.provider(CalendarContentPresenter_Factory.create((Provider) calendarContentModelProvider, calendarContentViewProvider));
    // Must be assigned before any injection, because getSalePostPraisePresenter() reads it on each
    // call.
    this.salePostPraiseModelProvider = DoubleCheck.provider(SalePostPraiseModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(CalendarContentFragment calendarContentFragment) {
    injectCalendarContentFragment(calendarContentFragment);
  }

  private CalendarContentFragment injectCalendarContentFragment(
      CalendarContentFragment instance) {
    // The content presenter goes in first and the praise presenter second. The second is built
    // only after the first has been obtained.
    BaseFragment_MembersInjector.injectMPresenter(instance, calendarContentPresenterProvider.get());
    CalendarContentFragment_MembersInjector.injectSalePostPraisePresenter(instance, getSalePostPraisePresenter());
    return instance;
  }

  private static final class Builder implements CalendarContentComponent.Builder {
    private CalendarContentContract.View calendarContentView;

    private SalePostPraiseContract.View salePostPraiseView;

    private AppComponent appComponent;

    @Override
    public CalendarContentComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public CalendarContentComponent.Builder calendarContentView(
        CalendarContentContract.View view) {
      return setCalendarContentView(view);
    }

    @Override
    public CalendarContentComponent.Builder salePostPraiseView(
        SalePostPraiseContract.View salePostPraiseView) {
      return setSalePostPraiseView(salePostPraiseView);
    }

    /**
     * Null is rejected at once. An omitted view is caught only in build().
     */
    public Builder setCalendarContentView(CalendarContentContract.View view) {
      this.calendarContentView = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setSalePostPraiseView(SalePostPraiseContract.View salePostPraiseView) {
      this.salePostPraiseView = Preconditions.checkNotNull(salePostPraiseView);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CalendarContentComponent build() {
      // The checks run in this order, and the first value left unset throws IllegalStateException.
      Preconditions.checkBuilderRequirement(calendarContentView, CalendarContentContract.View.class);
      Preconditions.checkBuilderRequirement(salePostPraiseView, SalePostPraiseContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCalendarContentComponent(appComponent, calendarContentView, salePostPraiseView);
    }
  }

  /**
   * Adapts appComponent.repositoryManager() to a Provider. It queries the app component on each
   * get(), and only the memoized models limit how often.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager stops here with NullPointerException before any model is
      // constructed.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
