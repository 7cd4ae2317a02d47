/*
 * Reports user actions, such as viewing a recommendation or sharing a post, to the server through
 * the model's uploadDailyTask call. The two shortcut methods fill intervals and commentId with -1,
 * and every call logs the action and post id before it issues the request. Neither callback
 * touches the view, so callers get no feedback on success or failure.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.dragger.contract.DailyTaskUploadContract;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;

import javax.inject.Inject;

import timber.log.Timber;

public class DailyTaskUploadPresenter
    extends BasePresenter<DailyTaskUploadContract.Model, DailyTaskUploadContract.View> {
  /**
   * Action keys passed as the first argument of uploadDailyTask.
   */
  public static final String SHARE_POST_ACTION = "share_post";
  public static final String VIEW_RCMD_ACTION = "view_rcmd";

  @Inject public DailyTaskUploadPresenter(DailyTaskUploadContract.Model model,
      DailyTaskUploadContract.View rootView) {
    super(model, rootView);
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  public void viewRecommend(int postId) {
    uploadAction(VIEW_RCMD_ACTION, postId, -1, -1);
  }

  public void sharePost(int postId) {
    uploadAction(SHARE_POST_ACTION, postId, -1, -1);
  }

  /**
   * The request tag is the same fixed string for every action type.
   */
  public void uploadAction(String action, int postId, int intervals, int commentId) {
    Timber.d("DailyTaskUploadPresenter: action=" + action + " postID=" + postId);
    request("uploadUserAction",
        mModel.uploadDailyTask(action, postId,
            intervals, commentId),
        baseResponse -> handleResponse(baseResponse), DailyTaskUploadPresenter::handleError);
  }

  private static void handleResponse(BaseResponse baseResponse) throws Exception {
    baseResponse.isSuccess();
  }

  private static void handleError(Throwable throwable) throws Exception {
  }
}
