/*
 * Gives CropImagePreviewActivity its presenter. The Builder requires a non-null AppComponent and
 * view, and the constructor builds a chain in which the repository manager feeds a cached model
 * and the model plus view feed a cached presenter. inject() writes that presenter into the
 * activity's base-class field, so a single component instance always supplies the same presenter.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.CropImagePreviewContract;
import com.mobile.waao.dragger.model.CropImagePreviewModel;
import com.mobile.waao.dragger.model.CropImagePreviewModel_Factory;
import com.mobile.waao.dragger.presenter.CropImagePreviewPresenter;
import com.mobile.waao.dragger.presenter.CropImagePreviewPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.CropImagePreviewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCropImagePreviewComponent implements CropImagePreviewComponent {
  /**
   * Adapter over the AppComponent, read when the model is first built.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<CropImagePreviewModel> cropImagePreviewModel;

  private Provider<CropImagePreviewContract.View> cropImagePreviewView;

  private Provider<CropImagePreviewPresenter> cropImagePreviewPresenter;

  private DaggerCropImagePreviewComponent(AppComponent appComponentParam, CropImagePreviewContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CropImagePreviewComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CropImagePreviewContract.View viewParam) {
    // Ordering matters: the model factory needs repositoryManager set, and the presenter factory
    // needs both the model and view providers.
    this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.cropImagePreviewModel = DoubleCheck.provider(CropImagePreviewModel_Factory.create(repositoryManager));
    this.cropImagePreviewView = InstanceFactory.create(viewParam);
    // Cached via DoubleCheck, so later inject calls reuse the presenter built on the first one.
    this.cropImagePreviewPresenter =
        DoubleCheck.provider(
            CropImagePreviewPresenter_Factory.create(
                (Provider) cropImagePreviewModel, cropImagePreviewView));
  }

  @Override
  public void inject(CropImagePreviewActivity activity) {
    injectActivity(activity);
  }

  /**
   * Only the base-class presenter field is filled; the same activity is returned.
   */
  private CropImagePreviewActivity injectActivity(CropImagePreviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        cropImagePreviewPresenter.get());
    return instance;
  }

  /**
   * Setters reject null immediately, and build() throws if either the view or the AppComponent is
   * still unset.
   */
  private static final class Builder implements CropImagePreviewComponent.Builder {
    private CropImagePreviewContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public Builder view(CropImagePreviewContract.View view) {
      return bindView(view);
    }

    public Builder bindView(CropImagePreviewContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CropImagePreviewComponent build() {
      Preconditions.checkBuilderRequirement(view, CropImagePreviewContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCropImagePreviewComponent(appComponent, view);
    }
  }

  /**
   * Fetches the repository manager from the AppComponent on every get(), with no caching, and
   * converts a null result into a NullPointerException.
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
