/*
 * Dagger members injector that fills SearchAccountFragment's two presenter fields from providers.
 * create and the constructor only store the providers; injectMembers later calls get() on each and
 * writes the results, mPresenter through the base fragment's injector and followUserPresenter
 * through the static setter.
 */
package com.mobile.waao.mvp.ui.fragment.search;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.SearchAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAccountFragment_MembersInjector implements MembersInjector<SearchAccountFragment> {
    private final Provider<SearchAccountPresenter> searchAccountPresenterProvider;
    private final Provider<FollowUserPresenter> followUserPresenterProvider;

    public SearchAccountFragment_MembersInjector(Provider<SearchAccountPresenter> searchAccountPresenterProvider, Provider<FollowUserPresenter> followUserPresenterProvider) {
        this.searchAccountPresenterProvider = searchAccountPresenterProvider;
        this.followUserPresenterProvider = followUserPresenterProvider;
    }

    public static MembersInjector<SearchAccountFragment> create(Provider<SearchAccountPresenter> searchAccountPresenterProvider, Provider<FollowUserPresenter> followUserPresenterProvider) {
        return new SearchAccountFragment_MembersInjector(searchAccountPresenterProvider, followUserPresenterProvider);
    }

    /**
     * Injects the presenters into the {@link SearchAccountFragment}.
     */

    public void injectFragment(SearchAccountFragment instance) {
        // mPresenter is set before followUserPresenter; each get() returns whatever instance the
        // provider's binding supplies for this injection.
        BaseFragment_MembersInjector.injectMPresenter(instance, searchAccountPresenterProvider.get());
        injectFollowUserPresenter(instance, followUserPresenterProvider.get());
    }


    /**
     * Assigns the field directly, which works because the fragment's field is not private and both
     * classes share a package.
     */
    public static void injectFollowUserPresenter(SearchAccountFragment instance, FollowUserPresenter followUserPresenter) {
        instance.followUserPresenter = followUserPresenter;
    }


    @Override
    public void injectMembers(SearchAccountFragment instance) {
        injectFragment(instance);
    }
}
