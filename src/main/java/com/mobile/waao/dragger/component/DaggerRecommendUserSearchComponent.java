/*
 * Builds the dependency graph for the recommended-user search screen and injects its presenter
 * into RecommendUserSearchActivity. builder() collects an AppComponent and the screen's view, and
 * build() checks both before calling the private constructor, which wires the providers in
 * initialize. The repository manager flows from the AppComponent into a memoized model, and the
 * model plus the view feed a memoized presenter. inject hands that presenter to the activity
 * through BaseActivity_MembersInjector.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.RecommendUserSearchContract;
import com.mobile.waao.dragger.model.RecommendUserSearchModel;
import com.mobile.waao.dragger.model.RecommendUserSearchModel_Factory;
import com.mobile.waao.dragger.presenter.RecommendUserSearchPresenter;
import com.mobile.waao.dragger.presenter.RecommendUserSearchPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.search.RecommendUserSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRecommendUserSearchComponent implements RecommendUserSearchComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RecommendUserSearchModel> recommendUserSearchModelProvider;

  private Provider<RecommendUserSearchContract.View> viewProvider;

  private Provider<RecommendUserSearchPresenter> recommendUserSearchPresenterProvider;

  private DaggerRecommendUserSearchComponent(AppComponent appComponentParam, RecommendUserSearchContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static RecommendUserSearchComponent.Builder builder() {
    return new DaggerRecommendUserSearchComponent.Builder();
  }

  private void initialize(final AppComponent appComponentParam, final RecommendUserSearchContract.View viewParam) {

    // The adapter asks the AppComponent for its repository manager on each get(). Its only
    // consumer is the memoized model factory, so in practice the manager is fetched once per
    // component.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);

    // DoubleCheck memoizes the factory: the first get() builds the model and every later get()
    // returns that same instance.
    this.recommendUserSearchModelProvider =
        DoubleCheck.provider(RecommendUserSearchModel_Factory.create(repositoryManagerProvider));

    this.viewProvider = InstanceFactory.create(viewParam);

    // This must stay after the model provider is assigned, because the factory keeps the reference
    // it receives and would otherwise capture null. The raw Provider cast turns off generic
    // checking for that argument.
    this.recommendUserSearchPresenterProvider =
        DoubleCheck.provider(
            RecommendUserSearchPresenter_Factory.create(
                (Provider) recommendUserSearchModelProvider, viewProvider));
  }

  @Override
  public void inject(RecommendUserSearchActivity activity) {
    injectRecommendUserSearchActivity(activity);
  }

  /**
   * Because the presenter provider is memoized, every activity injected by one component instance
   * receives the same presenter object.
   */
  private RecommendUserSearchActivity injectRecommendUserSearchActivity(
      RecommendUserSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, recommendUserSearchPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements RecommendUserSearchComponent.Builder {
    private RecommendUserSearchContract.View view;

    private AppComponent appComponent;

    public RecommendUserSearchComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public RecommendUserSearchComponent.Builder setRecommendUserSearchView(
        RecommendUserSearchContract.View view) {
      return setView(view);
    }

    @Override
    public RecommendUserSearchComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called, so
      // the view and the AppComponent must both be set before build.
      Preconditions.checkBuilderRequirement(view, RecommendUserSearchContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecommendUserSearchComponent(appComponent, view);
    }

    public Builder setView(RecommendUserSearchContract.View view) {
      // Passing a null view fails here with NullPointerException, before build is reached.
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
      // If the AppComponent returns null, this throws NullPointerException with the message
      // instead of handing null to the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
