/*
 * Injects the presenter into any BaseRecyclerActivity and keeps both type parameters, so the
 * presenter type from the provider matches the one the activity declares. AdapterData must extend
 * DiffDataCallback and Presenter must extend IPresenter. injectMembers takes one presenter from
 * the provider and passes it to the base activity injector.
 */
package com.mobile.waao.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRecyclerActivity_MembersInjector<AdapterData extends DiffDataCallback, Presenter extends IPresenter> implements MembersInjector<BaseRecyclerActivity<AdapterData, Presenter>> {
  private final Provider<Presenter> mPresenterProvider;

  public BaseRecyclerActivity_MembersInjector(Provider<Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Generic factory; the type arguments are inferred at the call site.
   */
  public static <AdapterData extends DiffDataCallback, Presenter extends IPresenter> MembersInjector<BaseRecyclerActivity<AdapterData, Presenter>> create(
      Provider<Presenter> mPresenterProvider) {
    return new BaseRecyclerActivity_MembersInjector<AdapterData, Presenter>(mPresenterProvider);}

  @Override
  public void injectMembers(BaseRecyclerActivity<AdapterData, Presenter> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
