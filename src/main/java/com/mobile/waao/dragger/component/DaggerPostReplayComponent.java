/*
 * Wires a PostReplayFragment with a replay presenter and a praise presenter. The builder needs a
 * replay view, a praise view and an AppComponent. The constructor keeps the praise view, and
 * initialize builds the providers. Both models get their repository manager through one
 * pass-through provider over the AppComponent. Each inject reuses the component's single cached
 * replay presenter but builds a new praise presenter.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.PostReplayContract;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.PostPraiseModel_Factory;
import com.mobile.waao.dragger.model.PostReplayModel;
import com.mobile.waao.dragger.model.PostReplayModel_Factory;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.dragger.presenter.PostReplayPresenter;
import com.mobile.waao.dragger.presenter.PostReplayPresenter_Factory;
import com.mobile.waao.mvp.ui.fragment.post.PostReplayFragment;
import com.mobile.waao.mvp.ui.fragment.post.PostReplayFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostReplayComponent implements PostReplayComponent {
    /**
     * Shared by the replay and praise model factories. It does not cache, so each model's first
     * build asks the AppComponent separately.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<PostReplayModel> postReplayModelProvider;
    /**
     * Always returns the replay view given to the builder; the presenter factory reads it through
     * this provider.
     */
    private Provider<PostReplayContract.View> getViewProvider;
    private Provider<PostReplayPresenter> postReplayPresenterProvider;
    private Provider<PostPraiseModel> postPraiseModelProvider;
    /**
     * Held directly rather than through a provider because createPostPraisePresenter passes it
     * straight to the presenter constructor.
     */
    private final PostPraiseContract.View postPraiseView;

    /**
     * Callable only from Builder.build, after all three arguments have passed the requirement
     * checks.
     */
    private DaggerPostReplayComponent(AppComponent appComponent, PostReplayContract.View postReplayView, PostPraiseContract.View postPraiseView) {
        this.postPraiseView = postPraiseView;
        initialize(appComponent, postReplayView, postPraiseView);
    }

    public static PostReplayComponent.Builder builder() {
        return new DaggerPostReplayComponent.Builder();
    }

    /**
     * Returns a new presenter on each call. Its model sits behind DoubleCheck, so all praise
     * presenters from one component share one PostPraiseModel.
     */
    private PostPraisePresenter createPostPraisePresenter() {
        return new PostPraisePresenter(postPraiseModelProvider.get(), postPraiseView);
    }

    /**
     * Providers are created in dependency order: the repository manager first, then the models and
     * the view, then the presenter factory, which keeps references to them.
     */
    private void initialize(AppComponent appComponent, PostReplayContract.View postReplayView, PostPraiseContract.View postPraiseView) {
        this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
        this.postReplayModelProvider = DoubleCheck.provider(PostReplayModel_Factory.create(this.repositoryManager));
        this.getViewProvider = InstanceFactory.create(postReplayView);
        // Wrapped in DoubleCheck so that every fragment injected by this component receives the
        // same PostReplayPresenter.
        this.postReplayPresenterProvider = DoubleCheck.provider(PostReplayPresenter_Factory.create((Provider) this.postReplayModelProvider, this.getViewProvider));
        this.postPraiseModelProvider = DoubleCheck.provider(PostPraiseModel_Factory.create(this.repositoryManager));
    }

    @Override
    public void inject(PostReplayFragment postReplayFragment) {
        injectPostReplayFragment(postReplayFragment);
    }

    /**
     * Sets the base-class presenter field before the praise presenter and returns the fragment it
     * was given.
     */
    private PostReplayFragment injectPostReplayFragment(PostReplayFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.postReplayPresenterProvider.get());
        PostReplayFragment_MembersInjector.injectPostPraisePresenter(instance, this.createPostPraisePresenter());
        return instance;
    }

    /**
     * Setters may be called in any order; each throws on null right away, and the last value
     * passed wins. build reports the first missing requirement in the order replay view, praise
     * view, AppComponent.
     */
    private static final class Builder implements PostReplayComponent.Builder {
        private PostReplayContract.View postReplayView;
        private PostPraiseContract.View postPraiseView;
        private AppComponent appComponent;

        @Override
        public DaggerPostReplayComponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DaggerPostReplayComponent.Builder setPostPraiseView(PostPraiseContract.View postPraiseView) {
            this.postPraiseView = Preconditions.checkNotNull(postPraiseView);
            return this;
        }

        @Override
        public DaggerPostReplayComponent.Builder setPostReplayView(PostReplayContract.View view) {
            this.postReplayView = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PostReplayComponent build() {
            Preconditions.checkBuilderRequirement(postReplayView, PostReplayContract.View.class);
            Preconditions.checkBuilderRequirement(postPraiseView, PostPraiseContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPostReplayComponent(appComponent, postReplayView, postPraiseView);
        }
    }

    /**
     * Forwards to appComponent.repositoryManager() on each get without caching. A null result
     * raises NullPointerException with the fixed message.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
