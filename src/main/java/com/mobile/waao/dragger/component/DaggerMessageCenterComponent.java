/*
 * Wires the message center screens through Dagger: six message activities and the MessageFragment.
 * The Builder needs the AppComponent and three views: message center, post praise and follow user.
 * initialize() chains the AppComponent's repository manager into three memoized models and one
 * memoized MessageCenterPresenter. Each inject() overload sets that shared presenter as the
 * screen's base presenter. CommentMessageActivity also receives a new PostPraisePresenter, and
 * FollowMessageActivity a new FollowUserPresenter, both built per call from the memoized models
 * and the stored views.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.MessageCenterContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.FollowUserModel_Factory;
import com.mobile.waao.dragger.model.MessageCenterModel;
import com.mobile.waao.dragger.model.MessageCenterModel_Factory;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.PostPraiseModel_Factory;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.MessageCenterPresenter;
import com.mobile.waao.dragger.presenter.MessageCenterPresenter_Factory;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.mvp.ui.activity.message.AtMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.AuditMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.CommentMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.CommentMessageActivity_MembersInjector;
import com.mobile.waao.mvp.ui.activity.message.FollowMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.FollowMessageActivity_MembersInjector;
import com.mobile.waao.mvp.ui.activity.message.LikeMessageActivity;
import com.mobile.waao.mvp.ui.activity.message.SystemMessageActivity;
import com.mobile.waao.mvp.ui.fragment.home.MessageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageCenterComponent implements MessageCenterComponent {
  private Provider<MessageCenterModel> messageCenterModelProvider;

  /**
   * Set inside the first statement of initialize() and then reused by the post praise and follow
   * user model providers.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MessageCenterContract.View> viewProvider;

  private Provider<MessageCenterPresenter> messageCenterPresenterProvider;

  private Provider<PostPraiseModel> postPraiseModelProvider;

  private Provider<FollowUserModel> followUserModelProvider;

  /**
   * Passed to each PostPraisePresenter built by postPraisePresenter().
   */
  private final PostPraiseContract.View postPraiseView;

  /**
   * Passed to each FollowUserPresenter built by followUserPresenter().
   */
  private final FollowUserContract.View followUserView;

  private DaggerMessageCenterComponent(
      AppComponent appComponentParam,
      MessageCenterContract.View messageCenterViewParam,
      PostPraiseContract.View postPraiseViewParam,
      FollowUserContract.View followUserViewParam) {
    // Both extra views are stored before initialize() because the per-call presenter methods read
    // these fields, not providers.
    this.postPraiseView = postPraiseViewParam;
    this.followUserView = followUserViewParam;
    initialize(
        appComponentParam, messageCenterViewParam, postPraiseViewParam, followUserViewParam);
  }

  public static MessageCenterComponent.Builder builder() {
    return new DaggerMessageCenterComponent.Builder();
  }

  /**
   * Builds a new presenter on every call, used only for CommentMessageActivity; all such
   * presenters share one PostPraiseModel.
   */
  private PostPraisePresenter postPraisePresenter() {
    return new PostPraisePresenter(postPraiseModelProvider.get(), postPraiseView);
  }

  /**
   * Same pattern as postPraisePresenter(): a new FollowUserPresenter per call over the single
   * memoized FollowUserModel, used only for FollowMessageActivity.
   */
  private FollowUserPresenter followUserPresenter() {
    return new FollowUserPresenter(followUserModelProvider.get(), followUserView);
  }

  private void initialize(
      final AppComponent appComponentParam,
      final MessageCenterContract.View messageCenterViewParam,
      final PostPraiseContract.View postPraiseViewParam,
      final FollowUserContract.View followUserViewParam) {
    // This statement assigns repositoryManagerProvider, so it must come before the two model
    // providers below that pass it to their factories.
    this.messageCenterModelProvider =
        DoubleCheck.provider(
            MessageCenterModel_Factory.create(
                repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam)));
    // Every get() yields the message center view given to the builder, so all screens injected
    // here feed the same view into the shared presenter.
    this.viewProvider = InstanceFactory.create(messageCenterViewParam);
    // Memoized per component instance: if one component injects several of the screens below, they
    // all receive this same MessageCenterPresenter, bound to the one message center view.
    this.messageCenterPresenterProvider =
        DoubleCheck.provider(
            MessageCenterPresenter_Factory.create(
                (Provider) messageCenterModelProvider, (Factory) viewProvider));
    // Both extra models reuse the repository provider set above; each is built once, on first use.
    this.postPraiseModelProvider =
        DoubleCheck.provider(PostPraiseModel_Factory.create(repositoryManagerProvider));
    // The follow user model is first requested when a FollowMessageActivity is injected.
    this.followUserModelProvider =
        DoubleCheck.provider(FollowUserModel_Factory.create(repositoryManagerProvider));
  }

  /**
   * Each overload forwards to a private inject method of the matching type; overload resolution on
   * the argument's static type picks which one runs.
   */
  @Override
  public void inject(LikeMessageActivity likeMessageActivity) {
    injectLikeMessageActivity(likeMessageActivity);
  }

  @Override
  public void inject(CommentMessageActivity commentMessageActivity) {
    injectCommentMessageActivity(commentMessageActivity);
  }

  @Override
  public void inject(SystemMessageActivity systemMessageActivity) {
    injectSystemMessageActivity(systemMessageActivity);
  }

  @Override
  public void inject(AuditMessageActivity auditMessageActivity) {
    injectAuditMessageActivity(auditMessageActivity);
  }

  @Override
  public void inject(FollowMessageActivity followMessageActivity) {
    injectFollowMessageActivity(followMessageActivity);
  }

  @Override
  public void inject(AtMessageActivity atMessageActivity) {
    injectAtMessageActivity(atMessageActivity);
  }

  @Override
  public void inject(MessageFragment messageFragment) {
    injectMessageFragment(messageFragment);
  }

  /**
   * Like the system, audit and at-message injectors below, this sets only the shared base
   * presenter.
   */
  private LikeMessageActivity injectLikeMessageActivity(LikeMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, messageCenterPresenterProvider.get());
    return instance;
  }

  private CommentMessageActivity injectCommentMessageActivity(
      CommentMessageActivity instance) {
    // The shared presenter is set first, then a praise presenter made for this activity alone.
    BaseActivity_MembersInjector.injectMPresenter(instance, messageCenterPresenterProvider.get());
    CommentMessageActivity_MembersInjector.injectPostPraisePresenter(
        instance, postPraisePresenter());
    return instance;
  }

  private SystemMessageActivity injectSystemMessageActivity(SystemMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, messageCenterPresenterProvider.get());
    return instance;
  }

  private AuditMessageActivity injectAuditMessageActivity(AuditMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, messageCenterPresenterProvider.get());
    return instance;
  }

  /**
   * Gets the shared base presenter plus a FollowUserPresenter built fresh for this call.
   */
  private FollowMessageActivity injectFollowMessageActivity(FollowMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, messageCenterPresenterProvider.get());
    FollowMessageActivity_MembersInjector.injectFollowUserPresenter(
        instance, followUserPresenter());
    return instance;
  }

  private AtMessageActivity injectAtMessageActivity(AtMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, messageCenterPresenterProvider.get());
    return instance;
  }

  /**
   * Uses the fragment base injector instead of the activity one, but hands over the same shared
   * presenter as the activities.
   */
  private MessageFragment injectMessageFragment(MessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, messageCenterPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the four required inputs until build(); the set* methods delegate to bind*, which throw
   * NullPointerException on null immediately.
   */
  private static final class Builder implements MessageCenterComponent.Builder {
    private MessageCenterContract.View messageCenterView;

    private PostPraiseContract.View postPraiseView;

    private FollowUserContract.View followUserView;

    private AppComponent appComponent;

    @Override
    public MessageCenterComponent.Builder setAppComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    /**
     * The interface setters may be called in any order; each returns the builder for chaining.
     */
    @Override
    public MessageCenterComponent.Builder setFollowUserView(
        FollowUserContract.View followUserView) {
      return bindFollowUserView(followUserView);
    }

    @Override
    public MessageCenterComponent.Builder setMessageCenterView(
        MessageCenterContract.View messageCenterView) {
      return bindMessageCenterView(messageCenterView);
    }

    @Override
    public MessageCenterComponent.Builder setPostPraiseView(
        PostPraiseContract.View postPraiseView) {
      return bindPostPraiseView(postPraiseView);
    }

    /**
     * A repeat call replaces the stored view; only the last value reaches build().
     */
    public DaggerMessageCenterComponent.Builder bindMessageCenterView(
        MessageCenterContract.View messageCenterView) {
      this.messageCenterView = Preconditions.checkNotNull(messageCenterView);
      return this;
    }

    public DaggerMessageCenterComponent.Builder bindPostPraiseView(
        PostPraiseContract.View postPraiseView) {
      this.postPraiseView = Preconditions.checkNotNull(postPraiseView);
      return this;
    }

    public DaggerMessageCenterComponent.Builder bindFollowUserView(
        FollowUserContract.View followUserView) {
      this.followUserView = Preconditions.checkNotNull(followUserView);
      return this;
    }

    public DaggerMessageCenterComponent.Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageCenterComponent build() {
      // Throws if any input was never set; when several are missing, the first unset one in this
      // order is reported.
      Preconditions.checkBuilderRequirement(messageCenterView, MessageCenterContract.View.class);
      Preconditions.checkBuilderRequirement(postPraiseView, PostPraiseContract.View.class);
      Preconditions.checkBuilderRequirement(followUserView, FollowUserContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageCenterComponent(
          appComponent, messageCenterView, postPraiseView, followUserView);
    }
  }

  /**
   * Queries the AppComponent on every get() without caching; the DoubleCheck wrappers on the three
   * models are what hold results.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails here with this message before any model sees it.
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
