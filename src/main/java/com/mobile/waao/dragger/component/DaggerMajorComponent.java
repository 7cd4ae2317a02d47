/*
 * Wires MajorFragment's presenter from an AppComponent and a major view. The Builder requires both
 * inputs and passes them to the constructor. initialize chains the app's repository manager into a
 * cached MajorModel and then a cached MajorPresenter. inject sets the fragment's base presenter
 * from that cache, so fragments injected through one component share it.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.MajorContract;
import com.mobile.waao.dragger.model.MajorModel;
import com.mobile.waao.dragger.model.MajorModel_Factory;
import com.mobile.waao.dragger.presenter.MajorPresenter;
import com.mobile.waao.dragger.presenter.MajorPresenter_Factory;
import com.mobile.waao.mvp.ui.fragment.home.MajorFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMajorComponent implements MajorComponent {
    private Provider<MajorContract.View> majorViewProvider;
    private Provider<MajorPresenter> majorPresenterProvider;
    private Provider<MajorModel> majorModelProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private DaggerMajorComponent(AppComponent appComponent, MajorContract.View majorView) {
        initialize(appComponent,majorView);
    }

    public static MajorComponent.Builder builder(){
        return new Builder();
    }

    /**
     * Assignment order follows the dependencies: the factories keep the provider objects they
     * receive, so the repository adapter and view provider must exist before the factories that
     * take them.
     */
    private void initialize(AppComponent appComponent, MajorContract.View majorView){
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
        this.majorModelProvider = DoubleCheck.provider(MajorModel_Factory.create(repositoryManagerProvider));
        this.majorViewProvider = InstanceFactory.create(majorView);
        // this.majorViewProvider is the Provider wrapper of the view parameter; the raw cast lets
        // the typed model provider pass into the factory.
        this.majorPresenterProvider = DoubleCheck.provider(MajorPresenter_Factory.create((Provider) majorModelProvider,this.majorViewProvider));
    }

    @Override
    public void inject(MajorFragment majorFragment) {
        injectMajorFragment(majorFragment);
    }

    /**
     * The first get builds the presenter through DoubleCheck; later injections through this
     * component reuse it.
     */
    private MajorFragment injectMajorFragment(MajorFragment majorFragment){
        BaseFragment_MembersInjector.injectMPresenter(majorFragment,majorPresenterProvider.get());
        return majorFragment;
    }

    private final static class Builder implements MajorComponent.Builder{
        private MajorContract.View majorView;
        private AppComponent appComponent;

        @Override
        public Builder setMajorView(MajorContract.View view) {
            this.majorView = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws IllegalStateException if the view or the app component was never set; both
         * setters already reject null.
         */
        @Override
        public MajorComponent build() {
            Preconditions.checkBuilderRequirement(majorView, MajorContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMajorComponent(appComponent,majorView);
        }
    }

    /**
     * Adapts the AppComponent to a Provider, fetching the repository manager on every get and
     * throwing NullPointerException if it is null.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager>{
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        public IRepositoryManager getRepositoryManager() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public IRepositoryManager get() {
            return getRepositoryManager();
        }
    }
}
