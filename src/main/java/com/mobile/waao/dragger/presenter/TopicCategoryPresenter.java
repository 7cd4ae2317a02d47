package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ThrowableUtils;
import com.mobile.waao.R;
import com.mobile.waao.dragger.contract.TopicCategoryContract;
import com.mobile.waao.mvp.model.entity.response.TopicListRep;

import android.text.TextUtils;

import javax.inject.Inject;

@ActivityScope
public class TopicCategoryPresenter extends BasePresenter<TopicCategoryContract.Model, TopicCategoryContract.View> {

    /**
     * Paging cursor from the last successful response; null before the first one. It is set only
     * on success, so an error keeps the previous cursor.
     */
    private String cursor = null;

    /** Category of the last request; the cursor belongs to it. */
    private String cursorCategory = null;

    @Inject
    public TopicCategoryPresenter(TopicCategoryContract.Model model, TopicCategoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadTopics(boolean isRefresh, String category) {
        // The page size is fixed at 10. A refresh or a new category starts again from the first page;
        // otherwise the request sends whatever cursor the last success stored.
        if (isRefresh || !TextUtils.equals(category, this.cursorCategory)) {
            this.cursor = null;
        }
        this.cursorCategory = category;
        request("queryTopicList",
                mModel.loadTopicsByCategory(category, this.cursor, 10),
                rep -> onTopicListResponse(isRefresh, rep),
                t -> onTopicListError(t));
    }

    private void onTopicListResponse(boolean isRefresh, TopicListRep rep) throws Exception {
        if (rep.isSuccess()) {
            // The view receives the new cursor before the field is updated.
            mRootView.showTopicList(isRefresh, rep.getData().getDataList(), rep.getData().cursor);
            this.cursor = rep.getData().cursor;
        } else {
            mRootView.showErrorMessage(rep.getMsg());
        }

        mRootView.hideLoading();
    }

    private void onTopicListError(Throwable rep) throws Exception {
        // ThrowableUtils decides which errors get the connection text; every other error gets the
        // literal load-failed text. hideLoading() follows in both cases.
        if (ThrowableUtils.isNetworkError(rep)) {
            String message = mRootView.getHostActivity().getString(R.string.STRID_connect_exception);
            mRootView.showErrorMessage(message);
        } else {
            mRootView.showErrorMessage("数据加载失败");
        }
        mRootView.hideLoading();
    }

}
