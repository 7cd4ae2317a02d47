/*
 * Wires a ProductLinkActivity with its presenter and nothing else. The builder requires a
 * product-link view and an AppComponent. initialize chains a pass-through repository manager
 * provider into a cached model and then a cached presenter. inject sets only the base-activity
 * presenter field, so every activity injected by one component receives the same presenter
 * instance.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.ProductLinkContract;
import com.mobile.waao.dragger.model.ProductLinkModel;
import com.mobile.waao.dragger.model.ProductLinkModel_Factory;
import com.mobile.waao.dragger.presenter.ProductLinkPresenter;
import com.mobile.waao.dragger.presenter.ProductLinkPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.publish.ProductLinkActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductLinkComponent implements ProductLinkComponent {
    /**
     * Asks the AppComponent on each get; the model provider wrapped around it is the one that
     * caches.
     */
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<ProductLinkModel> productLinkModelProvider;
    private Provider<ProductLinkContract.View> getViewProvider;
    private Provider<ProductLinkPresenter> productLinkPresenterProvider;

    /**
     * Only the providers are kept, because no member is built outside the provider graph.
     */
    private DaggerProductLinkComponent(AppComponent appComponent, ProductLinkContract.View productLinkView) {
        initialize(appComponent, productLinkView);
    }

    public static ProductLinkComponent.Builder builder() {
        return new DaggerProductLinkComponent.Builder();
    }

    /**
     * repositoryManager must exist before the model factory, and the model and view providers must
     * exist before the presenter factory, because each factory keeps the providers it is given at
     * creation.
     */
    private void initialize(AppComponent appComponent, ProductLinkContract.View productLinkView) {
        this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
        this.productLinkModelProvider = DoubleCheck.provider(ProductLinkModel_Factory.create(this.repositoryManager));
        this.getViewProvider = InstanceFactory.create(productLinkView);
        // DoubleCheck caches the first presenter built, so later gets from this component return
        // that same object.
        this.productLinkPresenterProvider = DoubleCheck.provider(ProductLinkPresenter_Factory.create((Provider) this.productLinkModelProvider, this.getViewProvider));
    }

    @Override
    public void inject(ProductLinkActivity productLinkActivity) {
        injectProductLinkActivity(productLinkActivity);
    }

    /**
     * Returns the instance with only the presenter field changed.
     */
    private ProductLinkActivity injectProductLinkActivity(ProductLinkActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.productLinkPresenterProvider.get());
        return instance;
    }

    /**
     * Both setters fail fast on null. build checks the view before the AppComponent and throws,
     * naming whichever is missing first.
     */
    private static final class Builder implements ProductLinkComponent.Builder {
        private ProductLinkContract.View productLinkView;
        private AppComponent appComponent;

        @Override
        public DaggerProductLinkComponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DaggerProductLinkComponent.Builder setProductLinkView(ProductLinkContract.View view) {
            this.productLinkView = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ProductLinkComponent build() {
            Preconditions.checkBuilderRequirement(productLinkView, ProductLinkContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerProductLinkComponent(appComponent, productLinkView);
        }
    }

    /**
     * Forwards to appComponent.repositoryManager() on every get. A null result raises
     * NullPointerException with the message below.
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
