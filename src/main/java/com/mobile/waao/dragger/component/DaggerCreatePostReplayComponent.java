/*
 * Provides CreatePostReplayActivity with its presenter. The Builder gathers a non-null
 * AppComponent and view, and build() rejects a missing one. initialize links the AppComponent's
 * repository manager to a cached model, and the model and view to a cached presenter. inject()
 * assigns that presenter to the activity's base-class field, so all injections through one
 * component share a single presenter and model.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.CreatePostReplayContract;
import com.mobile.waao.dragger.model.CreatePostReplayModel;
import com.mobile.waao.dragger.model.CreatePostReplayModel_Factory;
import com.mobile.waao.dragger.presenter.CreatePostReplayPresenter;
import com.mobile.waao.dragger.presenter.CreatePostReplayPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.CreatePostReplayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreatePostReplayComponent implements CreatePostReplayComponent {
  /**
   * Adapter over the AppComponent's repository manager, used by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<CreatePostReplayModel> createPostReplayModel;

  private Provider<CreatePostReplayContract.View> createPostReplayView;

  private Provider<CreatePostReplayPresenter> createPostReplayPresenter;

  private DaggerCreatePostReplayComponent(
      AppComponent appComponentParam, CreatePostReplayContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CreatePostReplayComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent appComponentParam, final CreatePostReplayContract.View viewParam) {
    // Fields are set in dependency order, since each factory captures providers assigned above it.
    this.repositoryManager =
        new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.createPostReplayModel =
        DoubleCheck.provider(CreatePostReplayModel_Factory.create(repositoryManager));
    this.createPostReplayView = InstanceFactory.create(viewParam);
    // DoubleCheck ensures the presenter is constructed once, on the first inject call, and reused
    // afterwards.
    this.createPostReplayPresenter =
        DoubleCheck.provider(
            CreatePostReplayPresenter_Factory.create((Provider) createPostReplayModel, createPostReplayView));
  }

  @Override
  public void inject(CreatePostReplayActivity activity) {
    injectActivity(activity);
  }

  /**
   * Injects only the inherited presenter and returns the instance it was given.
   */
  private CreatePostReplayActivity injectActivity(CreatePostReplayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        createPostReplayPresenter.get());
    return instance;
  }

  /**
   * view and bindView set the same field; null is rejected at set time, and a missing value is
   * rejected in build().
   */
  private static final class Builder implements CreatePostReplayComponent.Builder {
    private CreatePostReplayContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public Builder view(CreatePostReplayContract.View view) {
      return bindView(view);
    }

    public Builder bindView(CreatePostReplayContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CreatePostReplayComponent build() {
      Preconditions.checkBuilderRequirement(view, CreatePostReplayContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreatePostReplayComponent(appComponent, view);
    }
  }

  /**
   * Delegates to AppComponent.repositoryManager() on every get() and throws NullPointerException
   * if that returns null.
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
