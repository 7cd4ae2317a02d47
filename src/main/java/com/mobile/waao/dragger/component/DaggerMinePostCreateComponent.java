/*
 * Builds the object graph for UserPostCreateFragment from an AppComponent and two view objects
 * handed to the builder. The builder rejects nulls and checks that all three inputs were set. The
 * constructor stores the praise view and runs initialize, which chains the AppComponent adapters
 * into memoized model and presenter providers. inject then reads from those providers. The main
 * presenter and both models are created at most once per component instance, while a new
 * PostPraisePresenter is built on every injection.
 */
package com.mobile.waao.dragger.component;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.MinePostCreateConstract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.model.MinePostCreateModel;
import com.mobile.waao.dragger.model.MinePostCreateModel_Factory;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.PostPraiseModel_Factory;
import com.mobile.waao.dragger.presenter.MinePostCreatePresenter;
import com.mobile.waao.dragger.presenter.MinePostCreatePresenter_Factory;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.mvp.ui.fragment.home.UserPostCreateFragment;
import com.mobile.waao.mvp.ui.fragment.home.UserPostCreateFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// DaggerMinePostCreateComponent 是 Dagger2 生成的组件实现类
// 负责向 UserPostCreateFragment 注入 MinePostCreatePresenter 和 PostPraisePresenter
public final class DaggerMinePostCreateComponent implements MinePostCreateComponent {
  // postPraise 模块的 View 引用
  private final PostPraiseContract.View postPraiseView;

  // IRepositoryManager 的 Provider（来自 AppComponent）
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // MinePostCreateModel 的 Provider
  private Provider<MinePostCreateModel> minePostCreateModelProvider;

  // MinePostCreateView 的 Provider
  private Provider<MinePostCreateConstract.View> minePostCreateViewProvider;

  // RxErrorHandler 的 Provider（来自 AppComponent）
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // AppManager 的 Provider（来自 AppComponent）
  private Provider<AppManager> appManagerProvider;

  // Application 的 Provider（来自 AppComponent）
  private Provider<Application> applicationProvider;

  // MinePostCreatePresenter 的 Provider
  private Provider<MinePostCreatePresenter> minePostCreatePresenterProvider;

  // PostPraiseModel 的 Provider（用于点赞功能）
  private Provider<PostPraiseModel> postPraiseModelProvider;

  // 私有构造函数，通过 Builder 调用
  private DaggerMinePostCreateComponent(AppComponent appComponentParam, MinePostCreateConstract.View minePostCreateViewParam, PostPraiseContract.View postPraiseViewParam) {
    // The praise view is kept as a plain field rather than wrapped in a provider, because
    // createPostPraisePresenter passes it straight to the presenter constructor instead of going
    // through a factory.
    this.postPraiseView = postPraiseViewParam;
    // Every provider field is null until this call returns; since it runs inside the constructor,
    // no inject call can ever see them unset.
    initialize(appComponentParam, minePostCreateViewParam, postPraiseViewParam);
  }

  // 获取组件构建器
  public static MinePostCreateComponent.Builder builder() {
    // Each call returns a fresh, empty builder, so components built from two builders never share
    // models or presenters.
    return new DaggerMinePostCreateComponent.Builder();
  }

  // 创建 PostPraisePresenter 实例，传入 PostPraiseModel 和 PostPraiseView
  private PostPraisePresenter createPostPraisePresenter() {
    // A new presenter is built on every call, so two inject calls on one component give two
    // distinct PostPraisePresenter objects. Both still share one PostPraiseModel, because the
    // DoubleCheck wrapper creates the model on its first get and returns that same instance
    // afterwards.
    return new PostPraisePresenter(postPraiseModelProvider.get(), postPraiseView);
  }

