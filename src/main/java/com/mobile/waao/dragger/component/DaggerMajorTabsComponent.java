/*
 * Wires the major tabs fragment through Dagger. The Builder requires an AppComponent and a
 * MajorTabsContract.View, and build() passes them to the constructor. initialize() chains the
 * repository manager into a memoized MajorTabsModel and then into a memoized MajorTabsPresenter.
 * inject() sets that presenter on the fragment, so every fragment injected by one component
 * instance receives the same presenter.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.MajorTabsContract;
import com.mobile.waao.dragger.model.MajorTabsModel;
import com.mobile.waao.dragger.model.MajorTabsModel_Factory;
import com.mobile.waao.dragger.presenter.MajorTabsPresenter;
import com.mobile.waao.dragger.presenter.MajorTabsPresenter_Factory;
import com.mobile.waao.mvp.ui.fragment.home.MajorTabsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMajorTabsComponent implements MajorTabsComponent {
  private Provider<MajorTabsModel> majorTabsModelProvider;

  /**
   * Assigned inline inside the model provider expression in initialize() rather than on its own
   * line; nothing else in this class reads it afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MajorTabsContract.View> viewProvider;

  private Provider<MajorTabsPresenter> majorTabsPresenterProvider;

  private DaggerMajorTabsComponent(
      AppComponent appComponentParam, MajorTabsContract.View majorTabsViewParam) {

    // No fields need the arguments directly, so they go straight to initialize() and survive only
    // inside the providers it builds.
    initialize(appComponentParam, majorTabsViewParam);
  }

  public static MajorTabsComponent.Builder builder() {
    return new DaggerMajorTabsComponent.Builder();
  }

  private void initialize(
      final AppComponent appComponentParam, final MajorTabsContract.View majorTabsViewParam) {
    // The model is created on the first presenter request, not here; DoubleCheck then keeps that
    // single instance for this component.
    this.majorTabsModelProvider =
        DoubleCheck.provider(
            MajorTabsModel_Factory.create(
                repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam)));
    // Every get() returns the exact view passed to the builder.
    this.viewProvider = InstanceFactory.create(majorTabsViewParam);
    // The raw casts let the memoized providers match the factory's parameter types; the presenter
    // is built once, on the first inject() call.
    this.majorTabsPresenterProvider =
        DoubleCheck.provider(
            MajorTabsPresenter_Factory.create((Provider) majorTabsModelProvider, (Factory) viewProvider));
  }

  @Override
  public void inject(MajorTabsFragment majorTabsFragment) {
    injectMajorTabsFragment(majorTabsFragment);
  }

  private MajorTabsFragment injectMajorTabsFragment(MajorTabsFragment instance) {
    // The presenter is set on the base fragment's field; no other members are injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, majorTabsPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the view and AppComponent; the set* methods delegate to bind*, which throw
   * NullPointerException on null right away.
   */
  private static final class Builder implements MajorTabsComponent.Builder {
    private MajorTabsContract.View majorTabsView;

    private AppComponent appComponent;

    @Override
    public MajorTabsComponent.Builder setAppComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public MajorTabsComponent.Builder setMajorTabsView(MajorTabsContract.View majorTabsView) {
      return bindMajorTabsView(majorTabsView);
    }

    /**
     * A second call overwrites the earlier view.
     */
    public DaggerMajorTabsComponent.Builder bindMajorTabsView(MajorTabsContract.View majorTabsView) {
      this.majorTabsView = Preconditions.checkNotNull(majorTabsView);
      return this;
    }

    public DaggerMajorTabsComponent.Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MajorTabsComponent build() {
      // Throws if either input was never set; with both missing, the view is the one reported.
      Preconditions.checkBuilderRequirement(majorTabsView, MajorTabsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMajorTabsComponent(appComponent, majorTabsView);
    }
  }

  /**
   * Re-reads repositoryManager() from the AppComponent on each get(); caching is left to the
   * DoubleCheck wrapping the model.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result fails here with this message instead of being handed to the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
