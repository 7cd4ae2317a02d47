/*
 * Wires a PostListFragment with three presenters: a list presenter, a praise presenter and a
 * follow-user presenter. The builder collects three view callbacks plus an AppComponent, checks
 * that all four are set, and hands them to the private constructor. The constructor stores the
 * praise and follow views, then builds the provider graph in initialize. Every model provider
 * draws on one repository manager provider, which asks the AppComponent again on each get. inject
 * fills the fragment's fields in a fixed order: it reuses the component's single cached list
 * presenter and creates new praise and follow presenters on every call.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostListContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.FollowUserModel_Factory;
import com.mobile.waao.dragger.model.PostListModel;
import com.mobile.waao.dragger.model.PostListModel_Factory;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.PostPraiseModel_Factory;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.PostListPresenter;
import com.mobile.waao.dragger.presenter.PostListPresenter_Factory;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.mvp.ui.fragment.post.PostListFragment;
import com.mobile.waao.mvp.ui.fragment.post.PostListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostListComponent implements PostListComponent {
    /**
     * Pass-through provider over AppComponent.repositoryManager(). All three model factories
     * receive this one object, so they take the manager from the same source.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<PostListModel> postListModelProvider;
    /**
     * Wraps the list view given to the builder; InstanceFactory returns that same object on every
     * get.
     */
    private Provider<PostListContract.View> getViewProvider;
    private Provider<PostListPresenter> postListPresenterProvider;
    private Provider<PostPraiseModel> postPraiseModelProvider;
    private Provider<FollowUserModel> followUserModelProvider;
    /**
     * Kept as plain fields rather than providers because createPostPraisePresenter and
     * createFollowUserPresenter pass them straight into presenter constructors.
     */
    private final PostPraiseContract.View postPraiseView;
    private final FollowUserContract.View followUserView;

    /**
     * Reached only through Builder.build, which has already rejected any missing argument, so none
     * of these parameters is null here.
     */
    private DaggerPostListComponent(AppComponent appComponent, PostListContract.View postListView,
                                    PostPraiseContract.View postPraiseView, FollowUserContract.View followUserView) {
        this.postPraiseView = postPraiseView;
        this.followUserView = followUserView;
        initialize(appComponent, postListView, postPraiseView, followUserView);
    }

    public static PostListComponent.Builder builder() {
        return new DaggerPostListComponent.Builder();
    }

    /**
     * Builds a new PostPraisePresenter on each call. Its model comes from a DoubleCheck provider,
     * so every praise presenter made by one component shares one PostPraiseModel.
     */
    private PostPraisePresenter createPostPraisePresenter() {
        return new PostPraisePresenter(postPraiseModelProvider.get(), postPraiseView);
    }

    private FollowUserPresenter createFollowUserPresenter() {
        return new FollowUserPresenter(followUserModelProvider.get(), followUserView);
    }

    /**
     * Assignment order matters because each factory keeps the provider it is given at creation.
     * repositoryManager must be set before the model factories, and postListModelProvider and
     * getViewProvider must be set before the presenter factory. A field still null at that point
     * would stay null inside the factory.
     */
    private void initialize(AppComponent appComponent, PostListContract.View postListView, PostPraiseContract.View postPraiseView, FollowUserContract.View followUserView) {
        this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
        // DoubleCheck makes the model a per-component singleton: the first get builds it, and
        // later calls return the same object.
        this.postListModelProvider = DoubleCheck.provider(PostListModel_Factory.create(this.repositoryManager));
        this.getViewProvider = InstanceFactory.create(postListView);
        // The presenter is also wrapped in DoubleCheck, so repeated inject calls on one component
        // give every fragment the same PostListPresenter.
        this.postListPresenterProvider = DoubleCheck.provider(PostListPresenter_Factory.create((Provider) this.postListModelProvider, this.getViewProvider));
        this.postPraiseModelProvider = DoubleCheck.provider(PostPraiseModel_Factory.create(this.repositoryManager));
        this.followUserModelProvider = DoubleCheck.provider(FollowUserModel_Factory.create(this.repositoryManager));
    }

    @Override
    public void inject(PostListFragment fragment) {
        injectPostListFragment(fragment);
    }

    /**
     * Sets the base-class presenter first, then the two extra presenters, and returns the fragment
     * it was given. Each call creates one new PostPraisePresenter and one new FollowUserPresenter.
     */
    private PostListFragment injectPostListFragment(PostListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.postListPresenterProvider.get());
        PostListFragment_MembersInjector.injectPostPraisePresenter(instance, this.createPostPraisePresenter());
        PostListFragment_MembersInjector.injectFollowUserPresenter(instance, this.createFollowUserPresenter());
        return instance;
    }

    /**
     * Each setter rejects null immediately through checkNotNull. Setters may be called in any
     * order or repeated, and the last value wins. build throws if any setter was never called.
     */
    private static final class Builder implements PostListComponent.Builder {
        private PostListContract.View postListView;
        private PostPraiseContract.View postPraiseView;
        private FollowUserContract.View followUserView;
        private AppComponent appComponent;

        @Override
        public DaggerPostListComponent.Builder setPostListView(PostListContract.View postListView) {
            this.postListView = Preconditions.checkNotNull(postListView);
            return this;
        }

        @Override
        public DaggerPostListComponent.Builder setPostPraiseView(PostPraiseContract.View postPraiseView) {
            this.postPraiseView = Preconditions.checkNotNull(postPraiseView);
            return this;
        }

        @Override
        public DaggerPostListComponent.Builder setFollowUserView(FollowUserContract.View followUserView) {
            this.followUserView = Preconditions.checkNotNull(followUserView);
            return this;
        }

        @Override
        public DaggerPostListComponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PostListComponent build() {
            // The checks run in this order, so when several values are missing, the exception
            // names the list view first.
            Preconditions.checkBuilderRequirement(postListView, PostListContract.View.class);
            Preconditions.checkBuilderRequirement(postPraiseView, PostPraiseContract.View.class);
            Preconditions.checkBuilderRequirement(followUserView, FollowUserContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPostListComponent(appComponent, postListView, postPraiseView, followUserView);
        }
    }

    /**
     * Forwards to appComponent.repositoryManager() on each get without caching. A null result
     * throws NullPointerException with the message below rather than reaching a model factory.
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
