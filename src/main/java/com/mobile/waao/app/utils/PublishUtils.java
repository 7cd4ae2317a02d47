/*
 * Starts the post-publishing flow and the image pickers used by it and other screens. publish
 * checks login, then phone binding, then drafts. An existing draft is offered in a dialog that
 * either reopens it in PostPublishActivity or deletes all drafts and opens the media picker. The
 * pickers are ImagePicker builders that share WaaoPresenter. pickImages hands its result to
 * CropImagePreviewActivity, pickImagesWithListener to the caller, and pickImagesForPublish only
 * logs the count. TopicActivity's current topic is shared state: it is set before picking when a
 * topic is given, and cleared when a draft is reopened or the draft list is empty.
 */
package com.mobile.waao.app.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.bytedance.applog.tracker.Tracker;
import com.mobile.waao.R;
import com.mobile.waao.app.database.PublishPostDraftDao;
import com.mobile.waao.app.database.PublishPostDraftData;
import com.mobile.waao.app.launcher.IntentLargeDataCache;
import com.mobile.waao.app.localData.DataCache;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.localData.LoginPendingData;
import com.mobile.waao.app.localData.ZhugeUtil;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.ui.activity.CropImagePreviewActivity;
import com.mobile.waao.mvp.ui.activity.publish.PostPublishActivity;
import com.mobile.waao.mvp.ui.activity.topic.TopicActivity;
import com.mobile.waao.mvp.ui.widget.dialog.DialogUtils;
import com.mobile.waao.mvp.ui.widget.imagePick.style.WaaoPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.bean.selectconfig.MultiSelectConfig;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PublishUtils {

    /**
     * Does nothing when the user is logged in and cropOnly is true. When not logged in, it starts
     * one-click login with a pending "publish_login_action" record. With an unbound phone, it
     * opens SMS binding instead. The topic is used only on the path without drafts.
     */
    public static void publish(Activity activity, boolean cropOnly, boolean hasPostDraft, Topic topic) {
        if (LoginAccount.isLoggedIn()) {
            if (!cropOnly) {
                if (LoginAccount.isLoggedIn() && DataCache.isPhoneUnbound(activity)) {
                    LoginAccount.launchSmsWithBinding(true, true);
                } else {
                    //判断草稿区
                    if (hasPostDraft) {
                        // The query answers through a callback, which is why showDraftDialog first
                        // checks that the activity still exists.
                        PublishPostDraftDao.query((draftDataList) -> {
                            showDraftDialog(activity, draftDataList);

                        });

                    } else {
                        if(topic!=null) {
                            TopicActivity.setCurrentTopic(topic);
                        }
                        pickImagesForPublish(activity);
                    }
                }
            }
        } else {
            LoginAccount.launchOneClickLoginWithPending(true, new LoginPendingData("publish_login_action"));
        }
    }

    private static void showDraftDialog(Activity activity, List<PublishPostDraftData> draftDataList) {
        if (activity.isDestroyed()) {
            return;
        }

        // Only the first draft is shown and reopened. An empty list clears the topic and goes
        // straight to the picker.
        if (draftDataList.size() > 0) {
            ZhugeUtil.getInstance().trackPostPopPageView();
            DialogUtils.showPostDraftDialog(activity, draftDataList.get(0), (draftDialog, which) -> {
                Tracker.onClick(draftDialog, which);
                draftDialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The draft object goes into IntentLargeDataCache, and only the returned key
                    // travels in the Bundle.
                    String key = IntentLargeDataCache.INSTANCE.put(draftDataList.get(0), "PostDraft");
                    Bundle argument = new Bundle();
                    argument.putString("intent_params_large_cache_key", key);
                    TopicActivity.clearCurrentTopic();
                    PostPublishActivity.launch(activity, argument);
                    ZhugeUtil.getInstance().trackPostPopPageBtn("确认");
                } else {
                    //点击取消
                    //删除草稿箱
                    PublishPostDraftDao.deleteAll();
                    pickImagesForPublish(activity);
                    ZhugeUtil.getInstance().trackPostPopPageBtn("取消");
                }
            });
        } else {
            TopicActivity.clearCurrentTopic();
            pickImagesForPublish(activity);
        }
    }

    /**
     * Opens an image-only picker with four columns and the original option on, passing GIF, WEBP
     * and BMP to filterMimeTypes. A non-empty result goes to CropImagePreviewActivity starting at
     * position 0, with the values 1 and 1021. An empty result does nothing.
     */
    public static void pickImages(Activity activity, ArrayList<ImageItem> selected, int maxImageCount) {
        ImagePicker.withMulti(new WaaoPresenter())
                .setMaxCount(maxImageCount)
                .setColumnCount(4)
                .setMimeTypes(MimeType.ofImage())
                .filterMimeTypes(MimeType.GIF, MimeType.WEBP, MimeType.BMP)
                .setShowCamera(false)
                .setPreview(true)
                .setDefaultOriginal(true)
                .setSelectMode(MultiSelectConfig.MODE_MULTI).setShowOriginal(true)
                .pick(activity, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        if (items.size() > 0) {
                            CropImagePreviewActivity.start(activity, 1, items, 0, 1021, "");
                        }
                    }
                });

    }

    /**
     * Opens CropImagePreviewActivity directly on given images, with the values 4 and 1023 and the
     * caller's crop size.
     */
    public static void cropImages(Activity activity, ArrayList<ImageItem> images, int defaultPosition, String cropSize) {
        CropImagePreviewActivity.start(activity, 4, images, defaultPosition, 1023, cropSize);
    }

    /**
     * Allows up to 9 items of all media types, with GIF passed to filterMimeTypes. Videos are
     * bounded from 3 seconds to 5 minutes, given in milliseconds. The picker opens with slide-in
     * animations. The completion listener only logs how many items were picked.
     */
    public static void pickImagesForPublish(Activity activity) {
        ImagePicker.withMulti(new WaaoPresenter())
                .setMaxCount(9)
                .setColumnCount(4)
                .setMimeTypes(MimeType.ofAll())
                .filterMimeTypes(MimeType.GIF)
                .setShowCamera(false)
                .setPreview(true)
                .setCanPreviewVideo(true)
                .setSinglePickImageOrVideoType(false)
                .setShowCameraInAllMedia(false)
                .setSinglePickAutoComplete(false)
                .setVideoSinglePickAndAutoComplete(false)
                .setShowOriginal(false)
                .setVideoSinglePick(false)
                .setSelectMode(MultiSelectConfig.MODE_MULTI)
                .setMaxVideoDuration(5 * 60 * 1000L)
                .setMinVideoDuration(3 * 1000L)
                .setLastImageList(null)
                .setShieldImageList(null)
                .pick(activity, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        Timber.d("HBO:onImagePickComplete:" + items.size());
                    }
                }, R.anim.activity_slide_bottom_in, R.anim.activity_fake_y_anim);

    }

    /**
     * Allows up to 9 images in chat-picker mode, with the camera shown among the media. The
     * caller's listener receives the result, and the picker uses the same animations as
     * pickImagesForPublish.
     */
    public static void pickImagesWithListener(Activity activity, OnImagePickCompleteListener onImagePickComplete) {

        ImagePicker.withMulti(new WaaoPresenter())
                .setMaxCount(9)
                .setColumnCount(4)
                .setMimeTypes(MimeType.ofImage())
                .setShowCamera(false)
                .setPreview(true)
                .setCanPreviewVideo(false)
                .setSinglePickImageOrVideoType(true)
                .setShowCameraInAllMedia(true)
                .setSinglePickAutoComplete(false)
                .setVideoSinglePickAndAutoComplete(false)
                .setShowOriginal(false)
                .setVideoSinglePick(false)
                .setSelectMode(MultiSelectConfig.MODE_MULTI)
                .setChatPicker(true)
                .setMultiFragment(false)
                .pick(activity, onImagePickComplete, R.anim.activity_slide_bottom_in, R.anim.activity_fake_y_anim);
    }
}
