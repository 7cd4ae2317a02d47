/*
 * Builds the object graph that gives the settings activities and the post history activity their
 * presenter. A caller chains builder(), appComponent(...) and settingView(...), then build().
 * build() checks both values and passes them to the constructor, and initialize() wires the
 * repository manager, model, view and presenter providers in dependency order. Each inject(...)
 * overload only writes the presenter into the activity's mPresenter member. The presenter provider
 * caches its first result, so every activity injected through one component instance shares a
 * single presenter and model.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.SettingContract;
import com.mobile.waao.dragger.model.SettingModel;
import com.mobile.waao.dragger.model.SettingModel_Factory;
import com.mobile.waao.dragger.presenter.SettingPresenter;
import com.mobile.waao.dragger.presenter.SettingPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.PostHistoryActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingCommonActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingCustomPrivateActivity;
import com.mobile.waao.mvp.ui.activity.setting.SettingNotificationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Asks the AppComponent for the repository manager on each get(); nothing is cached at this
   * level, only through the model provider that wraps it.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<SettingModel> settingModel;

  private Provider<SettingContract.View> view;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter, and with it the model, and
   * every later call returns that same object.
   */
  private Provider<SettingPresenter> presenter;

  private DaggerSettingComponent(AppComponent appComponentParam, SettingContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static SettingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the providers it is given when it is created:
   * repositoryManager must exist before settingModel, and settingModel and view before presenter.
   * No model or presenter is built here; the first presenter.get() creates them.
   */
  private void initialize(final AppComponent appComponentParam, final SettingContract.View viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.settingModel = DoubleCheck.provider(SettingModel_Factory.create(repositoryManager));
    this.view = InstanceFactory.create(viewParam);
    this.presenter =
        DoubleCheck.provider(
            SettingPresenter_Factory.create(
                (Provider) settingModel, view));
  }

  /**
   * Example: calling inject(settingActivity) and then inject(commonActivity) on one component; the
   * first call builds presenter and model and fetches the repository manager, and the second
   * receives the same presenter.
   */
  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(SettingNotificationActivity settingNotificationActivity) {
    injectSettingNotificationActivity(settingNotificationActivity);
  }

  @Override
  public void inject(SettingCommonActivity settingCommonActivity) {
    injectSettingCommonActivity(settingCommonActivity);
  }

  @Override
  public void inject(SettingCustomPrivateActivity settingCustomPrivateActivity) {
    injectSettingCustomPrivateActivity(settingCustomPrivateActivity);
  }

  @Override
  public void inject(PostHistoryActivity postHistoryActivity) {
    injectPostHistoryActivity(postHistoryActivity);
  }

  /**
   * Sets only the presenter member inherited from the base activity; the public inject methods
   * ignore the returned instance.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private SettingNotificationActivity injectSettingNotificationActivity(SettingNotificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private SettingCommonActivity injectSettingCommonActivity(SettingCommonActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private SettingCustomPrivateActivity injectSettingCustomPrivateActivity(SettingCustomPrivateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private PostHistoryActivity injectPostHistoryActivity(PostHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Holds the two required inputs; each setter throws on null at once, and a repeated call
   * replaces the earlier value.
   */
  private static final class Builder implements SettingComponent.Builder {
    private SettingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder settingView(SettingContract.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public SettingComponent build() {
      // A missing value throws an IllegalStateException naming its type; the view is checked
      // first, so if neither was set the error names the view.
      Preconditions.checkBuilderRequirement(view, SettingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingComponent(appComponent, view);
    }
  }

  /**
   * Defers the AppComponent lookup until a value is needed and turns a null result into a
   * NullPointerException carrying the message below.
   */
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
