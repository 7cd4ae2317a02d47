/*
 * Builds the component that gives a topic select activity its presenter. The builder takes the
 * activity's view and the app component, and build checks that both are set before running
 * initialize. initialize chains a repository manager read from the app component into a cached
 * model, then combines that model with the view into a cached presenter. inject sets the
 * activity's presenter and reuses that one cached presenter on every call to the same component.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.TopicSelectContract;
import com.mobile.waao.dragger.model.TopicSelectModel;
import com.mobile.waao.dragger.model.TopicSelectModel_Factory;
import com.mobile.waao.dragger.presenter.TopicSelectPresenter;
import com.mobile.waao.dragger.presenter.TopicSelectPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.topic.TopicSelectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicSelectComponent implements TopicSelectComponent {

	private Provider<TopicSelectContract.View> view;
	private Provider<IRepositoryManager> repositoryManager;

	private Provider<TopicSelectModel> topicSelectModel;
	private Provider<TopicSelectPresenter> topicSelectPresenter;


	private DaggerTopicSelectComponent(AppComponent appComponent, TopicSelectContract.View topicSelectView) {

		initialize(appComponent, topicSelectView);
	}

	public static TopicSelectComponent.Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(AppComponent appComponent, TopicSelectContract.View topicSelectView) {
		this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
		this.topicSelectModel = DoubleCheck.provider(TopicSelectModel_Factory.create(repositoryManager));
		this.view = InstanceFactory. create(topicSelectView);
		// The raw cast skips the generic check on the model provider. DoubleCheck makes the
		// presenter a single instance per component.
		this.topicSelectPresenter = DoubleCheck.provider(TopicSelectPresenter_Factory.create((Provider) topicSelectModel, view));

	}

	@Override
	public void inject(TopicSelectActivity activity) {
		injectActivity(activity);
	}

	private TopicSelectActivity injectActivity(TopicSelectActivity instance) {
		BaseActivity_MembersInjector. injectMPresenter(instance, topicSelectPresenter.get());
		return instance;
	}

	private static final class Builder implements TopicSelectComponent.Builder {
		private TopicSelectContract.View view;
		private AppComponent appComponent;

		@Override 
		public Builder topicSelectView(TopicSelectContract.View view) {
			// Null is rejected here with a NullPointerException, so build only has to detect
			// setters that were never called.
			this.view = Preconditions.checkNotNull(view);
			return this;
		}

		@Override 
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		@Override 
		public TopicSelectComponent build() {
			Preconditions.checkBuilderRequirement(view, TopicSelectContract.View.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerTopicSelectComponent(appComponent, view);
		}
	}

	/**
	 * Asks the app component again on each get and fails with NullPointerException on a null
	 * manager. Any caching comes from the DoubleCheck around the model, not from here.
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
