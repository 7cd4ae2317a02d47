/*
 * Searches topics by keyword and shows the matches. The model's search call goes to the inherited
 * request helper. Only a successful response whose data list is non-null reaches the view.
 * Failures and request errors are ignored.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.dragger.contract.TopicSelectContract;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;

import javax.inject.Inject;

@ActivityScope
public class TopicSelectPresenter extends BasePresenter<TopicSelectContract.Model, TopicSelectContract.View> {
    
    @Inject
    public TopicSelectPresenter(TopicSelectContract.Model model, TopicSelectContract.View rootView) {
        super(model, rootView);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    public void searchSuggest(String keyword) {
        // The fixed value 10 is passed to searchTopics together with each keyword.
        request("searchSuggest",
                mModel.searchTopics(keyword, 10),
                this::onSuggestLoaded,
                TopicSelectPresenter::onSearchError);
    }
    
    private void onSuggestLoaded(SuggestTopicListRep rep) throws Exception {
        // getData() is dereferenced before the check, so a successful response must carry a data
        // object. Only the list inside it is tested for null.
        if (rep.isSuccess() && rep.getData().getDataList() != null) {
            mRootView.showTopics(rep.getData().getDataList());
        }
    }
    
    private static void onSearchError(Throwable throwable) throws Exception {
        // 忽略请求错误
    }
}
