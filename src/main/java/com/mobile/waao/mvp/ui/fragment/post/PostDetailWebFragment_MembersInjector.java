/*
 * Supplies a PostDetailWebFragment with its three presenters, taken from Dagger providers. The
 * providers are stored at construction. injectMembers hands off to injectFragment, which calls
 * get() on each provider once. It then stores the detail presenter through
 * BaseFragment_MembersInjector.injectMPresenter and writes the follow and praise presenters
 * straight into the fragment's own fields. The static inject methods do the same single-field
 * writes without needing an injector instance.
 */
package com.mobile.waao.mvp.ui.fragment.post;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.PostDetailPresenter;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailWebFragment_MembersInjector implements MembersInjector<PostDetailWebFragment> {
    private final Provider<PostDetailPresenter> postDetailPresenterProvider;

    private final Provider<FollowUserPresenter> followUserPresenterProvider;

    private final Provider<PostPraisePresenter> postPraisePresenterProvider;

    public PostDetailWebFragment_MembersInjector(Provider<PostDetailPresenter> postDetailPresenterProvider, Provider<FollowUserPresenter> followUserPresenterProvider, Provider<PostPraisePresenter> postPraisePresenterProvider) {
        this.postDetailPresenterProvider = postDetailPresenterProvider;
        this.followUserPresenterProvider = followUserPresenterProvider;
        this.postPraisePresenterProvider = postPraisePresenterProvider;
    }

    /**
     * Only forwards to the constructor, so the argument order (detail, follow, praise) has to
     * match it exactly.
     */
    public static MembersInjector<PostDetailWebFragment> create(Provider<PostDetailPresenter> postDetailPresenterProvider, Provider<FollowUserPresenter> followUserPresenterProvider, Provider<PostPraisePresenter> postPraisePresenterProvider) {
        return new PostDetailWebFragment_MembersInjector(postDetailPresenterProvider, followUserPresenterProvider, postPraisePresenterProvider);
    }

    @Override
    public void injectMembers(PostDetailWebFragment instance) {
        injectFragment(instance);
    }

    /**
     * Each call asks every provider for a value, so whether fragments share a presenter is decided
     * by the provider's scope, not here.
     */
    public void injectFragment(PostDetailWebFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, postDetailPresenterProvider.get());
        injectFollowUserPresenter(instance, followUserPresenterProvider.get());
        injectPostPraisePresenter(instance, postPraisePresenterProvider.get());
    }

    /**
     * Direct field assignment requires followUserPresenter to be non-private in the fragment,
     * which shares this package.
     */
    public static void injectFollowUserPresenter(PostDetailWebFragment instance, FollowUserPresenter followUserPresenter) {
        instance.followUserPresenter = followUserPresenter;
    }

    public static void injectPostPraisePresenter(PostDetailWebFragment instance, PostPraisePresenter postPraisePresenter) {
        instance.postPraisePresenter = postPraisePresenter;
    }
}
