/*
 * Implements AccountAvatarFrameComponent by wiring providers once at construction: the repository
 * manager is taken from AppComponent, the model is created from it, and the presenter from the
 * model and the bound view. Model and presenter are each held by DoubleCheck, so they are created
 * on first use and then reused by this component instance. inject asks for the presenter and
 * stores it into the activity through BaseActivity_MembersInjector. The only route to an instance
 * is builder(), whose build checks both inputs.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.AccountAvatarFrameContract;
import com.mobile.waao.dragger.model.AccountAvatarFrameModel;
import com.mobile.waao.dragger.model.AccountAvatarFrameModel_Factory;
import com.mobile.waao.dragger.presenter.AccountAvatarFramePresenter;
import com.mobile.waao.dragger.presenter.AccountAvatarFramePresenter_Factory;
import com.mobile.waao.mvp.ui.activity.account.AccountAvatarFrameActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountAvatarFrameComponent implements AccountAvatarFrameComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AccountAvatarFrameModel> accountAvatarFrameModelProvider;

  private Provider<AccountAvatarFrameContract.View> viewProvider;

  private Provider<AccountAvatarFramePresenter> accountAvatarFramePresenterProvider;

  private DaggerAccountAvatarFrameComponent(
      AppComponent appComponent, AccountAvatarFrameContract.View viewParam) {

    initialize(appComponent, viewParam);
  }

  public static AccountAvatarFrameComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AppComponent appComponent, final AccountAvatarFrameContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    // Wrapped so the model is created at most once per component, matching the activity scope.
    this.accountAvatarFrameModelProvider =
        DoubleCheck.provider(AccountAvatarFrameModel_Factory.create(repositoryManagerProvider));

    // Wraps the view so it can go where a Provider is expected; get returns this same object.
    this.viewProvider = InstanceFactory.create(viewParam);

    // Assigned last because its factory reads the model and view providers set above.
    this.accountAvatarFramePresenterProvider =
        DoubleCheck.provider(AccountAvatarFramePresenter_Factory.create((Provider) accountAvatarFrameModelProvider, viewProvider));
  }

  @Override
  public void inject(AccountAvatarFrameActivity activity) {
    injectActivity(activity);
  }

  /**
   * Presenter creation happens here on the first inject, not when the component is built.
   */
  private AccountAvatarFrameActivity injectActivity(AccountAvatarFrameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, accountAvatarFramePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements AccountAvatarFrameComponent.Builder {
    private AppComponent appComponent;

    private AccountAvatarFrameContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException rather than waiting for build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AccountAvatarFrameContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AccountAvatarFrameComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(view, AccountAvatarFrameContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountAvatarFrameComponent(appComponent, view);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Delegates on every call; a null from AppComponent becomes a NullPointerException carrying
      // this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
