/*
 * Injects a MessageFragment with a MessageCenterPresenter for Dagger. The stored provider is asked
 * for an instance each time injectMembers runs, and injectFragment hands that instance to
 * BaseFragment_MembersInjector, which writes it into the base fragment's presenter field.
 */
package com.mobile.waao.mvp.ui.fragment.home;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.MessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessageCenterPresenter> messageCenterPresenterProvider;

  public MessageFragment_MembersInjector(
      Provider<MessageCenterPresenter> messageCenterPresenterProvider) {
    this.messageCenterPresenterProvider = messageCenterPresenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessageCenterPresenter> messageCenterPresenterProvider) {
    // Gives the same result as calling the constructor, returned as the MembersInjector interface.
    return new MessageFragment_MembersInjector(messageCenterPresenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(MessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, messageCenterPresenterProvider.get());
  }
}
