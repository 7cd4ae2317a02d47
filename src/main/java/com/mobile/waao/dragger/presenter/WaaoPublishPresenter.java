/*
 * Fetches topic suggestions for a set of tags and publishes a post. Each action goes through the
 * inherited request helper with a success handler and an error handler. Suggestions reach the view
 * only on success, and their request errors are dropped. A publish reply is routed to one of two
 * view callbacks depending on its outcome.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.dragger.contract.WaaoPublishContract;
import com.mobile.waao.mvp.model.bean.account.AtAccount;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class WaaoPublishPresenter extends BasePresenter<WaaoPublishContract.Model, WaaoPublishContract.View> {
    
    @Inject
    public WaaoPublishPresenter(WaaoPublishContract.Model model, WaaoPublishContract.View rootView) {
        super(model, rootView);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    public void getRecommendTopics(ArrayList<String> tags) {
        // The tag list goes to getSuggestTopicList as given, under the request tag
        // getRecommendTopics.
        request("getRecommendTopics",
                mModel.getSuggestTopicList(tags),
                this::onRecommendTopicsLoaded,
                WaaoPublishPresenter::onRecommendTopicsError);
    }
    
    private void onRecommendTopicsLoaded(SuggestTopicListRep rep) throws Exception {
        // getData() must be non-null on success. The list inside it is passed on without a null
        // check.
        if (rep.isSuccess()) {
            mRootView.showTopics(rep.getData().getDataList());
        }
    }
    
    private static void onRecommendTopicsError(Throwable throwable) throws Exception {
        // 忽略请求错误
    }
    
    public void editPostImage(int channelID, String content, String categoryTags, ArrayList<AtAccount> atAccounts) {
        // All four arguments go straight to publishPost, and the request tag is EditPostImage.
        request("EditPostImage",
                mModel.publishPost(channelID, content, categoryTags, atAccounts),
                response -> onEditPostResult(response),
                this::onEditPostError);
    }
    
    private void onEditPostResult(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            mRootView.clearInput();
        } else {
            mRootView.onPublishSuccess();
        }
    }
    
    private void onEditPostError(Throwable throwable) throws Exception {
        mRootView.onPublishSuccess();
    }
}
