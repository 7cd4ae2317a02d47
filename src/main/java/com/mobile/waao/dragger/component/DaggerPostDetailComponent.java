/*
 * Builds the graph for PostDetailActivity, PostDetailWebFragment and PostImageDetailFragment from
 * an AppComponent and three views given to the builder. initialize chains the repository-manager
 * adapter into three memoized models and a memoized PostDetailPresenter. The follow and praise
 * presenters are built by hand from stored views on every injection. All three targets therefore
 * share one PostDetailPresenter per component. Each target gets its own follow and praise
 * presenters, which still share one model of each kind.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostDetailContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.FollowUserModel_Factory;
import com.mobile.waao.dragger.model.PostDetailModel;
import com.mobile.waao.dragger.model.PostDetailModel_Factory;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.PostPraiseModel_Factory;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.PostDetailPresenter;
import com.mobile.waao.dragger.presenter.PostDetailPresenter_Factory;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.mvp.ui.activity.PostDetailActivity;
import com.mobile.waao.mvp.ui.activity.PostDetailActivity_MembersInjector;
import com.mobile.waao.mvp.ui.fragment.post.PostDetailWebFragment;
import com.mobile.waao.mvp.ui.fragment.post.PostDetailWebFragment_MembersInjector;
import com.mobile.waao.mvp.ui.fragment.post.PostImageDetailFragment;
import com.mobile.waao.mvp.ui.fragment.post.PostImageDetailFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// DaggerPostDetailComponent 是 Dagger2 生成的组件实现类
// 负责向帖子详情相关界面注入依赖
// 同时管理多个 Presenter 的创建：PostDetailPresenter、FollowUserPresenter、PostPraisePresenter
public final class DaggerPostDetailComponent implements PostDetailComponent {
  // 关注用户模块的 View 引用
  private final FollowUserContract.View followUserView;

  // postPraise 模块的 View 引用
  private final PostPraiseContract.View postPraiseView;

  // IRepositoryManager 的 Provider（来自 AppComponent）
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // PostDetailModel 的 Provider
  private Provider<PostDetailModel> postDetailModelProvider;

  // PostDetailView 的 Provider
  private Provider<PostDetailContract.View> postDetailViewProvider;

  // PostDetailPresenter 的 Provider
  private Provider<PostDetailPresenter> postDetailPresenterProvider;

  // FollowUserModel 的 Provider（用于关注功能）
  private Provider<FollowUserModel> followUserModelProvider;

  // PostPraiseModel 的 Provider（用于点赞功能）
  private Provider<PostPraiseModel> postPraiseModelProvider;

  // 私有构造函数，通过 Builder 调用
  private DaggerPostDetailComponent(AppComponent appComponentParam, PostDetailContract.View postDetailViewParam, PostPraiseContract.View postPraiseViewParam, FollowUserContract.View followUserViewParam) {
    // The follow and praise views are stored as plain fields because the create methods call the
    // presenter constructors directly, outside any provider.
    this.followUserView = followUserViewParam;
    this.postPraiseView = postPraiseViewParam;
    // The views are assigned before initialize, although initialize only wraps
    // postDetailViewParam; every provider is set before the constructor returns.
    initialize(appComponentParam, postDetailViewParam, postPraiseViewParam, followUserViewParam);
  }

  // 获取组件构建器
  public static PostDetailComponent.Builder builder() {
    // Each call starts an empty builder, so separate components never share presenters or models.
    return new DaggerPostDetailComponent.Builder();
  }

  // 创建 FollowUserPresenter 实例，传入 FollowUserModel 和 FollowUserView
  private FollowUserPresenter createFollowUserPresenter() {
    // A new presenter is built per call. Example: injecting the activity and both fragments
    // through one component yields one PostDetailPresenter, three FollowUserPresenters and two
    // PostPraisePresenters. The three follow presenters share one FollowUserModel and the two
    // praise presenters share one PostPraiseModel.
    return new FollowUserPresenter(followUserModelProvider.get(), followUserView);
  }

  // 创建 PostPraisePresenter 实例，传入 PostPraiseModel 和 PostPraiseView
  private PostPraisePresenter createPostPraisePresenter() {
    // Only the two fragments call this, so the activity never causes a PostPraisePresenter to be
    // built.
    return new PostPraisePresenter(postPraiseModelProvider.get(), postPraiseView);
  }

  // 初始化组件的所有依赖，包括 Model、View、Presenter 等
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PostDetailContract.View postDetailViewParam, final PostPraiseContract.View postPraiseViewParam, final FollowUserContract.View followUserViewParam) {
    // 从 AppComponent 获取 IRepositoryManager，供 Model 使用
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // 创建 PostDetailModel（需要 IRepositoryManager）
    this.postDetailModelProvider = DoubleCheck.provider(PostDetailModel_Factory.create(repositoryManagerProvider));
    // 创建 PostDetailView Provider
    this.postDetailViewProvider = InstanceFactory.create(postDetailViewParam);
    // 创建 PostDetailPresenter（需要 Model、View）
    this.postDetailPresenterProvider = DoubleCheck.provider(PostDetailPresenter_Factory.create((Provider) postDetailModelProvider, postDetailViewProvider));
    // 创建 FollowUserModel（需要 IRepositoryManager）
    this.followUserModelProvider = DoubleCheck.provider(FollowUserModel_Factory.create(repositoryManagerProvider));
    // 创建 PostPraiseModel（需要 IRepositoryManager）
    this.postPraiseModelProvider = DoubleCheck.provider(PostPraiseModel_Factory.create(repositoryManagerProvider));
  }

  // 将依赖注入到 PostDetailActivity 中
  @Override
  public void inject(PostDetailActivity activity) {
    // The first inject of any target creates the shared PostDetailPresenter; later targets receive
    // that same instance.
    injectPostDetailActivity(activity);
  }

  // 将依赖注入到 PostDetailWebFragment 中
  @Override
  public void inject(PostDetailWebFragment fragment) {
    // The fragment gets the shared detail presenter plus its own new follow and praise presenters.
    injectPostDetailWebFragment(fragment);
  }

  // 将依赖注入到 PostImageDetailFragment 中
  @Override
  public void inject(PostImageDetailFragment fragment) {
    // Same shared detail presenter as the other targets, with fresh praise and follow presenters.
    injectPostImageDetailFragment(fragment);
  }

  // PostDetailActivity 的注入：设置 Presenter 和 FollowUserPresenter
  private PostDetailActivity injectPostDetailActivity(PostDetailActivity instance) {
    // 注入 BaseActivity 中的 mPresenter
    BaseActivity_MembersInjector.injectMPresenter(instance, postDetailPresenterProvider.get());
    // 注入 PostDetailActivity 中的 FollowUserPresenter
    PostDetailActivity_MembersInjector.injectFollowUserPresenter(instance, createFollowUserPresenter());
    // The activity receives no praise presenter, so postPraiseView is used only by the fragments.
    return instance;
  }

  // PostDetailWebFragment 的注入：设置 Presenter、FollowUserPresenter 和 PostPraisePresenter
  private PostDetailWebFragment injectPostDetailWebFragment(PostDetailWebFragment instance) {
    // 注入 BaseFragment 中的 mPresenter
    BaseFragment_MembersInjector.injectMPresenter(instance, postDetailPresenterProvider.get());
    // 注入 PostDetailWebFragment 中的 FollowUserPresenter 和 PostPraisePresenter
    PostDetailWebFragment_MembersInjector.injectFollowUserPresenter(instance, createFollowUserPresenter());
    // The follow presenter is created before the praise presenter here. On a fresh component this
    // decides which model DoubleCheck builds first.
    PostDetailWebFragment_MembersInjector.injectPostPraisePresenter(instance, createPostPraisePresenter());
    // Returns its argument; inject discards the result.
    return instance;
  }

  // PostImageDetailFragment 的注入：设置 Presenter、PostPraisePresenter 和 FollowUserPresenter
  private PostImageDetailFragment injectPostImageDetailFragment(PostImageDetailFragment instance) {
    // 注入 BaseFragment 中的 mPresenter
    BaseFragment_MembersInjector.injectMPresenter(instance, postDetailPresenterProvider.get());
    // 注入 PostImageDetailFragment 中的 PostPraisePresenter 和 FollowUserPresenter
    PostImageDetailFragment_MembersInjector.injectPostPraisePresenter(instance, createPostPraisePresenter());
    // The order is reversed from the web fragment: praise first, then follow. This only matters
    // for which model is built first.
    PostImageDetailFragment_MembersInjector.injectFollowUserPresenter(instance, createFollowUserPresenter());
    // Returns the fragment unchanged after the three field writes.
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
      // Asked once for each model that is built, so up to three times per component since none of
      // the three models shares a DoubleCheck. A null result throws NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Builder 实现，设置各依赖后构建 Component
  private static final class Builder implements PostDetailComponent.Builder {
    private AppComponent appComponent;

    private PostDetailContract.View postDetailView;

    private PostPraiseContract.View postPraiseView;

    private FollowUserContract.View followUserView;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // Each setter rejects null at once, so build only has to find setters that were never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setPostDetailView(PostDetailContract.View view) {
      this.postDetailView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setPostPraiseView(PostPraiseContract.View view) {
      this.postPraiseView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setFollowUserView(FollowUserContract.View view) {
      this.followUserView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PostDetailComponent build() {
      // The checks run in the order detail view, praise view, follow view, AppComponent. The first
      // missing one in that order is the one the IllegalStateException names.
      Preconditions.checkBuilderRequirement(postDetailView, PostDetailContract.View.class);
      Preconditions.checkBuilderRequirement(postPraiseView, PostPraiseContract.View.class);
      Preconditions.checkBuilderRequirement(followUserView, FollowUserContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The arguments are passed in the constructor's order, which differs from the order the
      // builder fields are declared.
      return new DaggerPostDetailComponent(appComponent, postDetailView, postPraiseView, followUserView);
    }
  }
}
