/*
 * Supplies presenters and helpers from one component to a user home page activity, a user home
 * page fragment and an account follow list activity. The builder needs the app component and three
 * view callbacks. initialize turns the home page view and a repository manager from the app
 * component into a cached model, a cached presenter and cached RxPermissions, plus a cached follow
 * model. All three targets share the same home page presenter. The activity and fragment also get
 * the shared RxPermissions and a follow presenter built fresh each time, and the fragment gets an
 * error handler fetched from the app component at injection time.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.UserHomePageContract;
import com.mobile.waao.dragger.model.FollowUserModel;
import com.mobile.waao.dragger.model.FollowUserModel_Factory;
import com.mobile.waao.dragger.model.UserHomePageModel;
import com.mobile.waao.dragger.model.UserHomePageModel_Factory;
import com.mobile.waao.dragger.module.UserHomePageModule_ProvideRxPermissionsFactory;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.UserHomePagePresenter;
import com.mobile.waao.dragger.presenter.UserHomePagePresenter_Factory;
import com.mobile.waao.mvp.ui.activity.UserHomePageActivity;
import com.mobile.waao.mvp.ui.activity.UserHomePageActivity_MembersInjector;
import com.mobile.waao.mvp.ui.activity.account.AccountFollowListActivity;
import com.mobile.waao.mvp.ui.fragment.UserHomePageFragment;
import com.mobile.waao.mvp.ui.fragment.UserHomePageFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserHomePageComponent implements UserHomePageComponent {

	/**
	 * Kept after construction so injectFragment can ask for the error handler each time it runs.
	 */
	private final AppComponent appComponent;
	private Provider<IRepositoryManager> repositoryManager;
	private Provider<UserHomePageContract.View> view;
	private Provider<UserHomePageModel> userHomePageModel;
	private Provider<UserHomePagePresenter> userHomePagePresenter;
	private Provider<RxPermissions> rxPermissions;

	/**
	 * A plain field rather than a provider, which createFollowUserPresenter pairs with the cached
	 * follow model on each call.
	 */
	private final FollowUserContract.View followUserView;
	private Provider<FollowUserModel> followUserModel;
	
	private DaggerUserHomePageComponent(AppComponent appComponent, UserHomePageContract.View userHomePageView, FollowUserContract.View followUserView,
										PostPraiseContract.View postPraiseView) {
		this.followUserView = followUserView;
		this.appComponent = appComponent;
		initialize( appComponent, userHomePageView,  followUserView, postPraiseView);
	}

	public static UserHomePageComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Returns a new presenter per call, so the activity and fragment each hold their own follow
	 * presenter over one shared follow model.
	 */
	@SuppressWarnings("unchecked")
	private FollowUserPresenter createFollowUserPresenter() {
		return new FollowUserPresenter(followUserModel.get(), followUserView);
	}

	@SuppressWarnings("unchecked")
	private void initialize(AppComponent appComponent, UserHomePageContract.View userHomePageView, FollowUserContract.View followUserView, PostPraiseContract.View postPraiseView) {
		this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
		this.userHomePageModel = DoubleCheck.provider(UserHomePageModel_Factory.create(repositoryManager));
		this.view =  InstanceFactory.create(userHomePageView);
		this.userHomePagePresenter = DoubleCheck.provider(UserHomePagePresenter_Factory.create((Provider) userHomePageModel, view));
		// Built from the home page view provider and cached, so every target injected from this
		// component gets the same RxPermissions object.
		this.rxPermissions = DoubleCheck.provider(UserHomePageModule_ProvideRxPermissionsFactory.create(view));
		this.followUserModel = DoubleCheck.provider(FollowUserModel_Factory.create(repositoryManager));
	}

	@Override
	public void inject(UserHomePageActivity activity) {
		injectActivity(activity);
	}

	/**
	 * Only the base presenter is set for this activity; it gets no permissions, error handler or
	 * follow presenter.
	 */
	@Override
	public void inject(AccountFollowListActivity activity) {
		injectAccountFollowListActivity(activity);
	}

	@Override
	public void inject(UserHomePageFragment fragment) {
		injectFragment(fragment);
	}

	/**
	 * The home page presenter is the cached instance, so the same object may also be held by a
	 * fragment or follow list activity injected from this component.
	 */
	private UserHomePageActivity injectActivity(UserHomePageActivity instance) {
		BaseActivity_MembersInjector. injectMPresenter(instance, userHomePagePresenter.get());
		UserHomePageActivity_MembersInjector. injectRxPermissions(instance, rxPermissions.get());
		UserHomePageActivity_MembersInjector. injectFollowPresenter(instance, createFollowUserPresenter());
		return instance;
	}

	private AccountFollowListActivity injectAccountFollowListActivity(AccountFollowListActivity instance) {
		BaseActivity_MembersInjector. injectMPresenter(instance, userHomePagePresenter.get());
		return instance;
	}

	private UserHomePageFragment injectFragment(UserHomePageFragment instance) {
		BaseFragment_MembersInjector. injectMPresenter(instance, userHomePagePresenter.get());
		UserHomePageFragment_MembersInjector. injectRxPermissions(instance, rxPermissions.get());
		// Fetched directly rather than through a provider, so each injection asks the app
		// component again. A null handler throws NullPointerException before the follow presenter
		// is set.
		UserHomePageFragment_MembersInjector. injectRxErrorHandler(instance,Preconditions.checkNotNull(appComponent.rxErrorHandler(),"Cannot return null from a non-@Nullable component method"));
		UserHomePageFragment_MembersInjector. injectFollowUserPresenter(instance, createFollowUserPresenter());
		return instance;
	}

	private static final class Builder implements UserHomePageComponent.Builder {
		private UserHomePageContract.View view;
		private AppComponent appComponent;
		private FollowUserContract.View followUserView;
		private PostPraiseContract.View postPraiseView;

		@Override 
		public Builder userHomePageView(UserHomePageContract.View view) {
			this.view = Preconditions.checkNotNull(view);
			return this;
		}

		@Override
		public Builder followUserView(FollowUserContract.View view) {
			followUserView = Preconditions.checkNotNull(view);
			return this;
		}

		@Override
		public Builder postPraiseView(PostPraiseContract.View view) {
			postPraiseView = Preconditions.checkNotNull(view);
			return this;
		}

		@Override 
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		/**
		 * All four values must be set, or build throws IllegalStateException. The checks run in
		 * the order home page view, follow view, praise view, app component.
		 */
		@Override 
		public UserHomePageComponent build() {
			Preconditions.checkBuilderRequirement(view, UserHomePageContract.View.class);
			Preconditions.checkBuilderRequirement(followUserView, FollowUserContract.View.class);
			Preconditions.checkBuilderRequirement(postPraiseView, PostPraiseContract.View.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerUserHomePageComponent(appComponent, view, followUserView, postPraiseView);
		}
	}

	/**
	 * Reads the repository manager from the app component on every get and rejects null with
	 * NullPointerException. The DoubleCheck wrappers on both models are what keep their instances.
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
