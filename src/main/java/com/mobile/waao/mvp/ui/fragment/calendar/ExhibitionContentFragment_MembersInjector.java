/*
 * Gives an ExhibitionContentFragment its ExhibitionContentPresenter, through the base presenter
 * slot of BaseFragment_MembersInjector, and a SalePostPraisePresenter in its
 * salePostPraisePresenter field. The two providers are held from construction, and injectMembers
 * reads each once per call, with the main presenter first.
 */
package com.mobile.waao.mvp.ui.fragment.calendar;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.ExhibitionContentPresenter;
import com.mobile.waao.dragger.presenter.SalePostPraisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitionContentFragment_MembersInjector
    implements MembersInjector<ExhibitionContentFragment> {
  private final Provider<ExhibitionContentPresenter> exhibitionContentPresenterProvider;

  private final Provider<SalePostPraisePresenter> salePostPraisePresenterProvider;

  public ExhibitionContentFragment_MembersInjector(
      Provider<ExhibitionContentPresenter> exhibitionContentPresenterProvider,
      Provider<SalePostPraisePresenter> salePostPraisePresenterProvider) {
    this.exhibitionContentPresenterProvider = exhibitionContentPresenterProvider;
    this.salePostPraisePresenterProvider = salePostPraisePresenterProvider;
  }

  public static MembersInjector<ExhibitionContentFragment> create(
      Provider<ExhibitionContentPresenter> exhibitionContentPresenterProvider,
      Provider<SalePostPraisePresenter> salePostPraisePresenterProvider) {
    return new ExhibitionContentFragment_MembersInjector(
        exhibitionContentPresenterProvider, salePostPraisePresenterProvider);
  }

  @Override
  public void injectMembers(ExhibitionContentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, exhibitionContentPresenterProvider.get());
    // Runs after the base presenter is set, so a failing main provider leaves
    // salePostPraisePresenter unset.
    injectSalePostPraisePresenter(instance, salePostPraisePresenterProvider.get());
  }

  public static void injectSalePostPraisePresenter(
      ExhibitionContentFragment instance,
      SalePostPraisePresenter salePostPraisePresenter) {
    // Unlike the calendar fragments, which use praisePresenter, this fragment keeps the same
    // presenter type in a field named salePostPraisePresenter, so the field names differ between
    // fragments.
    instance.salePostPraisePresenter = salePostPraisePresenter;
  }
}
