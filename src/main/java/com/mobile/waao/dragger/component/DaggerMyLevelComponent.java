/*
 * Supplies MyLevelActivity with a MyLevelPresenter built from an AppComponent and a view given to
 * the builder. build verifies both inputs and the constructor runs initialize. initialize links
 * the repository-manager adapter to the model provider and that to the presenter provider. inject
 * takes the presenter from this chain and writes it into the activity's base-class field. Model
 * and presenter are created lazily on the first inject and then reused for the life of the
 * component.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.MyLevelContract;
import com.mobile.waao.dragger.model.MyLevelModel;
import com.mobile.waao.dragger.model.MyLevelModel_Factory;
import com.mobile.waao.dragger.presenter.MyLevelPresenter;
import com.mobile.waao.dragger.presenter.MyLevelPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.level.MyLevelActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// DaggerMyLevelComponent 是 Dagger2 生成的组件实现类
// 负责向 MyLevelActivity 注入 MyLevelPresenter
public final class DaggerMyLevelComponent implements MyLevelComponent {
  // IRepositoryManager 的 Provider（来自 AppComponent）
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // MyLevelModel 的 Provider
  private Provider<MyLevelModel> myLevelModelProvider;

  // MyLevelView 的 Provider
  private Provider<MyLevelContract.View> myLevelViewProvider;

  // MyLevelPresenter 的 Provider
  private Provider<MyLevelPresenter> myLevelPresenterProvider;

  // 私有构造函数，通过 Builder 调用
  private DaggerMyLevelComponent(AppComponent appComponentParam, MyLevelContract.View myLevelViewParam) {
    // All provider fields are assigned in this call before the constructor returns, so they are
    // never null when inject runs.
    initialize(appComponentParam, myLevelViewParam);
  }

  // 获取组件构建器
  public static MyLevelComponent.Builder builder() {
    // Each builder is independent; two components built from two builders hold separate models and
    // presenters.
    return new DaggerMyLevelComponent.Builder();
  }

  // 初始化组件的所有依赖，包括 Model、View、Presenter
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MyLevelContract.View myLevelViewParam) {
    // 从 AppComponent 获取 IRepositoryManager，供 Model 使用
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // 创建 MyLevelModel（需要 IRepositoryManager）
    this.myLevelModelProvider = DoubleCheck.provider(MyLevelModel_Factory.create(repositoryManagerProvider));
    // 创建 MyLevelView Provider
    this.myLevelViewProvider = InstanceFactory.create(myLevelViewParam);
    // 创建 MyLevelPresenter（需要 Model、View）
    this.myLevelPresenterProvider = DoubleCheck.provider(MyLevelPresenter_Factory.create((Provider) myLevelModelProvider, myLevelViewProvider));
  }

  // 将依赖注入到目标 Activity（MyLevelActivity）中
  @Override
  public void inject(MyLevelActivity activity) {
    // Injecting twice through one component sets the same presenter both times, because the
    // presenter provider is a DoubleCheck wrapper.
    injectMyLevelActivity(activity);
  }

  // 执行实际的依赖注入，设置 Presenter
  private MyLevelActivity injectMyLevelActivity(MyLevelActivity instance) {
    // 注入 BaseActivity 中的 mPresenter
    BaseActivity_MembersInjector.injectMPresenter(instance, myLevelPresenterProvider.get());
    // Returns its argument unchanged; only the field write above has an effect.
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
      // No caching here; a null repository manager from the AppComponent throws
      // NullPointerException with this message when the model is first built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Builder 实现，设置各依赖后构建 Component
  private static final class Builder implements MyLevelComponent.Builder {
    private AppComponent appComponent;

    private MyLevelContract.View myLevelView;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // A null AppComponent fails at once with NullPointerException instead of surfacing later in
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setMyLevelView(MyLevelContract.View view) {
      this.myLevelView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyLevelComponent build() {
      // The view is checked first, so when both inputs are missing the IllegalStateException names
      // MyLevelContract.View.
      Preconditions.checkBuilderRequirement(myLevelView, MyLevelContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Reached only after both checks pass, so the constructor always receives non-null
      // arguments.
      return new DaggerMyLevelComponent(appComponent, myLevelView);
    }
  }
}
