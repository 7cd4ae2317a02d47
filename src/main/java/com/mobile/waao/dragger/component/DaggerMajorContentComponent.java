/*
 * Wires the major content fragment through Dagger. A Builder collects the AppComponent and the two
 * views, and build() checks that all three were set. The constructor then calls initialize(),
 * which chains providers from the AppComponent's repository manager through the two models to the
 * presenters. inject() gives the fragment a MajorContentPresenter that is built once per component
 * instance, plus a PostPraisePresenter that is built new for that call.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.MajorContentContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.model.MajorContentModel;
import com.mobile.waao.dragger.model.MajorContentModel_Factory;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.PostPraiseModel_Factory;
import com.mobile.waao.dragger.presenter.MajorContentPresenter;
import com.mobile.waao.dragger.presenter.MajorContentPresenter_Factory;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.mvp.ui.fragment.home.MajorContentFragment;
import com.mobile.waao.mvp.ui.fragment.home.MajorContentFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMajorContentComponent implements MajorContentComponent {
  /**
   * Wrapped in DoubleCheck in initialize(), so one MajorContentModel serves every presenter this
   * component builds.
   */
  private Provider<MajorContentModel> majorContentModelProvider;

  /**
   * Assigned as a side effect of the first statement in initialize() and reused for the post
   * praise model, so both models draw on the same AppComponent-backed provider.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MajorContentContract.View> viewProvider;

  private Provider<MajorContentPresenter> majorContentPresenterProvider;

  private Provider<PostPraiseModel> postPraiseModelProvider;

  /**
   * Held as a plain field rather than a provider, because postPraisePresenter() passes it straight
   * into each new presenter.
   */
  private final PostPraiseContract.View postPraiseView;

  private DaggerMajorContentComponent(
      AppComponent appComponentParam,
      MajorContentContract.View majorContentViewParam,
      PostPraiseContract.View postPraiseViewParam) {
    // Stored for postPraisePresenter(), which reads it at injection time and not through the
    // provider chain built by initialize().
    this.postPraiseView = postPraiseViewParam;
    initialize(appComponentParam, majorContentViewParam, postPraiseViewParam);
  }

  /**
   * Callers set the AppComponent and both views on the returned builder, then call build();
   * build() fails if any of the three is missing.
   */
  public static MajorContentComponent.Builder builder() {
    return new DaggerMajorContentComponent.Builder();
  }

  /**
   * Not memoized: each call builds a new PostPraisePresenter, but every such presenter shares the
   * single PostPraiseModel held by postPraiseModelProvider.
   */
  private PostPraisePresenter postPraisePresenter() {
    return new PostPraisePresenter(postPraiseModelProvider.get(), postPraiseView);
  }

  private void initialize(
      final AppComponent appComponentParam,
      final MajorContentContract.View majorContentViewParam,
      final PostPraiseContract.View postPraiseViewParam) {
    // repositoryManagerProvider is assigned inside this expression, so this statement must stay
    // ahead of the postPraiseModelProvider assignment below, which would otherwise pass null to
    // PostPraiseModel_Factory.
    this.majorContentModelProvider =
        DoubleCheck.provider(
            MajorContentModel_Factory.create(
                repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam)));
    // Wraps the view so the presenter factory can take it as a provider; every get() returns the
    // object given to the builder.
    this.viewProvider = InstanceFactory.create(majorContentViewParam);
    // DoubleCheck memoizes: the first get() builds the presenter, and later calls, including later
    // inject() calls on this component, return that same object.
    this.majorContentPresenterProvider =
        DoubleCheck.provider(
            MajorContentPresenter_Factory.create(
                (Provider) majorContentModelProvider, (Factory) viewProvider));
    this.postPraiseModelProvider =
        DoubleCheck.provider(PostPraiseModel_Factory.create(repositoryManagerProvider));
  }

  @Override
  public void inject(MajorContentFragment majorContentFragment) {
    injectMajorContentFragment(majorContentFragment);
  }

  private MajorContentFragment injectMajorContentFragment(
      MajorContentFragment instance) {
    // The base fragment's presenter and the praise presenter are separate objects with separate
    // models; only the first is shared across injections.
    BaseFragment_MembersInjector.injectMPresenter(instance, majorContentPresenterProvider.get());
    MajorContentFragment_MembersInjector.injectPostPraisePresenter(
        instance, postPraisePresenter());
    return instance;
  }

  /**
   * Accumulates the three required inputs; the set* interface methods just delegate to the bind*
   * methods, which do the null checks.
   */
  private static final class Builder implements MajorContentComponent.Builder {
    private MajorContentContract.View majorContentView;

    private PostPraiseContract.View postPraiseView;

    private AppComponent appComponent;

    @Override
    public MajorContentComponent.Builder setAppComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public MajorContentComponent.Builder setMajorContentView(MajorContentContract.View majorContentView) {
      return bindMajorContentView(majorContentView);
    }

    @Override
    public MajorContentComponent.Builder setPostPraiseView(PostPraiseContract.View postPraiseView) {
      return bindPostPraiseView(postPraiseView);
    }

    /**
     * Rejects null at once with a NullPointerException, so a bad view fails here rather than at
     * build(); calling it again replaces the earlier value.
     */
    public DaggerMajorContentComponent.Builder bindMajorContentView(
        MajorContentContract.View majorContentView) {
      this.majorContentView = Preconditions.checkNotNull(majorContentView);
      return this;
    }

    public DaggerMajorContentComponent.Builder bindPostPraiseView(
        PostPraiseContract.View postPraiseView) {
      this.postPraiseView = Preconditions.checkNotNull(postPraiseView);
      return this;
    }

    public DaggerMajorContentComponent.Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MajorContentComponent build() {
      // Each check throws if its field was never set, naming the missing type; the order only
      // decides which missing value is reported first.
      Preconditions.checkBuilderRequirement(majorContentView, MajorContentContract.View.class);
      Preconditions.checkBuilderRequirement(postPraiseView, PostPraiseContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMajorContentComponent(appComponent, majorContentView, postPraiseView);
    }
  }

  /**
   * Asks the AppComponent for its repository manager on every get() and caches nothing itself;
   * reuse comes from the DoubleCheck wrappers around the models that read it.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails here with a NullPointerException carrying this message
      // instead of reaching a model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