  // 初始化组件的所有依赖，包括 Model、View、Presenter 等
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MinePostCreateConstract.View minePostCreateViewParam, final PostPraiseContract.View postPraiseViewParam) {
    // 从 AppComponent 获取 IRepositoryManager，供 Model 使用
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // 创建 MinePostCreateModel（需要 IRepositoryManager）
    this.minePostCreateModelProvider = DoubleCheck.provider(MinePostCreateModel_Factory.create(repositoryManagerProvider));
    // 创建 MinePostCreateView Provider
    this.minePostCreateViewProvider = InstanceFactory.create(minePostCreateViewParam);
    // 从 AppComponent 获取 RxErrorHandler，供 Presenter 使用
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // 从 AppComponent 获取 AppManager，供 Presenter 使用
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // 从 AppComponent 获取 Application，供 Presenter 使用
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // 创建 MinePostCreatePresenter（需要 Model、View、RxErrorHandler、AppManager、Application）
    this.minePostCreatePresenterProvider = DoubleCheck.provider(MinePostCreatePresenter_Factory.create((Provider) minePostCreateModelProvider, minePostCreateViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    // 创建 PostPraiseModel（需要 IRepositoryManager）
    this.postPraiseModelProvider = DoubleCheck.provider(PostPraiseModel_Factory.create(repositoryManagerProvider));
  }

  // 将依赖注入到目标 Fragment（UserPostCreateFragment）中
  @Override
  public void inject(UserPostCreateFragment fragment) {
    // On the first call, reading the presenter provider makes it build the presenter through its
    // factory, which asks for the model and the AppComponent values. Later calls on the same
    // component reuse the memoized presenter and model.
    injectUserPostCreateFragment(fragment);
  }

  // 执行实际的依赖注入，设置 Presenter 和 PostPraisePresenter
  private UserPostCreateFragment injectUserPostCreateFragment(UserPostCreateFragment instance) {
    // 注入 BaseFragment 中的 mPresenter
    BaseFragment_MembersInjector.injectMPresenter(instance, minePostCreatePresenterProvider.get());
    // 注入 UserPostCreateFragment 中的 PostPraisePresenter
    UserPostCreateFragment_MembersInjector.injectPostPraisePresenter(instance, createPostPraisePresenter());
    // Fields are written in order, so mPresenter is already set when the PostPraisePresenter is
    // created; if that creation throws, the first field stays set and the second does not.
    return instance;
  }

  // IRepositoryManager 的 Provider 适配器，从 AppComponent 获取
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent again on every get and caches nothing; the caching of the model
      // built from it comes from DoubleCheck in initialize. A null result throws
      // NullPointerException with this message rather than handing null to a model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // RxErrorHandler 的 Provider 适配器，从 AppComponent 获取
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Not wrapped in DoubleCheck, so this lookup runs each time the presenter factory builds a
      // presenter, which with the memoized presenter provider is once per component.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // AppManager 的 Provider 适配器，从 AppComponent 获取
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Same rule as the other adapters: a null AppManager fails here with NullPointerException,
      // before the presenter constructor runs.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Application 的 Provider 适配器，从 AppComponent 获取
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The Application is read lazily from the AppComponent only when the presenter is first
      // requested, not when the component is built.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Builder 实现，设置各依赖后构建 Component
  private static final class Builder implements MinePostCreateComponent.Builder {
    /**
     * Builder fields start null and stay null until their setter runs; build relies on that null
     * to detect a missing input.
     */
    private AppComponent appComponent;

    private MinePostCreateConstract.View minePostCreateView;

    private PostPraiseContract.View postPraiseView;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once on a null argument, so null never reaches
      // the field. Each setter returns this for chaining, and calling a setter twice keeps the
      // last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setMinePostCreateView(MinePostCreateConstract.View view) {
      this.minePostCreateView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setPostPraiseView(PostPraiseContract.View view) {
      this.postPraiseView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MinePostCreateComponent build() {
      // Each requirement check throws IllegalStateException while its field is still null. The
      // checks run in this order, so if nothing was set, the error names
      // MinePostCreateConstract.View first.
      Preconditions.checkBuilderRequirement(minePostCreateView, MinePostCreateConstract.View.class);
      Preconditions.checkBuilderRequirement(postPraiseView, PostPraiseContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every successful build creates a separate component with its own memoized model and
      // presenter instances.
      return new DaggerMinePostCreateComponent(appComponent, minePostCreateView, postPraiseView);
    }
  }
}
