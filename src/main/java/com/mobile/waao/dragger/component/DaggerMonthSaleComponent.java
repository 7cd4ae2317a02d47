/*
 * Wires MonthSaleFragment to a MonthSalePresenter built from an AppComponent and a view passed to
 * the builder. build checks both inputs. The constructor runs initialize, which chains the
 * repository-manager adapter into the model provider and that into the presenter provider. inject
 * reads the presenter from the end of this chain. Model and presenter are both memoized, so one
 * component hands the same presenter to every fragment it injects.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.MonthSaleContract;
import com.mobile.waao.dragger.model.MonthSaleModel;
import com.mobile.waao.dragger.model.MonthSaleModel_Factory;
import com.mobile.waao.dragger.presenter.MonthSalePresenter;
import com.mobile.waao.dragger.presenter.MonthSalePresenter_Factory;
import com.mobile.waao.mvp.ui.fragment.calendar.MonthSaleFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// DaggerMonthSaleComponent 是 Dagger2 生成的组件实现类
// 负责向 MonthSaleFragment 注入 MonthSalePresenter
public final class DaggerMonthSaleComponent implements MonthSaleComponent {
  // IRepositoryManager 的 Provider（来自 AppComponent）
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // MonthSaleModel 的 Provider
  private Provider<MonthSaleModel> monthSaleModelProvider;

  // MonthSaleView 的 Provider
  private Provider<MonthSaleContract.View> monthSaleViewProvider;

  // MonthSalePresenter 的 Provider
  private Provider<MonthSalePresenter> monthSalePresenterProvider;

  // 私有构造函数，通过 Builder 调用
  private DaggerMonthSaleComponent(AppComponent appComponentParam, MonthSaleContract.View monthSaleViewParam) {
    // Provider fields are only set here; because this runs in the constructor, inject can never
    // see a null provider.
    initialize(appComponentParam, monthSaleViewParam);
  }

  // 获取组件构建器
  public static MonthSaleComponent.Builder builder() {
    return new DaggerMonthSaleComponent.Builder();
  }

  // 初始化组件的所有依赖，包括 Model、View、Presenter
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MonthSaleContract.View monthSaleViewParam) {
    // 从 AppComponent 获取 IRepositoryManager，供 Model 使用
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // 创建 MonthSaleModel（需要 IRepositoryManager）
    this.monthSaleModelProvider = DoubleCheck.provider(MonthSaleModel_Factory.create(repositoryManagerProvider));
    // 创建 MonthSaleView Provider
    this.monthSaleViewProvider = InstanceFactory.create(monthSaleViewParam);
    // 创建 MonthSalePresenter（需要 Model、View）
    this.monthSalePresenterProvider = DoubleCheck.provider(MonthSalePresenter_Factory.create((Provider) monthSaleModelProvider, monthSaleViewProvider));
  }

  // 将依赖注入到目标 Fragment（MonthSaleFragment）中
  @Override
  public void inject(MonthSaleFragment fragment) {
    // The first inject creates the presenter, which pulls the model and view through the providers
    // given to its factory. A second inject on the same component receives the identical
    // presenter.
    injectMonthSaleFragment(fragment);
  }

  // 执行实际的依赖注入，设置 Presenter
  private MonthSaleFragment injectMonthSaleFragment(MonthSaleFragment instance) {
    // 注入 BaseFragment 中的 mPresenter
    BaseFragment_MembersInjector.injectMPresenter(instance, monthSalePresenterProvider.get());
    // Returns the same fragment it was given; the result is ignored by inject.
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
      // Runs each time the model is built, which DoubleCheck limits to once per component. A null
      // from the AppComponent throws NullPointerException here.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Builder 实现，设置各依赖后构建 Component
  private static final class Builder implements MonthSaleComponent.Builder {
    private AppComponent appComponent;

    private MonthSaleContract.View monthSaleView;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setMonthSaleView(MonthSaleContract.View view) {
      // Rejects null immediately, so build only has to catch a setter that was never called.
      this.monthSaleView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MonthSaleComponent build() {
      // The view is checked before the AppComponent, so if neither was set, the
      // IllegalStateException names MonthSaleContract.View.
      Preconditions.checkBuilderRequirement(monthSaleView, MonthSaleContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMonthSaleComponent(appComponent, monthSaleView);
    }
  }
}
