/*
 * Serves NewsFragment and NewsContentFragment from one NewsPresenter built from an AppComponent
 * and a single view given to the builder. build checks both inputs. The constructor runs
 * initialize, which links the repository-manager adapter to a memoized model and that to a
 * memoized presenter. Both inject methods read the same presenter provider, so every fragment
 * injected through one component shares one presenter and one model.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.NewsContract;
import com.mobile.waao.dragger.model.NewsModel;
import com.mobile.waao.dragger.model.NewsModel_Factory;
import com.mobile.waao.dragger.presenter.NewsPresenter;
import com.mobile.waao.dragger.presenter.NewsPresenter_Factory;
import com.mobile.waao.mvp.ui.fragment.home.NewsContentFragment;
import com.mobile.waao.mvp.ui.fragment.home.NewsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// DaggerNewsComponent 是 Dagger2 生成的组件实现类
// 负责向 NewsFragment 和 NewsContentFragment 注入 NewsPresenter
public final class DaggerNewsComponent implements NewsComponent {
  // IRepositoryManager 的 Provider（来自 AppComponent）
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // NewsModel 的 Provider
  private Provider<NewsModel> newsModelProvider;

  // NewsView 的 Provider
  private Provider<NewsContract.View> newsViewProvider;

  // NewsPresenter 的 Provider
  private Provider<NewsPresenter> newsPresenterProvider;

  // 私有构造函数，通过 Builder 调用
  private DaggerNewsComponent(AppComponent appComponentParam, NewsContract.View newsViewParam) {
    // Provider fields are assigned here during construction, so neither inject method can run
    // before they exist.
    initialize(appComponentParam, newsViewParam);
  }

  // 获取组件构建器
  public static NewsComponent.Builder builder() {
    // A new builder per call; components from different builders never share presenters.
    return new DaggerNewsComponent.Builder();
  }

  // 初始化组件的所有依赖，包括 Model、View、Presenter
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final NewsContract.View newsViewParam) {
    // 从 AppComponent 获取 IRepositoryManager，供 Model 使用
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // 创建 NewsModel（需要 IRepositoryManager）
    this.newsModelProvider = DoubleCheck.provider(NewsModel_Factory.create(repositoryManagerProvider));
    // 创建 NewsView Provider
    this.newsViewProvider = InstanceFactory.create(newsViewParam);
    // 创建 NewsPresenter（需要 Model 和 View）
    this.newsPresenterProvider = DoubleCheck.provider(NewsPresenter_Factory.create((Provider) newsModelProvider, newsViewProvider));
  }

  // 将依赖注入到 NewsFragment 中
  @Override
  public void inject(NewsFragment fragment) {
    // The first inject of either fragment type creates the presenter; which type comes first does
    // not change what is created.
    injectNewsFragment(fragment);
  }

  // 将依赖注入到 NewsContentFragment 中
  @Override
  public void inject(NewsContentFragment fragment) {
    // Reads the same DoubleCheck provider as the other inject method. A NewsFragment and a
    // NewsContentFragment injected through one component receive the same NewsPresenter, tied to
    // the one view given to the builder.
    injectNewsContentFragment(fragment);
  }

  // 执行实际的依赖注入，设置 Presenter
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    // 注入 BaseFragment 中的 mPresenter
    BaseFragment_MembersInjector.injectMPresenter(instance, newsPresenterProvider.get());
    // Returns the fragment it received; inject ignores the result.
    return instance;
  }

  // 执行 NewsContentFragment 的依赖注入
  private NewsContentFragment injectNewsContentFragment(NewsContentFragment instance) {
    // 注入 BaseFragment 中的 mPresenter
    BaseFragment_MembersInjector.injectMPresenter(instance, newsPresenterProvider.get());
    // Same presenter instance as in injectNewsFragment when both run on one component.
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
      // Called only when the model is first built, which is once per component; a null result
      // throws NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Builder 实现，设置各依赖后构建 Component
  private static final class Builder implements NewsComponent.Builder {
    private AppComponent appComponent;

    private NewsContract.View newsView;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setNewsView(NewsContract.View view) {
      // Null is rejected at once, so build only has to detect an unset view.
      this.newsView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NewsComponent build() {
      // Checks the view before the AppComponent; with neither set, the IllegalStateException names
      // NewsContract.View.
      Preconditions.checkBuilderRequirement(newsView, NewsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Only reached when both fields are non-null.
      return new DaggerNewsComponent(appComponent, newsView);
    }
  }
}
