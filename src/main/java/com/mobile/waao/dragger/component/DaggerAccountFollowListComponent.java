/*
 * Supplies AccountFollowFragment with two presenters. The first is a memoized
 * AccountFollowListPresenter built on FollowListModel and the list view. The second is a
 * FollowUserPresenter constructed anew on each injection from a memoized FollowUserModel and a
 * separate follow-user view. Both models draw on one repository-manager provider adapted from the
 * app component. The Builder requires both views and the app component before build() creates the
 * component, whose constructor then runs initialize().
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.AccountFollowListContract;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.model.FollowListModel;
import com.mobile.waao.dragger.model.FollowListModel_Factory;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.FollowUserModel_Factory;
import com.mobile.waao.dragger.presenter.AccountFollowListPresenter;
import com.mobile.waao.dragger.presenter.AccountFollowListPresenter_Factory;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.mvp.ui.fragment.AccountFollowFragment;
import com.mobile.waao.mvp.ui.fragment.AccountFollowFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountFollowListComponent implements AccountFollowListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FollowListModel> followListModelProvider;

  private Provider<AccountFollowListContract.View> accountFollowListViewProvider;

  private Provider<AccountFollowListPresenter> accountFollowListPresenterProvider;

  /**
   * Memoized, so every FollowUserPresenter made by this component shares one FollowUserModel.
   */
  private Provider<FollowUserModel> followUserModelProvider;

  /**
   * Kept as a field because getFollowUserPresenter() builds its presenter directly rather than
   * through a provider and needs the view on each call.
   */
  private final FollowUserContract.View followUserView;

  private DaggerAccountFollowListComponent(AppComponent appComponentParam,
      AccountFollowListContract.View viewParam, FollowUserContract.View followUserViewParam) {
    this.followUserView = followUserViewParam;
    initialize(appComponentParam, viewParam, followUserViewParam);
  }

  public static AccountFollowListComponent.Builder builder() {
    return new DaggerAccountFollowListComponent.Builder();
  }

  /**
   * Nothing caches the result. Injecting two fragments, or the same fragment twice, yields two
   * distinct FollowUserPresenter objects that share the same model and the same view.
   */
  private FollowUserPresenter getFollowUserPresenter() {
    return new FollowUserPresenter(followUserModelProvider.get(), followUserView);
  }

  private void initialize(final AppComponent appComponentParam,
      final AccountFollowListContract.View viewParam,
      final FollowUserContract.View followUserViewParam) {
    // Both models take this one adapter, so repositoryManager() is asked at most once for each
    // memoized model: twice per component once both models have been built.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.followListModelProvider = DoubleCheck.provider(FollowListModel_Factory.create(repositoryManagerProvider));
    this.accountFollowListViewProvider = InstanceFactory.create(viewParam);
    // The raw cast lets the concrete-model provider be passed to the presenter factory without
    // matching its generic parameter type. The list presenter is then created once and reused.
    this.accountFollowListPresenterProvider = DoubleCheck.provider(AccountFollowListPresenter_Factory.create((Provider) followListModelProvider, accountFollowListViewProvider));
    this.followUserModelProvider = DoubleCheck.provider(FollowUserModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(AccountFollowFragment accountFollowFragment) {
    injectAccountFollowFragment(accountFollowFragment);
  }

  private AccountFollowFragment injectAccountFollowFragment(
      AccountFollowFragment instance) {
    // The list presenter here is the same object on each injection, while the follow presenter on
    // the next line is new each time.
    BaseFragment_MembersInjector.injectMPresenter(instance, accountFollowListPresenterProvider.get());
    AccountFollowFragment_MembersInjector.injectFollowUserPresenter(instance,getFollowUserPresenter());
    return instance;
  }

  private static final class Builder implements AccountFollowListComponent.Builder {
    private AccountFollowListContract.View accountFollowListView;

    private FollowUserContract.View followUserView;

    private AppComponent appComponent;

    @Override
    public AccountFollowListComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public AccountFollowListComponent.Builder accountFollowListView(
        AccountFollowListContract.View view) {
      return setAccountFollowListView(view);
    }

    @Override
    public AccountFollowListComponent.Builder followUserView(FollowUserContract.View followUserView) {
      return setFollowUserView(followUserView);
    }

    public Builder setAccountFollowListView(AccountFollowListContract.View view) {
      this.accountFollowListView = Preconditions.checkNotNull(view);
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
    public AccountFollowListComponent build() {
      // Each missing value throws IllegalStateException, checked in this order: list view,
      // follow-user view, then app component.
      Preconditions.checkBuilderRequirement(accountFollowListView, AccountFollowListContract.View.class);
      Preconditions.checkBuilderRequirement(followUserView, FollowUserContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountFollowListComponent(appComponent, accountFollowListView, followUserView);
    }
  }

  /**
   * Adapts appComponent.repositoryManager() to a Provider. It re-queries the app component on each
   * get(), and only the memoized models above limit how often that happens.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component throws NullPointerException with this message instead of
      // reaching a model constructor.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
