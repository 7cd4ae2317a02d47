/*
 * Wires FollowAccountPostListFragment's dependencies from an AppComponent and three view
 * instances. The Builder requires all four inputs before build. initialize then links one
 * repository-manager adapter to three cached models: the post list, post praise and follow user
 * models. The list presenter is also cached per component, while inject builds a new praise
 * presenter and a new follow presenter for each fragment. All three presenters are injected into
 * the fragment.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.FollowAccountPostListContract;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.model.FollowAccountPostListModel;
import com.mobile.waao.dragger.model.FollowAccountPostListModel_Factory;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.FollowUserModel_Factory;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.PostPraiseModel_Factory;
import com.mobile.waao.dragger.presenter.FollowAccountPostListPresenter;
import com.mobile.waao.dragger.presenter.FollowAccountPostListPresenter_Factory;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.mvp.ui.fragment.home.FollowAccountPostListFragment;
import com.mobile.waao.mvp.ui.fragment.home.FollowAccountPostListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFollowAccountPostListComponent implements FollowAccountPostListComponent {
    private Provider<FollowAccountPostListModel> followAccountPostListModel;
    private Provider<IRepositoryManager> repositoryManager;
    /**
     * povider wraps the list view so the presenter factory can take it as a Provider; proivder3
     * caches the presenter built from that view and the list model.
     */
    private Provider<FollowAccountPostListContract.View> povider;
    private Provider<FollowAccountPostListPresenter> proivder3;
    private Provider<PostPraiseModel> postPraiseModel;
    /**
     * The praise and follow views are kept as plain fields because only the two presenter getters
     * read them, each time a presenter is made.
     */
    private final PostPraiseContract.View postPraiseView;
    private Provider<FollowUserModel> followUserModel;
    private final FollowUserContract.View followUserView;

    private DaggerFollowAccountPostListComponent(AppComponent appComponentParam,
                                          FollowAccountPostListContract.View povider2Param,
                                          FollowUserContract.View FollowUserContractViewParam,
                                          PostPraiseContract.View postPraiseContractViewParam
                                           ) {

        postPraiseView = postPraiseContractViewParam;
        followUserView = FollowUserContractViewParam;

        initialize(appComponentParam, povider2Param, FollowUserContractViewParam, postPraiseContractViewParam);
    }

    public static FollowAccountPostListComponent.Builder builder() {
        return new DaggerFollowAccountPostListComponent.Builder();
    }

    /**
     * Each call makes a new PostPraisePresenter around the single cached praise model and the
     * stored view.
     */
    private PostPraisePresenter getPostPraisePresenter(){
        return new PostPraisePresenter(postPraiseModel.get(), postPraiseView);
    }
    /**
     * Likewise new per call, backed by the cached followUserModel, so two fragments injected here
     * get separate presenters over one shared model.
     */
    private FollowUserPresenter getFollowUserPresenter(){
        return new FollowUserPresenter(followUserModel.get(),followUserView);
    }

    /**
     * Order matters: every factory captures the provider objects passed in, so repositoryManager
     * must exist before the three model factories, and povider before the presenter factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponentParam,
                            FollowAccountPostListContract.View povider2Param,
                            FollowUserContract.View FollowUserContractViewParam,
                            PostPraiseContract.View postPraiseContractViewParam
    ) {
        this.repositoryManager =
                new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
        this.followAccountPostListModel =
                DoubleCheck.provider(FollowAccountPostListModel_Factory.create(repositoryManager));
        this.povider = InstanceFactory.create(povider2Param);
        // The raw cast lets the typed model provider pass into the factory's Provider parameter,
        // at the cost of an unchecked conversion that the method annotation covers.
        this.proivder3 =
                DoubleCheck.provider(
                        FollowAccountPostListPresenter_Factory.create((Provider) followAccountPostListModel, povider));
        this.postPraiseModel =
                DoubleCheck.provider(PostPraiseModel_Factory.create(repositoryManager));
        // Shares the same repository-manager adapter as the other models, but DoubleCheck keeps a
        // separate single instance for this model.
        this.followUserModel =
                DoubleCheck.provider(FollowUserModel_Factory.create(repositoryManager));
    }

    @Override
    public void inject(FollowAccountPostListFragment areaResultGoodsFragmentParam) {
        injectAreaResultGoodsFragment(areaResultGoodsFragmentParam);
    }

    /**
     * Sets the base presenter from the cached proivder3, then the two per-call presenters, and
     * returns the same fragment it was given.
     */
    private FollowAccountPostListFragment injectAreaResultGoodsFragment(FollowAccountPostListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, proivder3.get());
        FollowAccountPostListFragment_MembersInjector.injectPostPraisePresenter(instance,getPostPraisePresenter());
        FollowAccountPostListFragment_MembersInjector.injectFollowUserPresenter(instance,getFollowUserPresenter());
        return instance;
    }

    /**
     * Collects the four inputs; each setter rejects null immediately and returns the builder so
     * calls can be chained in any order.
     */
    private static final class Builder implements FollowAccountPostListComponent.Builder {
        private AppComponent appComponent;

        private FollowAccountPostListContract.View followAccountPostListView;

        private FollowUserContract.View followUserView;
        private PostPraiseContract.View  postPraiseView;


        @Override
        public Builder setFollowAccountPostListView(
                FollowAccountPostListContract.View povider2Param) {
            this.followAccountPostListView = Preconditions.checkNotNull(povider2Param);
            return this;
        }

        @Override
        public Builder setFollowUserView(
                FollowUserContract.View FollowUserContractViewParam) {
            this.followUserView = Preconditions.checkNotNull(FollowUserContractViewParam);
            return this;
        }

        @Override
        public Builder setPostPraiseView(PostPraiseContract.View postPraiseViewParam) {
            this.postPraiseView = Preconditions.checkNotNull(postPraiseViewParam);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * build fails with IllegalStateException if any of the four values was never set, before
         * any provider is created.
         */
        @Override
        public FollowAccountPostListComponent build() {
            Preconditions.checkBuilderRequirement(followAccountPostListView, FollowAccountPostListContract.View.class);
            Preconditions.checkBuilderRequirement(followUserView, FollowUserContract.View.class);
            Preconditions.checkBuilderRequirement(postPraiseView, PostPraiseContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Arguments follow the constructor's order: app component, list view, follow view,
            // then praise view.
            return new DaggerFollowAccountPostListComponent(appComponent, followAccountPostListView,
                    followUserView,postPraiseView
                    );
        }
    }
    /**
     * Unlike the models, this adapter caches nothing, so each get asks the AppComponent for its
     * repository manager again.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager
            implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        public IRepositoryManager getRepositoryManager() {
            // Throws NullPointerException with this message if the AppComponent returns null,
            // instead of handing null to a model factory.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public IRepositoryManager get() {
            return getRepositoryManager();
        }
    }


}
