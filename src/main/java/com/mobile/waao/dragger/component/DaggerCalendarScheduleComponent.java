/*
 * Builds the graph for CalendarScheduleActivity. The Builder takes a non-null AppComponent and
 * view, the constructor wires providers, and inject() places the presenter into the activity's
 * base-class field. The repository manager feeds the model, and the model plus the view feed the
 * presenter. Both the model and the presenter are cached, so every inject call on one component
 * instance receives the same presenter.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.CalendarScheduleContract;
import com.mobile.waao.dragger.model.CalendarScheduleModel;
import com.mobile.waao.dragger.model.CalendarScheduleModel_Factory;
import com.mobile.waao.dragger.presenter.CalendarSchedulePresenter;
import com.mobile.waao.dragger.presenter.CalendarSchedulePresenter_Factory;
import com.mobile.waao.mvp.ui.activity.calendar.CalendarScheduleActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCalendarScheduleComponent implements CalendarScheduleComponent {
  /**
   * Reads the repository manager from the AppComponent the first time the cached model is built.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<CalendarScheduleModel> calendarScheduleModel;

  private Provider<CalendarScheduleContract.View> calendarScheduleView;

  private Provider<CalendarSchedulePresenter> calendarSchedulePresenter;

  private DaggerCalendarScheduleComponent(
      AppComponent appComponentParam, CalendarScheduleContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CalendarScheduleComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent appComponentParam, final CalendarScheduleContract.View viewParam) {
    // Assigned in dependency order; a factory created before its input field is set would capture
    // a null provider.
    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.calendarScheduleModel =
        DoubleCheck.provider(CalendarScheduleModel_Factory.create(repositoryManager));
    this.calendarScheduleView = InstanceFactory.create(viewParam);
    // DoubleCheck keeps the first presenter built, so the presenter and its model are each created
    // once per component.
    this.calendarSchedulePresenter =
        DoubleCheck.provider(
            CalendarSchedulePresenter_Factory.create(
                (Provider) calendarScheduleModel, calendarScheduleView));
  }

  @Override
  public void inject(CalendarScheduleActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets only the inherited presenter field and returns the same activity.
   */
  private CalendarScheduleActivity injectActivity(CalendarScheduleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        calendarSchedulePresenter.get());
    return instance;
  }

  /**
   * Setters reject null right away and build() throws if either value was never set; view and
   * bindView write the same field.
   */
  private static final class Builder implements CalendarScheduleComponent.Builder {
    private CalendarScheduleContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public Builder view(CalendarScheduleContract.View view) {
      return bindView(view);
    }

    public Builder bindView(CalendarScheduleContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CalendarScheduleComponent build() {
      // Both checks run before the constructor, so initialize never sees a missing input.
      Preconditions.checkBuilderRequirement(view, CalendarScheduleContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCalendarScheduleComponent(appComponent, view);
    }
  }

  /**
   * Fetches the repository manager from the AppComponent on each get() without caching, and throws
   * NullPointerException if it returns null.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
