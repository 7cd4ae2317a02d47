/*
 * Dagger component that builds the injection graph for SearchAccountFragment from an AppComponent
 * and two view contracts. The builder null-checks each argument and requires all three before
 * build. The constructor then wires every provider once in initialize, and inject hands the
 * fragment its two presenters, which draw on models that are memoized through DoubleCheck.
 */
package com.mobile.waao.dragger.component;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.SearchAccountContract;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.FollowUserModel_Factory;
import com.mobile.waao.dragger.model.SearchAccountModel;
import com.mobile.waao.dragger.model.SearchAccountModel_Factory;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.SearchAccountPresenter;
import com.mobile.waao.dragger.presenter.SearchAccountPresenter_Factory;
import com.mobile.waao.mvp.ui.fragment.search.SearchAccountFragment;
import com.mobile.waao.mvp.ui.fragment.search.SearchAccountFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component graph for SearchAccountFragment. The search presenter and the models are memoized per
 * component instance; the follow presenter is new for every injection.
 */
public final class DaggerSearchAccountComponent implements SearchAccountComponent {
  /**
   * Kept as a field because FollowUserPresenter is constructed directly rather than through a
   * provider, so the view must be at hand at each injection.
   */
  private final FollowUserContract.View followUserView;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SearchAccountModel> searchAccountModelProvider;

  private Provider<SearchAccountContract.View> searchAccountViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<SearchAccountPresenter> searchAccountPresenterProvider;

  private Provider<FollowUserModel> followUserModelProvider;

  /**
   * Only the builder calls this constructor, and its checks mean none of the three arguments is
   * null here.
   */
  private DaggerSearchAccountComponent(AppComponent appComponentParam, SearchAccountContract.View searchAccountViewParam, FollowUserContract.View followUserViewParam) {
    this.followUserView = followUserViewParam;
    initialize(appComponentParam, searchAccountViewParam, followUserViewParam);
  }

  public static SearchAccountComponent.Builder builder() {
    return new DaggerSearchAccountComponent.Builder();
  }

  /**
   * Unscoped, so every injection gets its own FollowUserPresenter on the shared model.
   */
  private FollowUserPresenter getFollowUserPresenter() {
    return new FollowUserPresenter(followUserModelProvider.get(), followUserView);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SearchAccountContract.View searchAccountViewParam, final FollowUserContract.View followUserViewParam) {
    // Order matters: each provider is created before any factory that takes it, for example
    // repositoryManagerProvider before both model factories.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck wraps the factory, so the first get creates the model and every later get on
    // this component returns that same instance.
    this.searchAccountModelProvider = DoubleCheck.provider(SearchAccountModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory always returns the exact view object passed to the builder.
    this.searchAccountViewProvider = InstanceFactory.create(searchAccountViewParam);
    // These adapters ask the AppComponent on each get and hold no value themselves.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The model provider is passed as a raw Provider, which is why the method suppresses unchecked
    // warnings.
    this.searchAccountPresenterProvider = DoubleCheck.provider(SearchAccountPresenter_Factory.create((Provider) searchAccountModelProvider, searchAccountViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    this.followUserModelProvider = DoubleCheck.provider(FollowUserModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(SearchAccountFragment searchAccountFragment) {
    injectSearchAccountFragment(searchAccountFragment);
  }

  /**
   * The search presenter goes in through the base-fragment injector and the follow presenter
   * through the fragment's own injector; calling inject twice reuses the search presenter but
   * builds a second follow presenter.
   */
  private SearchAccountFragment injectSearchAccountFragment(SearchAccountFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, searchAccountPresenterProvider.get());
    SearchAccountFragment_MembersInjector.injectFollowUserPresenter(instance, getFollowUserPresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get calls the AppComponent and throws NullPointerException with this message if it
      // returns null.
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
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters may be called in any order and overwrite earlier values; each call to build returns a
   * separate component.
   */
  private static final class Builder implements SearchAccountComponent.Builder {
    private AppComponent appComponent;

    private SearchAccountContract.View searchAccountView;

    private FollowUserContract.View followUserView;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects null in the setter itself, so a null argument fails here with
      // NullPointerException rather than at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder searchAccountView(SearchAccountContract.View view) {
      this.searchAccountView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder followUserView(FollowUserContract.View view) {
      this.followUserView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SearchAccountComponent build() {
      // Throws IllegalStateException naming the first missing type, checked in the order search
      // view, follow view, then app component.
      Preconditions.checkBuilderRequirement(searchAccountView, SearchAccountContract.View.class);
      Preconditions.checkBuilderRequirement(followUserView, FollowUserContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchAccountComponent(appComponent, searchAccountView, followUserView);
    }
  }
}
