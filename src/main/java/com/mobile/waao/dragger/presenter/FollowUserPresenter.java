/*
 * Follows and unfollows users and changes topic follows, reporting outcomes to the view, to
 * FollowEventCenter or TopicFollowEvent, and through toasts. Both entity entry points unpack their
 * fields into toggleFollowUser, which chooses by followState. States 0 and 2 send a follow request
 * at once. States 1 and 3 first show an UnFollowUserDialog and unfollow only when the positive
 * button is pressed. A successful follow moves 0 to 1 and 2 to 3. A successful unfollow moves 1 to
 * 0 and any other state to 2. Analytics tracking runs only when from is non-empty.
 */
package com.mobile.waao.dragger.presenter;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.bytedance.applog.tracker.Tracker;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.R;
import com.mobile.waao.app.App;
import com.mobile.waao.app.eventbus.FollowEventCenter;
import com.mobile.waao.app.eventbus.TopicFollowEvent;
import com.mobile.waao.app.localData.ZhugeUtil;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.dragger.contract.FollowUserContract;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.AccountProfile;
import com.mobile.waao.mvp.model.entity.RecommendUser;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.ui.widget.dialog.UnFollowUserDialog;

import java.net.ConnectException;

import javax.inject.Inject;

public class FollowUserPresenter extends BasePresenter<FollowUserContract.Model,
        FollowUserContract.View> {

    @Inject
    public FollowUserPresenter(FollowUserContract.Model model, FollowUserContract.View view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void followRecommendUser(RecommendUser recommendUser, String from) {
        toggleFollowUser(recommendUser.apID, recommendUser.apName, recommendUser.apAvatar,
                recommendUser.followState, from);
    }

    public void followAccountProfile(AccountProfile accountProfile, String from) {
        toggleFollowUser(accountProfile.apID, accountProfile.apName, accountProfile.apAvatar,
                accountProfile.followState, from);
    }

    /**
     * Any other followState, such as 4, hits the default branch and nothing is sent or shown.
     */
    public void toggleFollowUser(int userID, String userName, String avatar, int followState, String from) {

        switch (followState) {
            case 0:
            case 2: {
                if (!TextUtils.isEmpty(from)) {
                    // The state recorded is the one before the change, here 0 or 2.
                    ZhugeUtil.getInstance().trackSubscribe(from, userID, followState);
                }
                sendFollowRequest(userID, followState);
                break;
            }
            case 1:
            case 3: {
                final UnFollowUserDialog dialog = new UnFollowUserDialog(mRootView.getActivity());
                // The dialog content and button listener are set up in the show listener, so they
                // run once show() has been called.
                dialog.setOnShowListener(dialogInterface -> prepareUnFollowDialog(dialog, userName, avatar, from, userID, followState, dialogInterface));
                dialog.show();
                break;
            }
            default:
                break;
        }
    }

    private void prepareUnFollowDialog(UnFollowUserDialog dialog, String userName, String avatar, String from, int userID, int followState,
                                       DialogInterface dialogInterface) {
        dialog.showContent(userName, avatar);
        dialog.setOnButtonClickListener((dialog1, which) -> {
            // The click is passed to Tracker before the dialog is dismissed. Any button other than
            // positive only closes the dialog.
            Tracker.onClick(dialog1, which);
            dialog1.dismiss();
            if (which == DialogInterface.BUTTON_POSITIVE) {
                if (!TextUtils.isEmpty(from)) {
                    ZhugeUtil.getInstance().trackSubscribe(from, userID, followState);
                }
                // Passing true here makes a confirmed unfollow also go to FollowEventCenter.
                sendUnFollowRequest(userID, followState, true);
            }
        });
    }

    private void sendFollowRequest(int userID, int followState) {
        request("followUser", mModel.followUser(userID),
                response -> {
                    if (response.isSuccess()) {
                        // Example: state 0 becomes 1 and shows the success toast, while state 2
                        // becomes 3 with no toast. Any state other than 0 takes the second branch.
                        if (followState == 0) {
                            FollowEventCenter.follow(userID, 1);
                            mRootView.showFollowSuccess(userID, 1);
                            HintUtils.showToast(App.getInstance(), "关注成功");
                        } else {
                            FollowEventCenter.follow(userID, 3);
                            mRootView.showFollowSuccess(userID, 3);
                        }
                    } else {
                        mRootView.showFollowError(response.getMsg());
                    }
                },
                e -> {
                    if (e instanceof ConnectException) {
                        String msg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
                        mRootView.showFollowError(msg);
                    } else {
                        mRootView.showFollowError("关注失败");
                    }
                });
    }

    /**
     * Public so callers can unfollow without the dialog. showHint only decides whether
     * FollowEventCenter.unfollow is called; the view is updated either way.
     */
    public void sendUnFollowRequest(int userID, int followState, boolean showHint) {
        request("unFollowUser", mModel.unfollowUser(userID),
                response -> {
                    if (response.isSuccess()) {
                        // Example: state 1 becomes 0, and state 3, or any value other than 1,
                        // becomes 2.
                        if (followState == 1) {
                            if (showHint) {
                                FollowEventCenter.unfollow(userID, 0);
                            }
                            mRootView.showUnfollowSuccess(userID, 0);
                        } else {
                            if (showHint) {
                                FollowEventCenter.unfollow(userID, 2);
                            }
                            mRootView.showUnfollowSuccess(userID, 2);
                        }
                    } else {
                        mRootView.showUnfollowError(response.getMsg());
                    }
                },
                e -> {
                    if (e instanceof ConnectException) {
                        String msg = mRootView.getActivity().getString(R.string.STRID_connect_exception);
                        mRootView.showUnfollowError(msg);
                    } else {
                        mRootView.showUnfollowError("取消关注失败");
                    }
                });
    }

    public void setTopicFollow(boolean isFollow, Topic topic) {
        // A null topic returns without sending any request.
        if (topic == null) {
            return;
        }
        int topicId = topic.topicID;
        // isFollow is the current state, so the sent flag is its opposite. For example, true sends
        // false, and on success the toast shows the unfollow text.
        boolean topicFlag = !isFollow;    //取反
        request("setTopicFollow",
                mModel.followUserWithState(topicId, topicFlag),
                response -> {
                    // A failed response shows nothing and posts no event.
                    if (response.isSuccess()) {
                        TopicFollowEvent.postTopicFollow(topic.topicID, topic.topicName, topicFlag);
                        HintUtils.showToast(mRootView.getActivity(), topicFlag ? "可在“关注页”查看" : "已取消关注");
                    }
                },
                FollowUserPresenter::ignoreError);
    }

    /**
     * Used only by setTopicFollow, whose request errors end here with no log or view feedback.
     */
    private static void ignoreError(Throwable e) throws Exception {
    }
}
