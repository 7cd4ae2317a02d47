package com.mobile.waao.mvp.ui.fragment.post;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.PostListPresenter;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostListFragment_MembersInjector implements MembersInjector<PostListFragment> {
    private final Provider<PostListPresenter> postListPresenterProvider;

    private final Provider<PostPraisePresenter> postPraisePresenterProvider;

    private final Provider<FollowUserPresenter> followUserPresenterProvider;

    public PostListFragment_MembersInjector(Provider<PostListPresenter> postListPresenterProvider, Provider<PostPraisePresenter> postPraisePresenterProvider, Provider<FollowUserPresenter> followUserPresenterProvider) {
        this.postListPresenterProvider = postListPresenterProvider;
        this.postPraisePresenterProvider = postPraisePresenterProvider;
        this.followUserPresenterProvider = followUserPresenterProvider;
    }

    /**
     * Same order as the constructor: list, praise, follow.
     */
    public static MembersInjector<PostListFragment> create(Provider<PostListPresenter> postListPresenterProvider, Provider<PostPraisePresenter> postPraisePresenterProvider, Provider<FollowUserPresenter> followUserPresenterProvider) {
        return new PostListFragment_MembersInjector(postListPresenterProvider, postPraisePresenterProvider, followUserPresenterProvider);
    }

    @Override
    public void injectMembers(PostListFragment instance) {
        injectFragment(instance);
    }

    /**
     * The list presenter fills the shared base presenter slot, unlike the detail injectors, which
     * put a PostDetailPresenter there.
     */
    public void injectFragment(PostListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, postListPresenterProvider.get());
        injectPostPraisePresenter(instance, postPraisePresenterProvider.get());
        injectFollowUserPresenter(instance, followUserPresenterProvider.get());
    }

    public static void injectPostPraisePresenter(PostListFragment instance, PostPraisePresenter postPraisePresenter) {
        instance.postPraisePresenter = postPraisePresenter;
    }

    /**
     * Writes only the field; nothing here checks for null, so a null argument leaves the field
     * null.
     */
    public static void injectFollowUserPresenter(PostListFragment instance, FollowUserPresenter followUserPresenter) {
        instance.followUserPresenter = followUserPresenter;
    }
}
