/*
 * Provides a publish activity with its presenter, RxPermissions and error handler. The builder
 * takes the activity's view and the app component, and build checks both before running
 * initialize. initialize chains the app component's repository manager into a cached model,
 * combines it with the view into a cached presenter, and builds cached RxPermissions from the same
 * view. The app component is also kept so injection can fetch the error handler directly. Each
 * inject call sets all three fields, reusing the cached presenter and permissions.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.WaaoPublishContract;
import com.mobile.waao.dragger.model.WaaoPublishModel;
import com.mobile.waao.dragger.model.WaaoPublishModel_Factory;
import com.mobile.waao.dragger.module.WaaoPublishModule_ProvideRxPermissionsFactory;
import com.mobile.waao.dragger.presenter.WaaoPublishPresenter;
import com.mobile.waao.dragger.presenter.WaaoPublishPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.publish.WaaoPublishActivity;
import com.mobile.waao.mvp.ui.activity.publish.WaaoPublishActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWaaoPublishComponent implements WaaoPublishComponent {

	private Provider<WaaoPublishContract.View> view;
	private Provider<IRepositoryManager> repositoryManager;

	private Provider<WaaoPublishModel> waaoPublishModel;
	private Provider<WaaoPublishPresenter> waaoPublishPresenter;
	private Provider<RxPermissions> rxPermissions;

	/**
	 * Retained because injectActivity reads the error handler from it at injection time rather
	 * than through a provider field.
	 */
	private final AppComponent appComponent;
	
	private DaggerWaaoPublishComponent(AppComponent appComponent, WaaoPublishContract.View waaoPublishView) {
		this.appComponent = appComponent;
		initialize( appComponent, waaoPublishView);
	}

	public static WaaoPublishComponent.Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(AppComponent appComponent, WaaoPublishContract.View waaoPublishView) {
		this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
		this.waaoPublishModel = DoubleCheck.provider(WaaoPublishModel_Factory.create(repositoryManager));
		this.view = InstanceFactory. create(waaoPublishView);
		this.waaoPublishPresenter = DoubleCheck.provider(WaaoPublishPresenter_Factory.create((Provider) waaoPublishModel, view));
		// Uses the module factory with the view provider. DoubleCheck makes one RxPermissions per
		// component, shared by every injected activity.
		this.rxPermissions = DoubleCheck.provider(WaaoPublishModule_ProvideRxPermissionsFactory.create(view));
	}

	@Override
	public void inject(WaaoPublishActivity activity) {
		injectActivity(activity);
	}

	/**
	 * The presenter is set first, then permissions, then the handler. A null handler from the app
	 * component throws NullPointerException after the first two fields are already set.
	 */
	private WaaoPublishActivity injectActivity(WaaoPublishActivity instance) {
		BaseActivity_MembersInjector. injectMPresenter(instance, waaoPublishPresenter.get());
		WaaoPublishActivity_MembersInjector. injectRxPermissions(instance, rxPermissions.get());
		WaaoPublishActivity_MembersInjector. injectRxErrorHandler(instance,Preconditions.checkNotNull(appComponent.rxErrorHandler(),"Cannot return null from a non-@Nullable component method"));
		return instance;
	}

	private static final class Builder implements WaaoPublishComponent.Builder {
		private WaaoPublishContract.View view;
		private AppComponent appComponent;

		@Override 
		public Builder waaoPublishView(WaaoPublishContract.View view) {
			this.view = Preconditions.checkNotNull(view);
			return this;
		}

		@Override 
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override 
		public WaaoPublishComponent build() {
			Preconditions.checkBuilderRequirement(view, WaaoPublishContract.View.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerWaaoPublishComponent(appComponent, view);
		}
	}

	/**
	 * Asks the app component again on each get and rejects null. Caching of the result comes only
	 * from the DoubleCheck around the model.
	 */
	private static class com_jess_arms_di_component_AppComponent_repositoryManager
			implements Provider<IRepositoryManager> {
		private final AppComponent appComponent;

		com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@SuppressWarnings("unchecked")
		@Override
		public IRepositoryManager get() {
			return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
