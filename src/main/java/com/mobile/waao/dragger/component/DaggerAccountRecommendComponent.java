/*
 * Supplies AccountRecommendActivity with two presenters. The first is an AccountRecommendPresenter
 * memoized per component, built on AccountRecommendModel and the recommend view. The second is a
 * FollowUserPresenter constructed on every injection from a memoized FollowUserModel and the
 * follow-user view. Both models read the repository manager through one adapter over the app
 * component. The Builder must receive the two views and the app component before build() runs, and
 * the constructor stores the follow-user view and then runs initialize().
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.AccountRecommendContract;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.model.AccountRecommendModel;
import com.mobile.waao.dragger.model.AccountRecommendModel_Factory;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.FollowUserModel_Factory;
import com.mobile.waao.dragger.presenter.AccountRecommendPresenter;
import com.mobile.waao.dragger.presenter.AccountRecommendPresenter_Factory;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.mvp.ui.activity.prefer.AccountRecommendActivity;
import com.mobile.waao.mvp.ui.activity.prefer.AccountRecommendActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountRecommendComponent implements AccountRecommendComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AccountRecommendModel> accountRecommendModelProvider;

  private Provider<AccountRecommendContract.View> accountRecommendViewProvider;

  private Provider<AccountRecommendPresenter> accountRecommendPresenterProvider;

  /**
   * One FollowUserModel per component, shared by all FollowUserPresenter objects this component
   * creates.
   */
  private Provider<FollowUserModel> followUserModelProvider;

  /**
   * Stored because the follow presenter is built by a direct constructor call on each injection,
   * not captured once in a provider.
   */
  private final FollowUserContract.View followUserView;

  private DaggerAccountRecommendComponent(AppComponent appComponentParam,
      AccountRecommendContract.View viewParam, FollowUserContract.View followUserViewParam) {
    // Assigned before initialize() for consistency only; initialize() receives the view as a
    // parameter, and the field is first read by getFollowUserPresenter().
    this.followUserView = followUserViewParam;
    initialize(appComponentParam, viewParam, followUserViewParam);
  }

  public static AccountRecommendComponent.Builder builder() {
    return new DaggerAccountRecommendComponent.Builder();
  }

  /**
   * Returns a new presenter on each call. Two inject calls give the activity two different
   * FollowUserPresenter objects, both wrapping the same model and view.
   */
  private FollowUserPresenter getFollowUserPresenter() {
    return new FollowUserPresenter(followUserModelProvider.get(), followUserView);
  }

  private void initialize(final AppComponent appComponentParam,
      final AccountRecommendContract.View viewParam,
      final FollowUserContract.View followUserViewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.accountRecommendModelProvider = DoubleCheck.provider(AccountRecommendModel_Factory.create(repositoryManagerProvider));
    this.accountRecommendViewProvider = InstanceFactory.create(viewParam);
    // The raw cast lets the concrete-model provider be passed to the presenter factory without
    // matching its generic parameter type, and DoubleCheck keeps one presenter per component.
    this.accountRecommendPresenterProvider = DoubleCheck.provider(AccountRecommendPresenter_Factory.create((Provider) accountRecommendModelProvider, accountRecommendViewProvider));
    this.followUserModelProvider = DoubleCheck.provider(FollowUserModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(AccountRecommendActivity accountRecommendActivity) {
    injectAccountRecommendActivity(accountRecommendActivity);
  }

  private AccountRecommendActivity injectAccountRecommendActivity(
      AccountRecommendActivity instance) {
    // The recommend presenter is shared across injections by this component. The follow presenter
    // on the next line is created afresh each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, accountRecommendPresenterProvider.get());
    AccountRecommendActivity_MembersInjector.injectFollowUserPresenter(instance, getFollowUserPresenter());
    return instance;
  }

  private static final class Builder implements AccountRecommendComponent.Builder {
    private AccountRecommendContract.View accountRecommendView;

    private FollowUserContract.View followUserView;

    private AppComponent appComponent;

    @Override
    public AccountRecommendComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public AccountRecommendComponent.Builder accountRecommendView(
        AccountRecommendContract.View view) {
      return setAccountRecommendView(view);
    }

    @Override
    public AccountRecommendComponent.Builder followUserView(FollowUserContract.View followUserView) {
      return setFollowUserView(followUserView);
    }

    /**
     * Null is rejected here at once. A view that is never set is caught only when build() runs.
     */
    public Builder setAccountRecommendView(AccountRecommendContract.View view) {
      this.accountRecommendView = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setFollowUserView(FollowUserContract.View followUserView) {
      this.followUserView = Preconditions.checkNotNull(followUserView);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AccountRecommendComponent build() {
      // The three checks run in field order, and the first value found unset throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(accountRecommendView, AccountRecommendContract.View.class);
      Preconditions.checkBuilderRequirement(followUserView, FollowUserContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountRecommendComponent(appComponent, accountRecommendView, followUserView);
    }
  }

  /**
   * Wraps appComponent.repositoryManager() as a Provider. The value is fetched on each get(),
   * because only the memoized models cache anything.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails here with NullPointerException rather than being passed to
      // a model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
