/*
 * Injects the one presenter of any BaseRecyclerFragment, whatever its adapter data and presenter
 * types, by handing one provider value to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.mobile.waao.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type parameters mirror those of BaseRecyclerFragment, so the provider's Presenter type must
 * match the fragment's presenter type at compile time.
 */
public final class BaseRecyclerFragment_MembersInjector<
        AdapterData extends DiffDataCallback, Presenter extends IPresenter>
    implements MembersInjector<BaseRecyclerFragment<AdapterData, Presenter>> {
  private final Provider<Presenter> presenterProvider;

  public BaseRecyclerFragment_MembersInjector(Provider<Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * The type arguments are inferred at the call site, so this one factory serves every concrete
   * recycler fragment.
   */
  public static <AdapterData extends DiffDataCallback, Presenter extends IPresenter>
      MembersInjector<BaseRecyclerFragment<AdapterData, Presenter>> create(
          Provider<Presenter> presenterProvider) {
    return new BaseRecyclerFragment_MembersInjector<AdapterData, Presenter>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseRecyclerFragment<AdapterData, Presenter> instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
