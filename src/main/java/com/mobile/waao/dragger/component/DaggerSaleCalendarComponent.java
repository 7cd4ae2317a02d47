/*
 * Builds the dependency graph for the sale calendar screen and injects its presenter into
 * SaleCalendarFragment. The builder needs an AppComponent and a SaleCalendarContract.View.
 * initialize links the repository manager to a memoized SaleCalendarModel, and then links that
 * model and the view to a memoized SaleCalendarPresenter. Injection goes through
 * BaseFragment_MembersInjector, so the presenter lands in the fragment base class's presenter
 * field.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.SaleCalendarContract;
import com.mobile.waao.dragger.model.SaleCalendarModel;
import com.mobile.waao.dragger.model.SaleCalendarModel_Factory;
import com.mobile.waao.dragger.presenter.SaleCalendarPresenter;
import com.mobile.waao.dragger.presenter.SaleCalendarPresenter_Factory;
import com.mobile.waao.mvp.ui.fragment.home.SaleCalendarFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSaleCalendarComponent implements SaleCalendarComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SaleCalendarModel> saleCalendarModelProvider;

  private Provider<SaleCalendarContract.View> viewProvider;

  private Provider<SaleCalendarPresenter> saleCalendarPresenterProvider;

  private DaggerSaleCalendarComponent(AppComponent appComponentParam, SaleCalendarContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static SaleCalendarComponent.Builder builder() {
    return new DaggerSaleCalendarComponent.Builder();
  }

  private void initialize(final AppComponent appComponentParam, final SaleCalendarContract.View viewParam) {

    // The AppComponent is captured only inside this adapter; the component keeps no other
    // reference to it.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);

    // DoubleCheck gives one model per component, created the first time the presenter factory
    // needs it.
    this.saleCalendarModelProvider =
        DoubleCheck.provider(SaleCalendarModel_Factory.create(repositoryManagerProvider));

    // InstanceFactory returns the exact view passed to the builder on every get().
    this.viewProvider = InstanceFactory.create(viewParam);

    // This depends on the two providers above already being assigned, since the factory stores
    // them when it is created.
    this.saleCalendarPresenterProvider =
        DoubleCheck.provider(SaleCalendarPresenter_Factory.create((Provider) saleCalendarModelProvider, viewProvider));
  }

  @Override
  public void inject(SaleCalendarFragment fragment) {
    injectSaleCalendarFragment(fragment);
  }

  /**
   * Injecting the same fragment twice, or two fragments, with one component sets the same memoized
   * presenter each time.
   */
  private SaleCalendarFragment injectSaleCalendarFragment(SaleCalendarFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, saleCalendarPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements SaleCalendarComponent.Builder {
    private SaleCalendarContract.View view;

    private AppComponent appComponent;

    @Override
    public SaleCalendarComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public SaleCalendarComponent.Builder saleCalendarView(SaleCalendarContract.View view) {
      return setView(view);
    }

    @Override
    public SaleCalendarComponent build() {
      // build fails with IllegalStateException unless both the view and the AppComponent were
      // supplied.
      Preconditions.checkBuilderRequirement(view, SaleCalendarContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSaleCalendarComponent(appComponent, view);
    }

    public Builder setView(SaleCalendarContract.View view) {
      // A null view is rejected at once with NullPointerException.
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
      // checkNotNull turns a null repository manager into a NullPointerException with this
      // message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
