/*
 * Implements AboutComponent with a chain of providers set up at construction: the repository
 * manager comes from AppComponent, the model is built from it, and the presenter from the model
 * and the bound view. Model and presenter are wrapped in DoubleCheck, so each is created on first
 * request and then kept for the life of this component instance. inject pulls the presenter and
 * sets it on the activity. Instances come only from builder(), which checks that both inputs were
 * supplied.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.AboutContract;
import com.mobile.waao.dragger.model.AboutModel;
import com.mobile.waao.dragger.model.AboutModel_Factory;
import com.mobile.waao.dragger.presenter.AboutPresenter;
import com.mobile.waao.dragger.presenter.AboutPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.AboutActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutComponent implements AboutComponent {
  /**
   * Fetches the manager from AppComponent on every get, without caching it here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AboutModel> aboutModelProvider;

  private Provider<AboutContract.View> viewProvider;

  private Provider<AboutPresenter> aboutPresenterProvider;

  /**
   * Private so the builder's null checks always run before a component exists.
   */
  private DaggerAboutComponent(AppComponent appComponent, AboutContract.View viewParam) {

    initialize(appComponent, viewParam);
  }

  public static AboutComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields assigned before it, so creating the
   * presenter factory before the model or view provider would hand it null.
   */
  private void initialize(final AppComponent appComponent, final AboutContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.aboutModelProvider =
        DoubleCheck.provider(
            AboutModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.aboutPresenterProvider = DoubleCheck.provider(AboutPresenter_Factory.create((Provider) aboutModelProvider, viewProvider));
  }

  @Override
  public void inject(AboutActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call creates the model and presenter; a second inject on the same component gets the
   * same presenter instance.
   */
  private AboutActivity injectActivity(AboutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, aboutPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements AboutComponent.Builder {
    private AppComponent appComponent;

    private AboutContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AboutContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AboutComponent build() {
      Preconditions.checkBuilderRequirement(view, AboutContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAboutComponent(appComponent, view);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
