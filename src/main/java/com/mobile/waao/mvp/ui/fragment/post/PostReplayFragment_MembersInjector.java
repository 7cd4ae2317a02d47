package com.mobile.waao.mvp.ui.fragment.post;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mobile.waao.dragger.presenter.PostPraisePresenter;
import com.mobile.waao.dragger.presenter.PostReplayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostReplayFragment_MembersInjector implements MembersInjector<PostReplayFragment> {
    private final Provider<PostReplayPresenter> postReplayPresenterProvider;

    private final Provider<PostPraisePresenter> postPraisePresenterProvider;

    public PostReplayFragment_MembersInjector(Provider<PostReplayPresenter> postReplayPresenterProvider, Provider<PostPraisePresenter> postPraisePresenterProvider) {
        this.postReplayPresenterProvider = postReplayPresenterProvider;
        this.postPraisePresenterProvider = postPraisePresenterProvider;
    }

    public static MembersInjector<PostReplayFragment> create(Provider<PostReplayPresenter> postReplayPresenterProvider, Provider<PostPraisePresenter> postPraisePresenterProvider) {
        return new PostReplayFragment_MembersInjector(postReplayPresenterProvider, postPraisePresenterProvider);
    }

    @Override
    public void injectMembers(PostReplayFragment instance) {
        injectFragment(instance);
    }

    /**
     * Order is replay presenter then praise presenter; each get() runs on every call.
     */
    public void injectFragment(PostReplayFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, postReplayPresenterProvider.get());
        injectPostPraisePresenter(instance, postPraisePresenterProvider.get());
    }

    /**
     * The method name says PostPraisePresenter, but the field written is praisePresenter, so
     * renaming the fragment field must be matched here.
     */
    public static void injectPostPraisePresenter(PostReplayFragment instance, PostPraisePresenter praisePresenter) {
        instance.praisePresenter = praisePresenter;
    }
}
