/*
 * Supplies CertAccountActivity with its presenter. The Builder requires a non-null view and
 * AppComponent, and initialize chains providers from the AppComponent's repository manager to a
 * cached model and then to a cached presenter that also takes the view. inject() writes that
 * presenter into the activity's base-class field, so one component instance always hands out the
 * same presenter.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.CertAccountContract;
import com.mobile.waao.dragger.model.CertAccountModel;
import com.mobile.waao.dragger.model.CertAccountModel_Factory;
import com.mobile.waao.dragger.presenter.CertAccountPresenter;
import com.mobile.waao.dragger.presenter.CertAccountPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.CertAccountActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCertAccountComponent implements CertAccountComponent {
  /**
   * Adapter over the AppComponent, used only by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<CertAccountModel> certAccountModel;

  private Provider<CertAccountContract.View> certAccountView;

  private Provider<CertAccountPresenter> certAccountPresenter;

  private DaggerCertAccountComponent(AppComponent appComponentParam, CertAccountContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CertAccountComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CertAccountContract.View viewParam) {
    // Order is required: each provider is passed into the factory on the next line, so reordering
    // would pass a null field.
    this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.certAccountModel = DoubleCheck.provider(CertAccountModel_Factory.create(repositoryManager));
    this.certAccountView = InstanceFactory.create(viewParam);
    // Wrapped in DoubleCheck, so the model and presenter are each built at most once for this
    // component.
    this.certAccountPresenter =
        DoubleCheck.provider(
            CertAccountPresenter_Factory.create(
                (Provider) certAccountModel, certAccountView));
  }

  @Override
  public void inject(CertAccountActivity activity) {
    injectActivity(activity);
  }

  /**
   * Only the inherited presenter field is injected; the activity instance is returned unchanged
   * otherwise.
   */
  private CertAccountActivity injectActivity(CertAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, certAccountPresenter.get());
    return instance;
  }

  /**
   * Setters fail fast on null; build() throws IllegalStateException if either input was never
   * supplied.
   */
  private static final class Builder implements CertAccountComponent.Builder {
    private CertAccountContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public Builder view(CertAccountContract.View view) {
      return bindView(view);
    }

    public Builder bindView(CertAccountContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CertAccountComponent build() {
      Preconditions.checkBuilderRequirement(view, CertAccountContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCertAccountComponent(appComponent, view);
    }
  }

  /**
   * Delegates to the AppComponent on every get(), with no caching, and turns a null result into a
   * NullPointerException carrying the given message.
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
