/*
 * Sets the three presenter fields of SearchSummaryFragment from providers. injectMembers takes one
 * instance from each provider on every call. The search presenter goes into the base class's
 * mPresenter through the base injector, and the other two are written straight into the fragment's
 * package-visible fields. The static helpers set those two fields one at a time.
 */
package com.mobile.waao.mvp.ui.fragment.search;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.dragger.presenter.SearchHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSummaryFragment_MembersInjector
    implements MembersInjector<SearchSummaryFragment> {

  /**
   * Source of the presenter that ends up in mPresenter, the one initData and the tab and load-more
   * callbacks use.
   */
  private final Provider<SearchHomePresenter> searchHomePresenterProvider;

  private final Provider<PostPraisePresenter> postPraisePresenterProvider;

  private final Provider<FollowUserPresenter> followUserPresenterProvider;

  public SearchSummaryFragment_MembersInjector(
      Provider<SearchHomePresenter> searchHomePresenterProvider,
      Provider<PostPraisePresenter> postPraisePresenterProvider,
      Provider<FollowUserPresenter> followUserPresenterProvider) {
    this.searchHomePresenterProvider = searchHomePresenterProvider;
    this.postPraisePresenterProvider = postPraisePresenterProvider;
    this.followUserPresenterProvider = followUserPresenterProvider;
  }

  /**
   * Same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<SearchSummaryFragment> create(
      Provider<SearchHomePresenter> searchHomePresenterProvider,
      Provider<PostPraisePresenter> postPraisePresenterProvider,
      Provider<FollowUserPresenter> followUserPresenterProvider) {
    return new SearchSummaryFragment_MembersInjector(searchHomePresenterProvider, postPraisePresenterProvider, followUserPresenterProvider);
  }

  @Override
  public void injectMembers(SearchSummaryFragment instance) {
    // mPresenter is declared in BaseFragment, so its own injector sets it; all three fields are
    // filled before the fragment can use any of them.
    BaseFragment_MembersInjector.injectMPresenter(instance, searchHomePresenterProvider.get());
    injectPostPraisePresenter(instance, postPraisePresenterProvider.get());
    injectFollowUserPresenter(instance, followUserPresenterProvider.get());
  }

  public static void injectPostPraisePresenter(SearchSummaryFragment instance,
      PostPraisePresenter postPraisePresenter) {
    instance.postPraisePresenter = postPraisePresenter;
  }

  public static void injectFollowUserPresenter(SearchSummaryFragment instance,
      FollowUserPresenter followUserPresenter) {
    instance.followUserPresenter = followUserPresenter;
  }
}
