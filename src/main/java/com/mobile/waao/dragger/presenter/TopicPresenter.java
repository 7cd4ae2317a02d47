/*
 * Fetches a topic's details and toggles whether the user follows that topic. Each action hands a
 * model call to the inherited request helper, along with a success handler and an error handler.
 * The view is updated only when a response reports success, and request errors are dropped.
 * toggleFollow reads the public topic field, so callers must assign it first.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.dragger.contract.TopicContract;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.TopicDetailRep;

import javax.inject.Inject;

@ActivityScope
public class TopicPresenter extends BasePresenter<TopicContract.Model, TopicContract.View> {
    
    /**
     * toggleFollow reads the id and the current follow state from this field. Nothing in this
     * class assigns it.
     */
    public Topic topic;
    
    @Inject
    public TopicPresenter(TopicContract.Model model, TopicContract.View rootView) {
        super(model, rootView);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    public void loadTopicDetail(int topicId) {
        request("getTopicDetail",
                mModel.loadTopicDetail(topicId),
                this::onTopicDetailLoaded,
                TopicPresenter::onTopicDetailError);
    }
    
    /**
     * The detail is shown only when the response succeeds and carries data. Otherwise the view is
     * left as it was.
     */
    private void onTopicDetailLoaded(TopicDetailRep rep) throws Exception {
        if (rep.isSuccess() && rep.getData() != null) {
            mRootView.showTopicDetail(rep.getData());
        }
    }
    
    private static void onTopicDetailError(Throwable throwable) throws Exception {
        // 忽略请求错误
    }
    
    public void toggleFollow() {
        // Without a topic there is no id or current state to invert, so the call does nothing.
        if (topic == null) {
            return;
        }
        
        final int  topicId = topic.topicID;
        // Captured as final so the success handler reports the state that was requested. For
        // example, an unfollowed topic gives follow = true, which leads to showFollowState(true)
        // and the first toast text.
        final boolean follow = !topic.isFollowed();
        
        request("setTopicFollow",
                mModel.followTopic(topicId, follow),
                response -> onFollowResult(follow, response),
                TopicPresenter::onFollowError);
    }
    
    private void onFollowResult(boolean follow, BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            mRootView.showFollowState(follow);
            String message = follow ? "可在“关注页”查看" : "已取消关注";
            HintUtils.showToast(mRootView.getHostActivity(), message);
        }
    }
    
    private static void onFollowError(Throwable throwable) throws Exception {
        // 忽略请求错误
    }
}
