/*
 * Wires one topic post fragment to two presenters, using a component that can inject more than
 * once. The builder collects the app component and two view callbacks. Build creates the
 * component, and initialize chains providers: services read from the app component feed cached
 * models, and those plus the topic view feed a cached topic post presenter. Each inject call sets
 * the fragment's main presenter from that cache and a praise presenter made anew. Every builder
 * setter must run before build.
 */
package com.mobile.waao.dragger.component;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.PostPraiseContract;
import com.mobile.waao.dragger.contract.TopicPostConstract;
import com.mobile.waao.dragger.model.PostPraiseModel;
import com.mobile.waao.dragger.model.PostPraiseModel_Factory;
import com.mobile.waao.dragger.model.TopicPostModel;
import com.mobile.waao.dragger.model.TopicPostModel_Factory;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.dragger.presenter.TopicPostPresenter;
import com.mobile.waao.dragger.presenter.TopicPostPresenter_Factory;
import com.mobile.waao.mvp.ui.fragment.topic.TopicPostFragment;
import com.mobile.waao.mvp.ui.fragment.topic.TopicPostFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTopicPostFragmentComponent implements TopicPostFragmentComponent {

	private Provider<TopicPostConstract.View> view;
	private Provider<IRepositoryManager> repositoryManager;

	private Provider<TopicPostModel> topicPostModel;
	private Provider<RxErrorHandler> rxErrorHandler;
	private Provider<AppManager> appManager;
	private Provider<Application> application;
	private Provider<TopicPostPresenter> topicPostPresenter;

	/**
	 * Held as a plain object rather than a provider, because createPostPraisePresenter pairs it
	 * with the model each time it builds a presenter.
	 */
	private final PostPraiseContract.View postPraiseView;
	private Provider<PostPraiseModel> postPraiseModel;
	
	private DaggerTopicPostFragmentComponent(AppComponent appComponent, TopicPostConstract.View topicPostView, PostPraiseContract.View postPraiseView) {
		this.postPraiseView = postPraiseView;
		initialize(appComponent, topicPostView, postPraiseView);
	}

	public static TopicPostFragmentComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Builds a new praise presenter on every call, so two injections get two presenters. Both
	 * share one model, since postPraiseModel is cached.
	 */
	@SuppressWarnings("unchecked")
	private PostPraisePresenter createPostPraisePresenter() {
		return new PostPraisePresenter(postPraiseModel.get(), postPraiseView);
	}

	/**
	 * Assignment order matters because each factory receives a provider field's value at the
	 * moment it is called. repositoryManager must be set before the models, and view and the
	 * app-service providers before the presenter. A line moved above its inputs would pass null.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(AppComponent appComponent, TopicPostConstract.View topicPostView, PostPraiseContract.View postPraiseView) {
		this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
		// DoubleCheck keeps the first model it creates, so this component builds the model once
		// however often get is called.
		this.topicPostModel =  DoubleCheck.provider(TopicPostModel_Factory.create(repositoryManager));
		this.view =  InstanceFactory.create(topicPostView);
		this.rxErrorHandler = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponent);
		this.appManager = new com_jess_arms_di_component_AppComponent_appManager(appComponent);
		this.application = new com_jess_arms_di_component_AppComponent_application(appComponent);
		// The raw Provider cast drops the type argument, so the compiler does not check the model
		// provider's element type against the factory parameter. The unchecked warning is
		// suppressed above.
		this.topicPostPresenter = DoubleCheck.provider(TopicPostPresenter_Factory.create((Provider) topicPostModel, view, rxErrorHandler, appManager, application));
		this.postPraiseModel =  DoubleCheck.provider(PostPraiseModel_Factory.create(repositoryManager));
	}

	@Override
	public void inject(TopicPostFragment fragment) {
		injectFragment(fragment);
	}

	/**
	 * The topic presenter comes from the cache, so injecting a second fragment from the same
	 * component hands it the same presenter object.
	 */
	private TopicPostFragment injectFragment(TopicPostFragment instance) {
		BaseFragment_MembersInjector.injectMPresenter(instance, topicPostPresenter.get());
		TopicPostFragment_MembersInjector.injectPostPraisePresenter(instance, createPostPraisePresenter());
		return instance;
	}

	private static final class Builder implements TopicPostFragmentComponent.Builder {
		private TopicPostConstract.View view;
		private AppComponent appComponent;
		private PostPraiseContract.View postPraiseView;

		@Override 
		public Builder topicPostView(TopicPostConstract.View view) {
			// Setters reject null at once with a NullPointerException instead of waiting for
			// build. Calling one twice keeps the last value.
			this.view =  Preconditions.checkNotNull(view);
			return this;
		}

		@Override
		public Builder postPraiseView(PostPraiseContract.View view) {
			this.postPraiseView = Preconditions.checkNotNull(view);
			return this;
		}

		@Override 
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent =  Preconditions.checkNotNull(appComponent);
			return this;
		} 

		@Override 
		public TopicPostFragmentComponent build() { 
			Preconditions.checkBuilderRequirement(view, TopicPostConstract.View.class);
			Preconditions.checkBuilderRequirement(postPraiseView, PostPraiseContract.View.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerTopicPostFragmentComponent(appComponent, view, postPraiseView);
		}
	}

	/**
	 * Asks the app component for the repository manager on every get, with no caching here. A null
	 * result throws NullPointerException with the message below.
	 */
	private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
		private final AppComponent appComponent;

		com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@SuppressWarnings("unchecked")
		@Override
		public IRepositoryManager get(){
			return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Uses the same uncached, null-rejecting delegation for the app manager. The error handler and
	 * application providers below follow it too.
	 */
	private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
		private final AppComponent appComponent;

		com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@SuppressWarnings("unchecked")
		@Override
		public AppManager get(){
			return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class com_jess_arms_di_component_AppComponent_rxErrorHandler	implements Provider<RxErrorHandler> {

		private final AppComponent appComponent;

		com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@SuppressWarnings("unchecked")
		@Override
		public RxErrorHandler get() {
			return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {

		private final AppComponent appComponent;

		com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
			this.appComponent = appComponent; 
		}

		@SuppressWarnings("unchecked")
		@Override 
		public Application get() { 
			return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"); 
		}

	}

}
