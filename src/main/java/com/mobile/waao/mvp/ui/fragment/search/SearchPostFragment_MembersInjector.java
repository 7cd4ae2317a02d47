/*
 * Dagger members injector that fills SearchPostFragment's two presenters. Providers are kept from
 * create or the constructor, and injectMembers calls get() on each, setting mPresenter through the
 * base fragment's injector and postPraisePresenter through the static setter.
 */
package com.mobile.waao.mvp.ui.fragment.search;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.dragger.presenter.SearchPostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPostFragment_MembersInjector implements MembersInjector<SearchPostFragment> {
    private final Provider<SearchPostPresenter> searchPostPresenterProvider;
    private final Provider<PostPraisePresenter> postPraisePresenterProvider;

    public SearchPostFragment_MembersInjector(Provider<SearchPostPresenter> searchPostPresenterProvider, Provider<PostPraisePresenter> postPraisePresenterProvider) {
        this.searchPostPresenterProvider = searchPostPresenterProvider;
        this.postPraisePresenterProvider = postPraisePresenterProvider;
    }

    public static MembersInjector<SearchPostFragment> create(Provider<SearchPostPresenter> searchPostPresenterProvider, Provider<PostPraisePresenter> postPraisePresenterProvider) {
        return new SearchPostFragment_MembersInjector(searchPostPresenterProvider, postPraisePresenterProvider);
    }

    /**
     * Injects the presenters into the {@link SearchPostFragment}.
     */

    public void injectFragment(SearchPostFragment instance) {
        // The search presenter goes in first, then the praise presenter; each get() yields
        // whatever the provider's binding supplies.
        BaseFragment_MembersInjector
                .injectMPresenter(
                        instance, searchPostPresenterProvider.get());
        injectPostPraisePresenter(instance, postPraisePresenterProvider.get());
    }


    /**
     * Writes the field directly, which works because it is not private and both classes share a
     * package.
     */
    public static void injectPostPraisePresenter(SearchPostFragment instance, PostPraisePresenter postPraisePresenter) {
        instance.postPraisePresenter = postPraisePresenter;
    }


    @Override
    public void injectMembers(SearchPostFragment instance) {
        injectFragment(instance);
    }
}
