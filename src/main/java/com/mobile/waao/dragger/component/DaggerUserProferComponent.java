/*
 * Gives a user prefer activity its presenter. The builder gathers the activity's view and the app
 * component, and build checks both before running initialize. There a repository manager read from
 * the app component feeds a cached model, and that model plus the view feeds a cached presenter.
 * inject then sets the activity's presenter field from that cache, so repeated calls on one
 * component reuse one presenter.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.UserProferContract;
import com.mobile.waao.dragger.model.UserProferModel;
import com.mobile.waao.dragger.model.UserProferModel_Factory;
import com.mobile.waao.dragger.presenter.UserProferPresenter;
import com.mobile.waao.dragger.presenter.UserProferPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.prefer.UserProferActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserProferComponent implements UserProferComponent {

	private Provider<UserProferContract.View> view;
	private Provider<IRepositoryManager> repositoryManager;

	private Provider<UserProferModel> userProferModel;
	private Provider<UserProferPresenter> userProferPresenter;

	private DaggerUserProferComponent(AppComponent appComponent, UserProferContract.View userProferView) {
		initialize( appComponent, userProferView);
	}

	public static UserProferComponent.Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(AppComponent appComponent, UserProferContract.View userProferView) {
		this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
		this.userProferModel = DoubleCheck.provider(UserProferModel_Factory.create(repositoryManager));
		this.view = InstanceFactory. create(userProferView);
		// The raw cast turns off the compiler's generic check on the model provider for this call.
		// The unchecked warning is suppressed above.
		this.userProferPresenter = DoubleCheck.provider(UserProferPresenter_Factory.create((Provider) userProferModel, view));
	}

	@SuppressWarnings("unchecked")
	@Override
	public void inject(UserProferActivity activity) {
		injectActivity(activity);
	}

	/**
	 * The first get on the cached presenter creates it through its factory. Later calls, including
	 * injection into another activity, return that same object.
	 */
	private UserProferActivity injectActivity(UserProferActivity instance) {
		BaseActivity_MembersInjector. injectMPresenter(instance, userProferPresenter.get());
		return instance;
	}

	private static final class Builder implements UserProferComponent.Builder {
		private UserProferContract.View view;
		private AppComponent appComponent;

		@Override 
		public Builder userProferView(UserProferContract.View view) {
			// Throws NullPointerException immediately on null; if called twice, the last value set
			// wins.
			this.view = Preconditions.checkNotNull(view);
			return this;
		}

		@Override 
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override 
		public UserProferComponent build() {
			Preconditions.checkBuilderRequirement(view, UserProferContract.View.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerUserProferComponent(appComponent, view);
		}
	}

	/**
	 * Delegates each get to the app component without caching and rejects a null manager with
	 * NullPointerException.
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
