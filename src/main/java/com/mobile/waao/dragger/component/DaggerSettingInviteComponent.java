/*
 * Wires the invite settings activity to its presenter. The builder collects an AppComponent and an
 * invite view, build() rejects either one missing, and initialize() chains the repository manager
 * provider into a cached model provider and then into a cached presenter provider. inject(...)
 * writes that presenter into the activity, so repeated injections through one component share one
 * presenter and model.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.SettingInviteContract;
import com.mobile.waao.dragger.model.SettingInviteModel;
import com.mobile.waao.dragger.model.SettingInviteModel_Factory;
import com.mobile.waao.dragger.presenter.SettingInvitePresenter;
import com.mobile.waao.dragger.presenter.SettingInvitePresenter_Factory;
import com.mobile.waao.mvp.ui.activity.setting.SettingInviteActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerSettingInviteComponent implements SettingInviteComponent {
  /**
   * Each get() calls appComponent.repositoryManager(); the model provider's caching means this
   * normally happens once per component.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<SettingInviteModel> settingInviteModel;

  private Provider<SettingInviteContract.View> view;

  private Provider<SettingInvitePresenter> presenter;

  private DaggerSettingInviteComponent(
      AppComponent appComponentParam, SettingInviteContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static SettingInviteComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, since each factory keeps a reference to the
   * providers passed in; nothing is instantiated until presenter.get() is first called.
   */
  private void initialize(
      final AppComponent appComponentParam, final SettingInviteContract.View viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.settingInviteModel =
        DoubleCheck.provider(SettingInviteModel_Factory.create(repositoryManager));
    this.view = InstanceFactory.create(viewParam);
    this.presenter =
        DoubleCheck.provider(
            SettingInvitePresenter_Factory.create(
                (Provider) settingInviteModel,
                view));
  }

  /**
   * The first call triggers presenter creation, which in turn creates the model and fetches the
   * repository manager; later calls reuse both.
   */
  @Override
  public void inject(SettingInviteActivity settingInviteActivity) {
    injectSettingInviteActivity(settingInviteActivity);
  }

  private SettingInviteActivity injectSettingInviteActivity(SettingInviteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements SettingInviteComponent.Builder {
    private SettingInviteContract.View view;

    private AppComponent appComponent;

    /**
     * Null arguments fail immediately with a NullPointerException instead of surfacing later in
     * build().
     */
    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder settingInviteView(SettingInviteContract.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public SettingInviteComponent build() {
      // The view is checked before the AppComponent, so when both are absent the
      // IllegalStateException names the view.
      Preconditions.checkBuilderRequirement(view, SettingInviteContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingInviteComponent(appComponent, view);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message at the
      // moment the model is first built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
