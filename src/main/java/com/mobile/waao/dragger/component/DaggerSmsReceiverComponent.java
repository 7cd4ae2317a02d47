/*
 * Supplies the SMS receiver activity with its presenter. builder() returns a Builder that needs an
 * AppComponent and an SMS receiver view; build() validates both and the constructor runs
 * initialize(). That method links the repository manager lookup, a cached model and a cached
 * presenter, and inject(...) hands the single presenter to the activity's mPresenter member.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.SmsReceiverContract;
import com.mobile.waao.dragger.model.SmsReceiverModel;
import com.mobile.waao.dragger.model.SmsReceiverModel_Factory;
import com.mobile.waao.dragger.presenter.SmsReceiverPresenter;
import com.mobile.waao.dragger.presenter.SmsReceiverPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.auth.SmsReceiverActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerSmsReceiverComponent implements SmsReceiverComponent {
  /**
   * A thin lookup through the AppComponent, called when the model is first created.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<SmsReceiverModel> smsReceiverModel;

  private Provider<SmsReceiverContract.View> view;

  /**
   * DoubleCheck keeps the first presenter built, so one component instance never creates two
   * presenters.
   */
  private Provider<SmsReceiverPresenter> presenter;

  private DaggerSmsReceiverComponent(
      AppComponent appComponentParam, SmsReceiverContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static SmsReceiverComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider needs repositoryManager and the presenter needs both model and view, so
   * these assignments cannot be reordered without passing null providers to the factories.
   */
  private void initialize(
      final AppComponent appComponentParam, final SmsReceiverContract.View viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.smsReceiverModel =
        DoubleCheck.provider(SmsReceiverModel_Factory.create(repositoryManager));
    this.view = InstanceFactory.create(viewParam);
    this.presenter =
        DoubleCheck.provider(
            SmsReceiverPresenter_Factory.create(
                (Provider) smsReceiverModel,
                view));
  }

  @Override
  public void inject(SmsReceiverActivity smsReceiverActivity) {
    injectSmsReceiverActivity(smsReceiverActivity);
  }

  /**
   * Only the base activity's presenter member is set; creating the presenter here is what first
   * touches the model and the repository manager.
   */
  private SmsReceiverActivity injectSmsReceiverActivity(SmsReceiverActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements SmsReceiverComponent.Builder {
    private SmsReceiverContract.View view;

    private AppComponent appComponent;

    /**
     * Each setter rejects null with a NullPointerException, and calling it again overwrites the
     * stored value.
     */
    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder smsReceiverView(SmsReceiverContract.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public SmsReceiverComponent build() {
      // Throws IllegalStateException for the first missing requirement, the view before the
      // AppComponent.
      Preconditions.checkBuilderRequirement(view, SmsReceiverContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSmsReceiverComponent(appComponent, view);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Fails with a NullPointerException and the message below if the AppComponent returns null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
