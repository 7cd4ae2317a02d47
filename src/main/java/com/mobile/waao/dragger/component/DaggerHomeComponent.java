/*
 * Wires HomeActivity's dependencies from an AppComponent, a home view and a daily-task-upload
 * view. The Builder checks all three are present. initialize links the app's repository manager to
 * cached home and daily-task-upload models and a cached HomePresenter. inject sets the activity's
 * base presenter from that cache. It also gives the activity a newly built
 * DailyTaskUploadPresenter each time it is called.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.DailyTaskUploadContract;
import com.mobile.waao.dragger.contract.HomeContract;
import com.mobile.waao.dragger.model.DailyTaskUploadModel;
import com.mobile.waao.dragger.model.DailyTaskUploadModel_Factory;
import com.mobile.waao.dragger.model.HomeModel;
import com.mobile.waao.dragger.model.HomeModel_Factory;
import com.mobile.waao.dragger.presenter.DailyTaskUploadPresenter;
import com.mobile.waao.dragger.presenter.HomePresenter;
import com.mobile.waao.dragger.presenter.HomePresenter_Factory;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
    private Provider<HomeContract.View> homeView;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<HomeModel> homeModelProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<DailyTaskUploadModel> dailyTaskUploadModelProvider;
    /**
     * Stored directly since only getDailyTaskUploadPresenter uses it, passing it into each
     * presenter it builds.
     */
    private final DailyTaskUploadContract.View dailyTaskUploadView;

    private DaggerHomeComponent(AppComponent appComponent, HomeContract.View homeView, DailyTaskUploadContract.View dailyTaskUploadView) {
        this.dailyTaskUploadView = dailyTaskUploadView;
        initialize(appComponent,homeView,dailyTaskUploadView);
    }

    public static HomeComponent.Builder builder(){
        return new Builder();
    }

    /**
     * Creates a fresh presenter per call; the model behind it is the one instance cached by
     * dailyTaskUploadModelProvider.
     */
    private DailyTaskUploadPresenter getDailyTaskUploadPresenter() {
        return new DailyTaskUploadPresenter(dailyTaskUploadModelProvider.get(), dailyTaskUploadView);
    }

    /**
     * Providers must be assigned in this order because each factory keeps the provider objects it
     * receives: the repository adapter first, then the models, and the view provider before the
     * presenter factory.
     */
    private void initialize(AppComponent appComponent, HomeContract.View homeView, DailyTaskUploadContract.View dailyTaskUploadViewParam){
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
        this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider));
        this.homeView = InstanceFactory.create(homeView);
        // this.homeView is the provider field; the bare name homeView here is the View parameter,
        // which shadows the field and could not be passed as a Provider.
        this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create((Provider) homeModelProvider,this.homeView));
        this.dailyTaskUploadModelProvider =
                DoubleCheck.provider(DailyTaskUploadModel_Factory.create(repositoryManagerProvider));
    }

    @Override
    public void inject(HomeActivity homeActivity) {
        injectHomeActivity(homeActivity);
    }

    /**
     * The HomePresenter comes from a DoubleCheck provider, so repeated injection through one
     * component reuses it, while the upload presenter is new each time.
     */
    private HomeActivity injectHomeActivity(HomeActivity homeActivity){
        BaseActivity_MembersInjector.injectMPresenter(homeActivity,homePresenterProvider.get());
        HomeActivity_MembersInjector.injectDailyTaskUploadPresenter(homeActivity,getDailyTaskUploadPresenter());
        return homeActivity;
    }

    private final static class Builder implements HomeComponent.Builder{
        private HomeContract.View homeContractView;
        private AppComponent appComponent;
        private DailyTaskUploadContract.View dailyTaskUploadView;

        @Override
        public Builder setHomeView(HomeContract.View view) {
            this.homeContractView = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Override
        public Builder setDailyTaskUploadView(DailyTaskUploadContract.View dailyTaskUploadViewParam) {
            this.dailyTaskUploadView = Preconditions.checkNotNull(dailyTaskUploadViewParam);
            return this;
        }

        /**
         * Throws IllegalStateException if any of the three inputs was never set; setters have
         * already rejected null values.
         */
        @Override
        public HomeComponent build() {
            Preconditions.checkBuilderRequirement(homeContractView, HomeContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(dailyTaskUploadView, DailyTaskUploadContract.View.class);
            return new DaggerHomeComponent(appComponent, homeContractView, dailyTaskUploadView);
        }
    }

    /**
     * Forwards each get to AppComponent.repositoryManager() with no caching; a null result is
     * turned into a NullPointerException carrying the message below.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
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
