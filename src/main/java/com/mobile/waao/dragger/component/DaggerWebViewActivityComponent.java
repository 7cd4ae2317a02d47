/*
 * Implements WebViewActivityComponent so a WebViewActivity gets its presenter. The nested Builder
 * collects an AppComponent and the activity's view, and build() checks that both are set before
 * calling the constructor. initialize then chains providers: the repository manager read from the
 * AppComponent, a cached model built on it, the view instance, and a cached presenter built from
 * model and view. inject() pulls the presenter and stores it through the base activity's member
 * injector, so nothing is created until the first inject call.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.WebViewActivityContract;
import com.mobile.waao.dragger.model.WebViewActivityModel;
import com.mobile.waao.dragger.model.WebViewActivityModel_Factory;
import com.mobile.waao.dragger.presenter.WebViewActivityPresenter;
import com.mobile.waao.dragger.presenter.WebViewActivityPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.WebViewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWebViewActivityComponent implements WebViewActivityComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<WebViewActivityModel> model;

  private Provider<WebViewActivityContract.View> view;

  private Provider<WebViewActivityPresenter> presenter;

  private DaggerWebViewActivityComponent(
      AppComponent appComponentParam, WebViewActivityContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static WebViewActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent appComponentParam, final WebViewActivityContract.View viewParam) {
    // Wraps the AppComponent call in a Provider, so the repository manager is fetched when the
    // model is first built, not here.
    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck makes the model a single instance per component: the first get() builds it and
    // later calls return the same object.
    this.model =
        DoubleCheck.provider(WebViewActivityModel_Factory.create(repositoryManager));
    this.view = InstanceFactory.create(viewParam);
    // Also cached, so repeated inject calls on one component share one presenter; the raw Provider
    // casts only widen the generic types to match the factory's signature.
    this.presenter =
        DoubleCheck.provider(
            WebViewActivityPresenter_Factory.create(
                (Provider) model, (Provider) view));
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  /**
   * presenter.get() builds the presenter on its first call, which in turn builds the model and
   * asks the AppComponent for the repository manager.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Each setter must be called once before build(), in any order; the component keeps whatever
   * values the builder holds when build() runs.
   */
  private static final class Builder implements WebViewActivityComponent.Builder {
    private AppComponent appComponent;

    private WebViewActivityContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent fails here with a NullPointerException instead of at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder webViewActivityView(WebViewActivityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WebViewActivityComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called; the
      // view is checked first, so a builder missing both reports the view.
      Preconditions.checkBuilderRequirement(view, WebViewActivityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWebViewActivityComponent(appComponent, view);
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager() method to the Provider interface that the model
   * factory expects.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result from the AppComponent raises a NullPointerException with this message when
      // the model is first built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
