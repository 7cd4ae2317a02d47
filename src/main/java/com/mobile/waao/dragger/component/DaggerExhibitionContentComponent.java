/*
 * Wires ExhibitionContentFragment's dependencies from an AppComponent and two view instances. The
 * Builder collects the three inputs, and the constructor passes them to initialize. initialize
 * chains providers from the app's repository manager to a cached exhibition-content model and
 * presenter, plus a cached praise model. inject then hands the fragment its main presenter and a
 * praise presenter. Within one component instance the exhibition presenter and both models are
 * built once and reused, while a fresh SalePostPraisePresenter is made on every inject call.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.ExhibitionContentContract;
import com.mobile.waao.dragger.contract.SalePostPraiseContract;
import com.mobile.waao.dragger.model.ExhibitionContentModel;
import com.mobile.waao.dragger.model.ExhibitionContentModel_Factory;
import com.mobile.waao.dragger.model.SalePostPraiseModel;
import com.mobile.waao.dragger.model.SalePostPraiseModel_Factory;
import com.mobile.waao.dragger.presenter.ExhibitionContentPresenter;
import com.mobile.waao.dragger.presenter.ExhibitionContentPresenter_Factory;
import com.mobile.waao.dragger.presenter.SalePostPraisePresenter;
import com.mobile.waao.mvp.ui.fragment.calendar.ExhibitionContentFragment;
import com.mobile.waao.mvp.ui.fragment.calendar.ExhibitionContentFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExhibitionContentComponent implements ExhibitionContentComponent {
    private Provider<ExhibitionContentModel> exhibitionContentModel;
    private Provider<IRepositoryManager> repositoryManager;
    private Provider<ExhibitionContentContract.View> exhibitionContentView;
    private Provider<ExhibitionContentPresenter> exhibitionContentPresenter;
    private Provider<SalePostPraiseModel> salePostPraiseModel;

    /**
     * Kept as a plain field rather than a provider because only getSalePostPraisePresenter reads
     * it, passing it straight into each new presenter.
     */
    private final SalePostPraiseContract.View salePostPraiseView;

    private DaggerExhibitionContentComponent(AppComponent appComponentParam,
                                             ExhibitionContentContract.View exhibitionContentViewParam,
                                            SalePostPraiseContract.View SalePostPraiseContractViewParam) {

        salePostPraiseView = SalePostPraiseContractViewParam;
        initialize(appComponentParam, exhibitionContentViewParam, SalePostPraiseContractViewParam);
    }

    /**
     * Callers see only the interface type; all three setters must be called before build, or build
     * throws.
     */
    public static ExhibitionContentComponent.Builder builder() {
        return new DaggerExhibitionContentComponent.Builder();
    }

    /**
     * Builds a new presenter on every call, so each injected fragment gets its own instance, but
     * all of them share the one model cached in salePostPraiseModel.
     */
    private SalePostPraisePresenter getSalePostPraisePresenter() {
        return new SalePostPraisePresenter(salePostPraiseModel.get(), salePostPraiseView);
    }

    /**
     * Fills the provider fields in dependency order. Each factory keeps the provider objects it is
     * handed, so repositoryManager must be assigned before both model factories and
     * exhibitionContentView before the presenter factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponentParam,
                            ExhibitionContentContract.View exhibitionContentViewParam,
                            SalePostPraiseContract.View SalePostPraiseViewParam) {
        this.repositoryManager =
                new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
        // DoubleCheck keeps the first model the factory makes and returns it on every later get,
        // giving one model per component instance.
        this.exhibitionContentModel =
                DoubleCheck.provider(ExhibitionContentModel_Factory.create(repositoryManager));
        this.exhibitionContentView = InstanceFactory.create(exhibitionContentViewParam);
        // The raw (Provider) cast drops the type argument so the model provider fits the factory's
        // parameter; the unchecked annotation on this method covers that conversion.
        this.exhibitionContentPresenter =
                DoubleCheck.provider(
                        ExhibitionContentPresenter_Factory.create((Provider) exhibitionContentModel, exhibitionContentView));
        this.salePostPraiseModel =
                DoubleCheck.provider(SalePostPraiseModel_Factory.create(repositoryManager));
    }

    @Override
    public void inject(ExhibitionContentFragment areaResultGoodsFragmentParam) {
        injectAreaResultGoodsFragment(areaResultGoodsFragmentParam);
    }

    /**
     * The presenter comes from the cached provider, so fragments injected through the same
     * component share one ExhibitionContentPresenter.
     */
    private ExhibitionContentFragment injectAreaResultGoodsFragment(ExhibitionContentFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, exhibitionContentPresenter.get());
        ExhibitionContentFragment_MembersInjector.injectSalePostPraisePresenter(instance,getSalePostPraisePresenter());
        return instance;
    }

    private static final class Builder implements ExhibitionContentComponent.Builder {
        private AppComponent appComponent;

        private ExhibitionContentContract.View exhibitionContentView;

        private SalePostPraiseContract.View salePostPraiseView;


        /**
         * Each setter rejects null at once with a NullPointerException and returns the builder for
         * chaining; calling it again replaces the earlier value.
         */
        @Override
        public Builder setExhibitionContentView(
                ExhibitionContentContract.View exhibitionContentView) {
            this.exhibitionContentView = Preconditions.checkNotNull(exhibitionContentView);
            return this;
        }

        @Override
        public Builder setSalePostPraiseView(
                SalePostPraiseContract.View SalePostPraiseContractView) {
            this.salePostPraiseView = Preconditions.checkNotNull(SalePostPraiseContractView);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Each requirement check throws IllegalStateException when its value was never set, so an
         * incomplete builder fails here instead of later inside a provider.
         */
        @Override
        public ExhibitionContentComponent build() {
            Preconditions.checkBuilderRequirement(exhibitionContentView, ExhibitionContentContract.View.class);
            Preconditions.checkBuilderRequirement(salePostPraiseView, SalePostPraiseContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerExhibitionContentComponent(appComponent, exhibitionContentView, salePostPraiseView);
        }
    }
    /**
     * Adapts the AppComponent into a Provider without caching, so every get calls
     * repositoryManager() again; the cached models above keep that to once per model.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager
            implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        public IRepositoryManager getRepositoryManager() {
            // A null manager from the AppComponent becomes a NullPointerException with this
            // message, raised when a model factory first asks for it.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public IRepositoryManager get() {
            return getRepositoryManager();
        }
    }


}
