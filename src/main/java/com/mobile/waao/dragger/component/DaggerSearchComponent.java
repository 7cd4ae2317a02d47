/*
 * Builds the dependency graph that gives SearchActivity its presenter. The builder collects the
 * app-level component and the search view, checks both, and passes them to initialize. initialize
 * chains providers from the repository manager to the model and then to the presenter. inject
 * writes that presenter into the activity through the base activity's injector.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.SearchContract;
import com.mobile.waao.dragger.model.SearchModel;
import com.mobile.waao.dragger.model.SearchModel_Factory;
import com.mobile.waao.dragger.presenter.SearchPresenter;
import com.mobile.waao.dragger.presenter.SearchPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.search.SearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component graph for SearchActivity. The model and presenter are memoized per component
 * instance.
 */
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Adapter over AppComponent. The model provider caches its result, so this adapter is asked for
   * a repository manager only while the model is first built.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.View> searchViewProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private DaggerSearchComponent(AppComponent appComponentParam, SearchContract.View searchViewParam) {
    initialize(appComponentParam, searchViewParam);
  }

  public static SearchComponent.Builder builder() {
    return new DaggerSearchComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SearchContract.View searchViewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck makes the first get build one SearchModel, and later calls return that same
    // model. If building throws, nothing is cached and the next call tries again.
    this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider));
    this.searchViewProvider = InstanceFactory.create(searchViewParam);
    // The factory takes the provider references at creation, so searchModelProvider and
    // searchViewProvider must be assigned first; moving this line above them would hand it null.
    // The raw cast fits the model provider to the factory's parameter type, which is why
    // initialize suppresses unchecked warnings.
    this.searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create((Provider) searchModelProvider, searchViewProvider));
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // Every inject call on one component gets the same memoized presenter. Two activities injected
    // by one component would therefore share it.
    BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks AppComponent on every call and throws NullPointerException with this message if it
      // returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements SearchComponent.Builder {
    private AppComponent appComponent;

    private SearchContract.View searchView;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder searchView(SearchContract.View view) {
      this.searchView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SearchComponent build() {
      // build throws IllegalStateException for whichever value was never set. The setters already
      // reject null, so a value that was set is never null here.
      Preconditions.checkBuilderRequirement(searchView, SearchContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(appComponent, searchView);
    }
  }
}
