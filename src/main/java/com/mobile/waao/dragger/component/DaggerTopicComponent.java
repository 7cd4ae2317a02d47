/*
 * Supplies the topic activity with a presenter built from an AppComponent and a topic view.
 * build() checks that both were set; initialize() then links the repository manager lookup to a
 * cached model and a cached presenter. inject(...) writes that presenter into the activity, so all
 * injections through one component reuse one presenter.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.TopicContract;
import com.mobile.waao.dragger.model.TopicModel;
import com.mobile.waao.dragger.model.TopicModel_Factory;
import com.mobile.waao.dragger.presenter.TopicPresenter;
import com.mobile.waao.dragger.presenter.TopicPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.topic.TopicActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerTopicComponent implements TopicComponent {
  /**
   * Reads appComponent.repositoryManager() on every get(), normally once because the model
   * wrapping it is cached.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<TopicModel> topicModel;

  private Provider<TopicContract.View> view;

  private Provider<TopicPresenter> presenter;

  private DaggerTopicComponent(
      AppComponent appComponentParam, TopicContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static TopicComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order follows the dependencies, as each factory captures the providers passed in;
   * construction of model and presenter waits until presenter.get() is first called.
   */
  private void initialize(
      final AppComponent appComponentParam, final TopicContract.View viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.topicModel = DoubleCheck.provider(TopicModel_Factory.create(repositoryManager));
    this.view = InstanceFactory.create(viewParam);
    this.presenter =
        DoubleCheck.provider(
            TopicPresenter_Factory.create(
                (Provider) topicModel,
                view));
  }

  @Override
  public void inject(TopicActivity topicActivity) {
    injectTopicActivity(topicActivity);
  }

  /**
   * The first call here builds the presenter, which builds the model and fetches the repository
   * manager; only the base activity's presenter member is set.
   */
  private TopicActivity injectTopicActivity(TopicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements TopicComponent.Builder {
    private TopicContract.View view;

    private AppComponent appComponent;

    /**
     * Rejects null immediately with a NullPointerException; repeated calls overwrite.
     */
    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder topicView(TopicContract.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public TopicComponent build() {
      // If both values are unset, the IllegalStateException names the view because it is checked
      // first.
      Preconditions.checkBuilderRequirement(view, TopicContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTopicComponent(appComponent, view);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Converts a null result from the AppComponent into a NullPointerException carrying the
     * message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
