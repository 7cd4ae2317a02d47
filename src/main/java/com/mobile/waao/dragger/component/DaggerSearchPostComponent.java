/*
 * Wires SearchPostFragment to a search presenter and a praise presenter, built from one
 * AppComponent and two views. The search-post view reaches the search presenter through a
 * provider. The praise view is kept as a field and passed directly to each PostPraisePresenter
 * that getPostPraisePresenter builds. Both models come from one repository-manager adapter. The
 * builder validates its inputs and the constructor runs initialize, which must finish before
 * inject reads the providers.
 */
package com.mobile.waao.dragger.component;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.SearchPostContract;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.PostPraiseModel_Factory;
import com.mobile.waao.dragger.model.SearchPostModel;
import com.mobile.waao.dragger.model.SearchPostModel_Factory;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.dragger.presenter.SearchPostPresenter;
import com.mobile.waao.dragger.presenter.SearchPostPresenter_Factory;
import com.mobile.waao.mvp.ui.fragment.search.SearchPostFragment;
import com.mobile.waao.mvp.ui.fragment.search.SearchPostFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component graph for SearchPostFragment. The search presenter and the models are memoized per
 * component instance; the praise presenter is new for every injection.
 */
public final class DaggerSearchPostComponent implements SearchPostComponent {
  /**
   * Read by getPostPraisePresenter. Every praise presenter from this component receives this same
   * view.
   */
  private final PostPraiseContract.View postPraiseView;

  /**
   * Shared by both model providers. Since each model is memoized, this adapter is queried only
   * while a model is first built.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SearchPostModel> searchPostModelProvider;

  private Provider<SearchPostContract.View> searchPostViewProvider;

  /**
   * This provider and the next two are plain adapters without caching. They are read when the
   * memoized search presenter is first built.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<SearchPostPresenter> searchPostPresenterProvider;

  private Provider<PostPraiseModel> postPraiseModelProvider;

  private DaggerSearchPostComponent(AppComponent appComponentParam, SearchPostContract.View searchPostViewParam, PostPraiseContract.View postPraiseViewParam) {
    this.postPraiseView = postPraiseViewParam;
    initialize(appComponentParam, searchPostViewParam, postPraiseViewParam);
  }

  public static SearchPostComponent.Builder builder() {
    return new DaggerSearchPostComponent.Builder();
  }

  /**
   * Unscoped, so every injection gets its own PostPraisePresenter on the shared model.
   */
  private PostPraisePresenter getPostPraisePresenter() {
    return new PostPraisePresenter(postPraiseModelProvider.get(), postPraiseView);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SearchPostContract.View searchPostViewParam, final PostPraiseContract.View postPraiseViewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Must follow the repositoryManagerProvider assignment, because the factory captures the
    // provider reference passed to it.
    this.searchPostModelProvider = DoubleCheck.provider(SearchPostModel_Factory.create(repositoryManagerProvider));
    this.searchPostViewProvider = InstanceFactory.create(searchPostViewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Uses the five providers assigned above, so this line must stay after them. DoubleCheck
    // builds the presenter on first get and returns it afterwards. The raw cast matches the model
    // provider to the factory's parameter type, hence the unchecked suppression.
    this.searchPostPresenterProvider = DoubleCheck.provider(SearchPostPresenter_Factory.create((Provider) searchPostModelProvider, searchPostViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    // Memoized, so every praise presenter built by this component shares one PostPraiseModel. It
    // must be set before the first inject.
    this.postPraiseModelProvider = DoubleCheck.provider(PostPraiseModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(SearchPostFragment searchPostFragment) {
    injectSearchPostFragment(searchPostFragment);
  }

  private SearchPostFragment injectSearchPostFragment(SearchPostFragment instance) {
    // Writes the base mPresenter before the praise presenter. Repeated injects from one component
    // reuse the same SearchPostPresenter but get a new PostPraisePresenter each time.
    BaseFragment_MembersInjector.injectMPresenter(instance, searchPostPresenterProvider.get());
    SearchPostFragment_MembersInjector.injectPostPraisePresenter(instance, getPostPraisePresenter());
    return instance;
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message when AppComponent returns null.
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
      // Same null rule; the handler is fetched from AppComponent on each call.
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
   * Setters reject null at once and may be repeated to replace a value. Only build checks that
   * everything was set.
   */
  private static final class Builder implements SearchPostComponent.Builder {
    private AppComponent appComponent;

    private SearchPostContract.View searchPostView;

    private PostPraiseContract.View postPraiseView;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder searchPostView(SearchPostContract.View view) {
      this.searchPostView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder postPraiseView(PostPraiseContract.View view) {
      this.postPraiseView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SearchPostComponent build() {
      // Checked in this order; the first value never set throws IllegalStateException naming its
      // type. Each build makes an independent component with its own memoized objects.
      Preconditions.checkBuilderRequirement(searchPostView, SearchPostContract.View.class);
      Preconditions.checkBuilderRequirement(postPraiseView, PostPraiseContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchPostComponent(appComponent, searchPostView, postPraiseView);
    }
  }
}
