/*
 * Wires ConversationActivity's presenter from an AppComponent and a view. The Builder validates
 * both inputs, and the constructor builds a provider chain: repository manager, then a cached
 * ConversationDetailModel, then a cached ConversationPresenter that also receives the view.
 * inject() sets the activity's base-class presenter from that chain, so every injection through
 * one component uses the same presenter.
 */
package com.mobile.waao.dragger.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.mobile.waao.dragger.contract.ConversationContract;
import com.mobile.waao.dragger.model.ConversationDetailModel;
import com.mobile.waao.dragger.model.ConversationDetailModel_Factory;
import com.mobile.waao.dragger.presenter.ConversationPresenter;
import com.mobile.waao.dragger.presenter.ConversationPresenter_Factory;
import com.mobile.waao.mvp.ui.activity.conversation.ConversationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConversationComponent implements ConversationComponent {
  /**
   * Reads the repository manager from the AppComponent on demand; only the model factory consumes
   * it.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<ConversationDetailModel> conversationDetailModel;

  private Provider<ConversationContract.View> conversationView;

  private Provider<ConversationPresenter> conversationPresenter;

  private DaggerConversationComponent(AppComponent appComponentParam, ConversationContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ConversationComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ConversationContract.View viewParam) {
    this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The presenter receives a ConversationDetailModel, whose provider is cached so only one model
    // exists per component.
    this.conversationDetailModel = DoubleCheck.provider(ConversationDetailModel_Factory.create(repositoryManager));
    this.conversationView = InstanceFactory.create(viewParam);
    // The raw Provider cast passes the model provider to the presenter factory; DoubleCheck then
    // caches the first presenter built.
    this.conversationPresenter =
        DoubleCheck.provider(
            ConversationPresenter_Factory.create(
                (Provider) conversationDetailModel, conversationView));
  }

  @Override
  public void inject(ConversationActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets the base-class presenter field and returns the same activity.
   */
  private ConversationActivity injectActivity(ConversationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, conversationPresenter.get());
    return instance;
  }

  /**
   * Each setter throws on null immediately; build() checks that both were set before constructing
   * the component.
   */
  private static final class Builder implements ConversationComponent.Builder {
    private ConversationContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      return bindAppComponent(appComponent);
    }

    @Override
    public Builder view(ConversationContract.View view) {
      return bindView(view);
    }

    public Builder bindView(ConversationContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder bindAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ConversationComponent build() {
      Preconditions.checkBuilderRequirement(view, ConversationContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerConversationComponent(appComponent, view);
    }
  }

  /**
   * Calls repositoryManager() on the AppComponent at each get() and rejects a null result with
   * NullPointerException.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
