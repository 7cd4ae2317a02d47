/*
 * Wires a PostPublishActivity with its presenter, an RxPermissions instance and the app-wide error
 * handler. The builder requires a publish view and an AppComponent; the constructor keeps the
 * AppComponent and builds the providers. The model, the presenter and RxPermissions are cached per
 * component, and RxPermissions is built from the same view provider the presenter receives. The
 * error handler is handled differently: it is fetched from the AppComponent during each inject
 * rather than through a provider.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.PostPublishContract;
import com.mobile.waao.dragger.model.PostPublishModel;
import com.mobile.waao.dragger.model.PostPublishModel_Factory;
import com.mobile.waao.dragger.module.PostPublishModule_ProvideRxPermissionsFactory;
import com.mobile.waao.dragger.presenter.PostPublishPresenter;
import com.mobile.waao.dragger.presenter.PostPublishPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.publish.PostPublishActivity;
import com.mobile.waao.mvp.ui.activity.publish.PostPublishActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostPublishComponent implements PostPublishComponent {

    /**
     * Wrapped in DoubleCheck in initialize, so one component holds at most one PostPublishModel.
     */
    private Provider<PostPublishModel> postPublishModelProvider;
    private Provider<IRepositoryManager> repositoryManager;
    /**
     * A single view instance with two consumers: the presenter factory and the RxPermissions
     * factory.
     */
    private Provider<PostPublishContract.View> getViewProvider;
    private Provider<PostPublishPresenter> postPublishPresenterProvider;
    /**
     * Kept because injection reads appComponent.rxErrorHandler() directly on every call, outside any provider.
     */
    private final AppComponent appComponent;
    /**
     * Cached per component, so every activity injected through the same component receives the
     * same RxPermissions object.
     */
    private Provider<RxPermissions> provideRxPermissionsProvider;

    private DaggerPostPublishComponent(AppComponent appComponent, PostPublishContract.View postPublishView) {
        this.appComponent = appComponent;
        initialize(appComponent, postPublishView);
    }

    public static PostPublishComponent.Builder builder() {
        return new DaggerPostPublishComponent.Builder();
    }

    /**
     * Order matters because each factory keeps the provider it is given at creation.
     * repositoryManager must be assigned before the model factory, and getViewProvider before both
     * the presenter and RxPermissions factories.
     */
    private void initialize(AppComponent appComponent, PostPublishContract.View postPublishView) {
        this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
        this.postPublishModelProvider = DoubleCheck.provider(PostPublishModel_Factory.create(this.repositoryManager));
        this.getViewProvider = InstanceFactory.create(postPublishView);
        this.postPublishPresenterProvider = DoubleCheck.provider(PostPublishPresenter_Factory.create((Provider) this.postPublishModelProvider, this.getViewProvider));
        // Built from getViewProvider, so the RxPermissions object depends on the view passed to
        // the builder, not on the activity argument of inject.
        this.provideRxPermissionsProvider = DoubleCheck.provider(PostPublishModule_ProvideRxPermissionsFactory.create(this.getViewProvider));
    }

    @Override
    public void inject(PostPublishActivity postPublishActivity) {
        injectPostPublishActivity(postPublishActivity);
    }

    /**
     * Sets the presenter, then RxPermissions, then the error handler. If the error-handler check
     * throws, the first two fields are already set on the activity.
     */
    private PostPublishActivity injectPostPublishActivity(PostPublishActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.postPublishPresenterProvider.get());
        PostPublishActivity_MembersInjector.injectRxPermissions(instance, this.provideRxPermissionsProvider.get());
        // appComponent.rxErrorHandler() is queried on each injection and is not cached. A null result throws
        // NullPointerException instead of being stored on the activity.
        PostPublishActivity_MembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Forwards to appComponent.repositoryManager() on every get and throws NullPointerException
     * when it returns null.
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

    /**
     * Both setters reject null at once. build checks the view before the AppComponent and throws,
     * naming the type, for the first value that was never set.
     */
    private static final class Builder implements PostPublishComponent.Builder {
        private PostPublishContract.View postPublishView;
        private AppComponent appComponent;

        @Override
        public DaggerPostPublishComponent.Builder setPostPublishView(PostPublishContract.View postPublishView) {
            this.postPublishView = Preconditions.checkNotNull(postPublishView);
            return this;
        }

        @Override
        public DaggerPostPublishComponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PostPublishComponent build() {
            Preconditions.checkBuilderRequirement(this.postPublishView, PostPublishContract.View.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerPostPublishComponent(appComponent, postPublishView);
        }
    }
}
