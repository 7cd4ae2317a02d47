package com.mobile.waao.mvp.ui.fragment.post;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.FollowUserPresenter;
import com.mobile.waao.dragger.presenter.PostDetailPresenter;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostImageDetailFragment_MembersInjector implements MembersInjector<PostImageDetailFragment> {
    private final Provider<PostDetailPresenter> postDetailPresenterProvider;

    private final Provider<PostPraisePresenter> postPraisePresenterProvider;

    private final Provider<FollowUserPresenter> followUserPresenterProvider;

    public PostImageDetailFragment_MembersInjector(Provider<PostDetailPresenter> postDetailPresenterProvider, Provider<PostPraisePresenter> postPraisePresenterProvider, Provider<FollowUserPresenter> followUserPresenterProvider) {
        this.postDetailPresenterProvider = postDetailPresenterProvider;
        this.postPraisePresenterProvider = postPraisePresenterProvider;
        this.followUserPresenterProvider = followUserPresenterProvider;
    }

    /**
     * The praise provider comes before the follow provider here, so callers must not pass them in
     * the web detail injector's order.
     */
    public static MembersInjector<PostImageDetailFragment> create(Provider<PostDetailPresenter> postDetailPresenterProvider, Provider<PostPraisePresenter> postPraisePresenterProvider, Provider<FollowUserPresenter> followUserPresenterProvider) {
        return new PostImageDetailFragment_MembersInjector(postDetailPresenterProvider, postPraisePresenterProvider, followUserPresenterProvider);
    }

    @Override
    public void injectMembers(PostImageDetailFragment instance) {
        injectFragment(instance);
    }

    /**
     * Each provider's get() runs once per call, so a second call on the same fragment overwrites
     * all three fields with whatever the providers return then.
     */
    public void injectFragment(PostImageDetailFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, postDetailPresenterProvider.get());
        injectPostPraisePresenter(instance, postPraisePresenterProvider.get());
        injectFollowUserPresenter(instance, followUserPresenterProvider.get());
    }

    /**
     * Static, so the field can be set without building an injector; the fragment field must be
     * visible within this package.
     */
    public static void injectPostPraisePresenter(PostImageDetailFragment instance, PostPraisePresenter postPraisePresenter) {
        instance.postPraisePresenter = postPraisePresenter;
    }

    public static void injectFollowUserPresenter(PostImageDetailFragment instance, FollowUserPresenter followUserPresenter) {
        instance.followUserPresenter = followUserPresenter;
    }
}
