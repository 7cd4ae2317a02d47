/*
 * Gives the topic category fragment its presenter, using the fragment base class's injector. The
 * builder requires an AppComponent and a topic category view, and build() refuses to proceed
 * without either. initialize() connects a repository manager lookup to a cached model and a cached
 * presenter, and inject(...) writes the presenter into the fragment's mPresenter member.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.TopicCategoryContract;
import com.mobile.waao.dragger.model.TopicCategoryModel;
import com.mobile.waao.dragger.model.TopicCategoryModel_Factory;
import com.mobile.waao.dragger.presenter.TopicCategoryPresenter;
import com.mobile.waao.dragger.presenter.TopicCategoryPresenter_Factory;
import com.mobile.waao.mvp.ui.fragment.topic.TopicCategoryFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerTopicCategoryComponent implements TopicCategoryComponent {
  /**
   * Fetches the repository manager from the AppComponent on each call rather than storing it.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<TopicCategoryModel> topicCategoryModel;

  private Provider<TopicCategoryContract.View> view;

  /**
   * Cached by DoubleCheck, so every fragment injected through one component instance gets the same
   * presenter.
   */
  private Provider<TopicCategoryPresenter> presenter;

  private DaggerTopicCategoryComponent(
      AppComponent appComponentParam, TopicCategoryContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static TopicCategoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the providers it receives, so repositoryManager must be set before the
   * model and both model and view before the presenter; objects are created lazily on the first
   * presenter.get().
   */
  private void initialize(
      final AppComponent appComponentParam, final TopicCategoryContract.View viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.topicCategoryModel =
        DoubleCheck.provider(TopicCategoryModel_Factory.create(repositoryManager));
    this.view = InstanceFactory.create(viewParam);
    this.presenter =
        DoubleCheck.provider(
            TopicCategoryPresenter_Factory.create(
                (Provider) topicCategoryModel,
                view));
  }

  @Override
  public void inject(TopicCategoryFragment topicCategoryFragment) {
    injectTopicCategoryFragment(topicCategoryFragment);
  }

  /**
   * Uses BaseFragment_MembersInjector rather than the activity injector because the target is a
   * fragment; only the presenter member is set.
   */
  private TopicCategoryFragment injectTopicCategoryFragment(TopicCategoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements TopicCategoryComponent.Builder {
    private TopicCategoryContract.View view;

    private AppComponent appComponent;

    /**
     * Both setters throw a NullPointerException on null input, so build() only ever sees unset or
     * non-null fields.
     */
    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder topicCategoryView(TopicCategoryContract.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public TopicCategoryComponent build() {
      // Reports the view first if both requirements are missing, via IllegalStateException.
      Preconditions.checkBuilderRequirement(view, TopicCategoryContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTopicCategoryComponent(appComponent, view);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager becomes a NullPointerException with this message when the model
      // is first built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
