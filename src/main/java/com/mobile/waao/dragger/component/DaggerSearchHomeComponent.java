/*
 * Wires SearchSummaryFragment to three presenters, built from one app-level component and three
 * views. The builder checks the views and AppComponent and hands them to the constructor. The
 * search-home view reaches the search presenter through a provider. The praise and follow views
 * are kept as fields and passed straight to the presenters that getPostPraisePresenter and
 * getFollowUserPresenter build. All three models draw on one repository-manager adapter, and
 * initialize must have run before inject reads the providers.
 */
package com.mobile.waao.dragger.component;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.SearchHomeContract;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.FollowUserModel_Factory;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.PostPraiseModel_Factory;
import com.mobile.waao.dragger.model.SearchHomeModel;
import com.mobile.waao.dragger.model.SearchHomeModel_Factory;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.dragger.presenter.SearchHomePresenter;
import com.mobile.waao.dragger.presenter.SearchHomePresenter_Factory;
import com.mobile.waao.mvp.ui.fragment.search.SearchSummaryFragment;
import com.mobile.waao.mvp.ui.fragment.search.SearchSummaryFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component graph for SearchSummaryFragment. The search presenter and the models are memoized per
 * component instance; the praise and follow presenters are new for every injection.
 */
public final class DaggerSearchHomeComponent implements SearchHomeComponent {
  /**
   * Read by getPostPraisePresenter. Every praise presenter this component builds receives this
   * same view.
   */
  private final PostPraiseContract.View postPraiseView;

  /**
   * Read by getFollowUserPresenter. Every follow presenter this component builds receives this
   * same view.
   */
  private final FollowUserContract.View followUserView;

  /**
   * One adapter shared by the three model providers. Each model is memoized, so the adapter is
   * queried only while a model is first being built.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SearchHomeModel> searchHomeModelProvider;

  private Provider<SearchHomeContract.View> searchHomeViewProvider;

  /**
   * This provider and the next two are not memoized, so each get asks AppComponent again. The
   * memoized search presenter is what limits how often they are read.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<SearchHomePresenter> searchHomePresenterProvider;

  private Provider<PostPraiseModel> postPraiseModelProvider;

  private Provider<FollowUserModel> followUserModelProvider;

  private DaggerSearchHomeComponent(AppComponent appComponentParam, SearchHomeContract.View searchHomeViewParam, PostPraiseContract.View postPraiseViewParam, FollowUserContract.View followUserViewParam) {
    this.postPraiseView = postPraiseViewParam;
    this.followUserView = followUserViewParam;
    initialize(appComponentParam, searchHomeViewParam, postPraiseViewParam, followUserViewParam);
  }

  public static SearchHomeComponent.Builder builder() {
    return new DaggerSearchHomeComponent.Builder();
  }

  /**
   * Unscoped, so every injection gets its own PostPraisePresenter on the shared model.
   */
  private PostPraisePresenter getPostPraisePresenter() {
    return new PostPraisePresenter(postPraiseModelProvider.get(), postPraiseView);
  }

  /**
   * Unscoped, so every injection gets its own FollowUserPresenter on the shared model.
   */
  private FollowUserPresenter getFollowUserPresenter() {
    return new FollowUserPresenter(followUserModelProvider.get(), followUserView);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SearchHomeContract.View searchHomeViewParam, final PostPraiseContract.View postPraiseViewParam, final FollowUserContract.View followUserViewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Needs repositoryManagerProvider assigned above, because the factory keeps the provider
    // reference it is given at creation. Reordering would pass null.
    this.searchHomeModelProvider = DoubleCheck.provider(SearchHomeModel_Factory.create(repositoryManagerProvider));
    this.searchHomeViewProvider = InstanceFactory.create(searchHomeViewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Depends on the five providers assigned above. DoubleCheck makes the first get build the
    // presenter, and later gets return it. The raw cast fits the model provider to the factory's
    // parameter type; the unchecked suppression on initialize covers that cast.
    this.searchHomePresenterProvider = DoubleCheck.provider(SearchHomePresenter_Factory.create((Provider) searchHomeModelProvider, searchHomeViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    // PostPraiseModel and FollowUserModel are memoized as well. Every praise or follow presenter
    // from this component therefore shares one model of each kind. Both providers must be assigned
    // before the first inject calls the unscoped builders.
    this.postPraiseModelProvider = DoubleCheck.provider(PostPraiseModel_Factory.create(repositoryManagerProvider));
    this.followUserModelProvider = DoubleCheck.provider(FollowUserModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(SearchSummaryFragment searchSummaryFragment) {
    injectSearchSummaryFragment(searchSummaryFragment);
  }

  private SearchSummaryFragment injectSearchSummaryFragment(SearchSummaryFragment instance) {
    // Writes the base mPresenter first, then the praise presenter, then the follow presenter. A
    // second fragment injected from the same component receives the first one's
    // SearchHomePresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, searchHomePresenterProvider.get());
    SearchSummaryFragment_MembersInjector.injectPostPraisePresenter(instance, getPostPraisePresenter());
    SearchSummaryFragment_MembersInjector.injectFollowUserPresenter(instance, getFollowUserPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if AppComponent returns null; nothing is
      // cached in this adapter.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same null rule as the repository-manager adapter; each call reaches AppComponent anew.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Same null rule; the AppManager is fetched from AppComponent on each call.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Same null rule; the Application is fetched from AppComponent on each call.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters may be called in any order and again to replace a value. Each setter rejects null with
   * NullPointerException at once rather than at build.
   */
  private static final class Builder implements SearchHomeComponent.Builder {
    private AppComponent appComponent;

    private SearchHomeContract.View searchHomeView;

    private PostPraiseContract.View postPraiseView;

    private FollowUserContract.View followUserView;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder searchHomeView(SearchHomeContract.View view) {
      this.searchHomeView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder postPraiseView(PostPraiseContract.View view) {
      this.postPraiseView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder followUserView(FollowUserContract.View view) {
      this.followUserView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SearchHomeComponent build() {
      // All four values are required. They are checked in this order, and the first one never set
      // throws IllegalStateException naming its type. One builder can build several components,
      // and each gets its own memoized models and presenter.
      Preconditions.checkBuilderRequirement(searchHomeView, SearchHomeContract.View.class);
      Preconditions.checkBuilderRequirement(postPraiseView, PostPraiseContract.View.class);
      Preconditions.checkBuilderRequirement(followUserView, FollowUserContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchHomeComponent(appComponent, searchHomeView, postPraiseView, followUserView);
    }
  }
}
