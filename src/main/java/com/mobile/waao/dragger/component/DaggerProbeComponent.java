/*
 * Wires a ProbeFragment with four presenters: the probe presenter plus follow-user, praise and
 * daily-task-upload presenters. The builder collects four view callbacks and an AppComponent, and
 * rejects a build if any of them is missing. All four models come from one pass-through repository
 * manager provider, and each model is cached for the component's lifetime. On every inject the
 * fragment gets the same cached probe presenter and three newly constructed secondary presenters,
 * each bound to its own view from the builder.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.DailyTaskUploadContract;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.ProbeContract;
import com.mobile.waao.dragger.model.DailyTaskUploadModel;
import com.mobile.waao.dragger.model.DailyTaskUploadModel_Factory;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.FollowUserModel_Factory;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.PostPraiseModel_Factory;
import com.mobile.waao.dragger.model.ProbeModel;
import com.mobile.waao.dragger.model.ProbeModel_Factory;
import com.mobile.waao.dragger.presenter.DailyTaskUploadPresenter;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.dragger.presenter.ProbePresenter;
import com.mobile.waao.dragger.presenter.ProbePresenter_Factory;
import com.mobile.waao.mvp.ui.fragment.home.ProbeFragment;
import com.mobile.waao.mvp.ui.fragment.home.ProbeFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProbeComponent implements ProbeComponent {
    /**
     * Shared by all four model factories and not cached itself. Each model's one-time build calls
     * the AppComponent separately.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<ProbeModel> probeModelProvider;
    /**
     * Holds the probe view; only the probe presenter factory reads it.
     */
    private Provider<ProbeContract.View> getViewProvider;
    private Provider<ProbePresenter> probePresenterProvider;
    private Provider<FollowUserModel> followUserModelProvider;
    private Provider<PostPraiseModel> postPraiseModelProvider;
    private Provider<DailyTaskUploadModel> dailyTaskUploadModelProvider;
    /**
     * These three views are stored directly because the create methods pass them into presenter
     * constructors. The probe view lives inside getViewProvider instead.
     */
    private final FollowUserContract.View followUserView;
    private final PostPraiseContract.View postPraiseView;
    private final DailyTaskUploadContract.View dailyTaskUploadView;

    /**
     * The fields are assigned in a different order from the parameters. This has no effect because
     * initialize reads its own parameters, not these fields.
     */
    private DaggerProbeComponent(AppComponent appComponent, ProbeContract.View probeView, PostPraiseContract.View postPraiseView, FollowUserContract.View followUserView, DailyTaskUploadContract.View dailyTaskUploadView) {
        this.followUserView = followUserView;
        this.postPraiseView = postPraiseView;
        this.dailyTaskUploadView = dailyTaskUploadView;
        initialize(appComponent, probeView, postPraiseView, followUserView, dailyTaskUploadView);
    }

    public static ProbeComponent.Builder builder() {
        return new DaggerProbeComponent.Builder();
    }

    /**
     * Each of the three create methods returns a new presenter per call. The model behind it uses
     * DoubleCheck, so it is built once and shared.
     */
    private FollowUserPresenter createFollowUserPresenter() {
        return new FollowUserPresenter(followUserModelProvider.get(), followUserView);
    }

    private PostPraisePresenter createPostPraisePresenter() {
        return new PostPraisePresenter(postPraiseModelProvider.get(), postPraiseView);
    }

    private DailyTaskUploadPresenter createDailyTaskUploadPresenter() {
        return new DailyTaskUploadPresenter(dailyTaskUploadModelProvider.get(), dailyTaskUploadView);
    }

    /**
     * repositoryManager is assigned first because all four model factories keep a reference to it.
     * For the same reason, probeModelProvider and getViewProvider must exist before the probe
     * presenter factory is created.
     */
    private void initialize(AppComponent appComponent, ProbeContract.View probeView, PostPraiseContract.View postPraiseView, FollowUserContract.View followUserView, DailyTaskUploadContract.View dailyTaskUploadView) {
        this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
        this.probeModelProvider = DoubleCheck.provider(ProbeModel_Factory.create(this.repositoryManager));
        this.getViewProvider = InstanceFactory.create(probeView);
        // Only the probe presenter is cached. The other three are constructed directly in the
        // create methods and never stored.
        this.probePresenterProvider = DoubleCheck.provider(ProbePresenter_Factory.create((Provider) this.probeModelProvider, this.getViewProvider));
        this.followUserModelProvider = DoubleCheck.provider(FollowUserModel_Factory.create(this.repositoryManager));
        this.postPraiseModelProvider = DoubleCheck.provider(PostPraiseModel_Factory.create(this.repositoryManager));
        this.dailyTaskUploadModelProvider = DoubleCheck.provider(DailyTaskUploadModel_Factory.create(this.repositoryManager));
    }

    @Override
    public void inject(ProbeFragment probeFragment) {
        injectProbeFragment(probeFragment);
    }

    /**
     * Injection order is the base presenter, then the follow-user, praise and daily-task
     * presenters. Injecting two fragments with one component gives them one shared ProbePresenter
     * but separate secondary presenters, for example two FollowUserPresenter objects over one
     * FollowUserModel.
     */
    private ProbeFragment injectProbeFragment(ProbeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.probePresenterProvider.get());
        ProbeFragment_MembersInjector.setFollowUserPresenter(instance, this.createFollowUserPresenter());
        ProbeFragment_MembersInjector.setPostPraisePresenter(instance, this.createPostPraisePresenter());
        ProbeFragment_MembersInjector.setDailyTaskUploadPresenter(instance, this.createDailyTaskUploadPresenter());
        return instance;
    }

    /**
     * Every setter throws on null immediately and returns this for chaining. Values may be set in
     * any order, and a repeated call replaces the earlier value.
     */
    private static final class Builder implements ProbeComponent.Builder {
        private ProbeContract.View probeView;
        private PostPraiseContract.View postPraiseView;
        private FollowUserContract.View followUserView;
        private DailyTaskUploadContract.View dailyTaskUploadView;
        private AppComponent appComponent;

        @Override
        public DaggerProbeComponent.Builder setProbeView(ProbeContract.View probeView) {
            this.probeView = Preconditions.checkNotNull(probeView);
            return this;
        }

        @Override
        public DaggerProbeComponent.Builder setPostPraiseView(PostPraiseContract.View postPraiseView) {
            this.postPraiseView = Preconditions.checkNotNull(postPraiseView);
            return this;
        }

        @Override
        public DaggerProbeComponent.Builder setFollowUserView(FollowUserContract.View followUserView) {
            this.followUserView = Preconditions.checkNotNull(followUserView);
            return this;
        }

        @Override
        public DaggerProbeComponent.Builder setDailyTaskUploadView(DailyTaskUploadContract.View dailyTaskUploadView) {
            this.dailyTaskUploadView = Preconditions.checkNotNull(dailyTaskUploadView);
            return this;
        }

        @Override
        public DaggerProbeComponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ProbeComponent build() {
            // Requirements are checked in this order. If both the probe view and the AppComponent
            // are missing, the exception names ProbeContract.View.
            Preconditions.checkBuilderRequirement(probeView, ProbeContract.View.class);
            Preconditions.checkBuilderRequirement(postPraiseView, PostPraiseContract.View.class);
            Preconditions.checkBuilderRequirement(followUserView, FollowUserContract.View.class);
            Preconditions.checkBuilderRequirement(dailyTaskUploadView, DailyTaskUploadContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerProbeComponent(appComponent, probeView, postPraiseView, followUserView, dailyTaskUploadView);
        }
    }

    /**
     * Forwards to appComponent.repositoryManager() on each get. A null result throws
     * NullPointerException instead of being passed to a model factory.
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
