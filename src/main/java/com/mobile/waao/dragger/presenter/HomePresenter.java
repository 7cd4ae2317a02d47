/*
 * Publishes a video post in the background and also runs a one-time session auto-login and a fetch
 * of effect settings. handleIntent reads the post details from intent extras. When a thumbnail
 * path is present, it creates the upload task and chains two requests: first an image upload
 * token, then a video upload token. On success the tokens go to
 * AlivcVideoPublishTask.startPublish. The task reports back through MyUploadCompleteListener,
 * whose success callback creates the post with publishVideoPost2. Progress is broadcast as
 * PublishProgressInBackgroundEvent keyed by the thumbnail path. The App restart-pending flag stays
 * set from the start of the token chain until an event with progress 100 or published true is
 * posted.
 */
package com.mobile.waao.dragger.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.aliyun.svideo.base.AliyunSvideoActionConfig;
import com.aliyun.svideo.base.Constants;
import com.aliyun.svideo.recorder.util.RecordCommon;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.App;
import com.mobile.waao.app.eventbus.PostEventCenter;
import com.mobile.waao.app.eventbus.PublishProgressInBackgroundEvent;
import com.mobile.waao.app.http.EffectService;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.localData.ZhugeUtil;
import com.mobile.waao.app.startup.Common;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.app.utils.PushNotificationUtils;
import com.mobile.waao.app.utils.VersionUtils;
import com.mobile.waao.dragger.contract.HomeContract;
import com.mobile.waao.mvp.model.bean.account.Account;
import com.mobile.waao.mvp.model.bean.account.AtAccount;
import com.mobile.waao.mvp.model.bean.account.GeoLocation;
import com.mobile.waao.mvp.model.bean.publish.ProductLink;
import com.mobile.waao.mvp.model.entity.AliyunResSettingList;
import com.mobile.waao.mvp.model.entity.ImageUploadToken;
import com.mobile.waao.mvp.model.entity.VideoUploadToken;
import com.mobile.waao.mvp.model.entity.response.AliyunResSettingListRep;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.ImageUploadTokenRep;
import com.mobile.waao.mvp.model.entity.response.LoginRep;
import com.mobile.waao.mvp.model.entity.response.VideoUploadTokenRep;
import com.mobile.waao.mvp.ui.activity.publish.WaaoPublishActivity;
import com.mobile.waao.mvp.ui.widget.publish.AlivcVideoPublishTask;
import com.mobile.waao.mvp.ui.widget.publish.OnUploadCompleteListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Tag passed to every LogUtils.debugInfo call in the publish flow.
     */
    private final String logTag = "PublishVideoPost";
    /**
     * Per-publish state: handleIntent fills these fields and the later asynchronous callbacks read
     * them, so each new handleIntent call replaces what those callbacks see.
     */
    private ArrayList<ProductLink> productLinks;
    private ArrayList<AtAccount> atAccounts;
    private String videoTitle;
    private String thumbnailPath;
    private String projectJsonPath;
    private String videoDesc;
    /**
     * Both stay empty until generateOutputPath runs, and each call replaces both.
     */
    private String outputPath = "";
    private String outputFileName = "";
    private String topicName;
    /**
     * Set by onImageUploadToken. requestVideoUploadToken reads tokenImageUrl and publishVideoPost2
     * reads batchUploadId, so both depend on the image-token step having succeeded first.
     */
    private ImageUploadToken imageUploadToken;
    private VideoUploadToken videoUploadToken;
    /**
     * Created lazily by handleIntent and reused by later intents; onDestroy cancels it and clears
     * it.
     */
    private AlivcVideoPublishTask publishTask;
    private Common common;
    /**
     * Subdirectory under the SD card directory where composed videos are written; it is public and
     * static, so every presenter shares it.
     */
    public static String composeDir = "HboWaao/compose/";
    /**
     * autoLogin sets this to true after its first call, so later calls do nothing unless the flag
     * is reset.
     */
    public boolean loginChecked = false;
    private GeoLocation geoLocation;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops an in-flight upload from calling back into a destroyed presenter
        // and view.
        if (publishTask != null) {
            publishTask.cancelPublish();
            publishTask = null;
        }
        if (common != null) {
            common.release();
            common = null;
        }
    }

    public void setUpPublishConfig() {
        generateOutputPath();
        // Needs the view's activity, so call it only while the view is attached; it also
        // regenerates the output path.
        RecordCommon.copyRace(mRootView.getActivity());
        AliyunSvideoActionConfig.getInstance().registerPublishActivity(WaaoPublishActivity.class.getName());
    }

    public void generateOutputPath() {
        // The millisecond prefix gives each call a distinct name, such as
        // <millis>_output_compose_video.mp4.
        this.outputFileName = System.currentTimeMillis() + "_output_compose_video.mp4";

        this.outputPath = Constants.SDCardConstants.getDir(mRootView.getActivity()) + composeDir + outputFileName;
    }


    public void handleIntent(Intent intent) {
        // Optional extras are cleared first, so an intent without product links, location or @
        // users does not inherit the previous post's values.
        productLinks = null;
        atAccounts = null;
        geoLocation = null;
        // A fresh output path per intent keeps a second publish from writing over the first
        // composed file.
        generateOutputPath();
        thumbnailPath = intent.getStringExtra("svideo_thumbnail");
        videoDesc = intent.getStringExtra("svideo_describe");
        videoTitle = intent.getStringExtra("svideo_title");
        topicName = intent.getStringExtra("svideo_topic_name");
        projectJsonPath = intent.getStringExtra("project_json_path");
//拿到产品链接ProductLink
        if (intent.hasExtra("svideo_topic_product_link")) {
            // The TypeToken keeps the ArrayList<ProductLink> element type, so Gson builds
            // ProductLink objects rather than generic maps.
            productLinks = GsonUtils.fromJson(intent.getStringExtra("svideo_topic_product_link"), new TypeToken<ArrayList<ProductLink>>() {
            }.getType());
        }
//拿到地理位置信息
        if (intent.hasExtra("geo_location")) {
            geoLocation = GsonUtils.fromJson(intent.getStringExtra("geo_location"), GeoLocation.class);
        }
//拿到@列表
        if (intent.hasExtra("at_users")) {
            atAccounts = GsonUtils.fromJson(intent.getStringExtra("at_users"), new TypeToken<ArrayList<AtAccount>>() {
            }.getType());
        }

        LogUtils.debugInfo(logTag, "NEW INTENT:mThumbnailPath:" + thumbnailPath
                + "\nmVideoDesc:" + videoDesc
                + "\nmVideoTitle:" + videoTitle
                + "\nmProductLink" + productLinks
                + "\nmVideoTopicName:" + topicName
                + "\nmConfigPath:" + projectJsonPath
        );

        // Only an intent with a non-empty thumbnail path starts a publish; any other intent only
        // resets and reloads the fields above.
        if (!TextUtils.isEmpty(thumbnailPath)) {
            // An existing task is reused with its listener; only a new task posts the initial
            // progress-0 event.
            if (publishTask == null) {
                startPublishTask();
            }
            // Set before the token chain starts and cleared by postProgressEvent when the publish
            // ends.
            App.getInstance().setRestartPending(true);
            requestImageUploadToken();
        }
    }

    private void startPublishTask() {
        publishTask = new AlivcVideoPublishTask(mRootView.getActivity());
        publishTask.setUploadCompleteListener(new MyUploadCompleteListener(mRootView.getActivity()));
        postProgressEvent(thumbnailPath, 0, false);
    }

    private void postProgressEvent(String id, int progress, boolean published) {
        // Only the 0 and 100 boundaries are logged, so per-percent updates do not fill the log.
        if (progress == 0 || progress == 100) {
            LogUtils.debugInfo(logTag, "sendEvent(" + id + " , " + progress + " , " + published + " , " + ")");
        }
        // Either condition counts as the end. For example, onUploadProgress(100) clears the flag
        // even though published is false.
        if (progress == 100 || published) {
            App.getInstance().setRestartPending(false);
        }
        EventBus.getDefault().post(new PublishProgressInBackgroundEvent(id, progress, published));
    }

    /***
     * 申请图片token
     */
    public void requestImageUploadToken() {

        LogUtils.debugInfo(logTag, "requestImageUploadToken");
        // "cover" is the token type requested; the callbacks either continue the chain or end the
        // publish.
        request("publishVideoPost",
                mModel.getImageUploadToken("cover"),
                this::onImageUploadToken,
                this::onImageTokenError);
    }


    private void onImageUploadToken(ImageUploadTokenRep resp) throws Exception {
        // A non-success response is only logged; unlike onImageTokenError, it shows no toast and
        // posts no final progress event.
        if (resp.isSuccess()) {
            LogUtils.debugInfo(logTag, "requestImageUploadToken Success");
            imageUploadToken = resp.getData();
            requestVideoUploadToken();
        } else {
            LogUtils.debugInfo(logTag, "requestImageUploadToken Error：" + resp.getMsg());
        }
    }

    private void onImageTokenError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        LogUtils.debugInfo(logTag, "requestImageUploadToken Error");
        HintUtils.showToast(mRootView.getActivity(), R.string.STRID_publish_failed);
        // Posting 100 with published set to true tells subscribers the publish is over and clears
        // the restart-pending flag.
        postProgressEvent(thumbnailPath, 100, true);
    }


    /***
     * 获取视频TOKEN
     */
    public void requestVideoUploadToken() {
        LogUtils.debugInfo(logTag, "requestVideoUploadToken");
        // The server is given the generated file name and the cover URL from the image token, so
        // this must run after onImageUploadToken.
        request("requestVideoUploadToken",
                mModel.getVideoUploadToken(
                        videoDesc,
                        outputFileName,
                        videoTitle,
                        imageUploadToken.tokenImageUrl),
                this::onVideoUploadToken,
                this::onVideoTokenError);
    }

    private void onVideoUploadToken(VideoUploadTokenRep resp) throws Exception {
        if (resp.isSuccess()) {
            LogUtils.debugInfo(logTag, "requestVideoUploadToken   isSuccess");
            videoUploadToken = resp.getData();
            // startPublish needs an upload address and auth for both the video and the cover, so
            // it runs only when both tokens are present.
            if (imageUploadToken != null && videoUploadToken != null) {

                // publishTask is non-null here because handleIntent creates it before requesting
                // the first token.
                publishTask.startPublish(
                        projectJsonPath,
                        outputPath,
                        videoUploadToken.tokenVideoID,
                        videoUploadToken.tokenUploadAddress,
                        videoUploadToken.tokenUploadAuth,
                        videoDesc,
                        videoTitle,
                        thumbnailPath,
                        imageUploadToken.tokenImageID,
                        imageUploadToken.tokenImageUrl,
                        imageUploadToken.tokenUploadAddress,
                        imageUploadToken.tokenUploadAuth);
            }
        } else {
            LogUtils.debugInfo(logTag, "requestVideoUploadToken Error" + resp.getMsg());
        }
    }


    private void onVideoTokenError(Throwable throwable) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        LogUtils.debugInfo(logTag, "requestVideoUploadToken Error" + throwable.getMessage());
        HintUtils.showToast(mRootView.getActivity(), R.string.STRID_publish_failed);
        // Same ending as the image-token error: a toast and a final progress event.
        postProgressEvent(thumbnailPath, 100, true);
    }


    /**
     * 发表动态
     */
    public void publishVideoPost2(String outputVideoId, String imageUrl, String outputPath) {
        // imageUrl and outputPath are only logged; the post is built from the video id plus the
        // state stored by handleIntent and the image token.
        LogUtils.debugInfo(logTag, "publishVideoPost(" + outputVideoId + " , " + imageUrl + " , " + outputPath + ")");
        Timber.d("PUBLISH:" + outputVideoId);

        request("publishVideoPost",
                mModel.publishPost(
                        outputVideoId,
                        imageUploadToken.batchUploadId,
                        videoTitle,
                        videoDesc,
                        topicName,
                        productLinks,
                        geoLocation,
                        atAccounts
                ),
                response -> onPublishResult(response),
                throwable -> onPublishError(throwable));
    }

    private void onPublishResult(BaseResponse response) throws Exception {
        // Success shows a toast, records an analytics event and calls postPublishSuccessEvent;
        // failure shows a toast and records the failure.
        if (response.isSuccess()) {
            LogUtils.debugInfo(logTag, "publishVideoPost Success");
            HintUtils.showToast(mRootView.getActivity(), R.string.STRID_publish_success);
            ZhugeUtil.getInstance().trackPostPopPageBtnState("成功", "视频");
            postPublishSuccessEvent();
        } else {
            LogUtils.debugInfo(logTag, "publishVideoPost Error" + response.getMsg());
            HintUtils.showToast(mRootView.getActivity(), R.string.STRID_publish_failed);
            ZhugeUtil.getInstance().trackPostPopPageBtnState("失败", "视频");
        }
    }

    /**
     * A transport error only logs and records analytics; no toast is shown here.
     */
    private void onPublishError(Throwable throwable) throws Exception {
        LogUtils.debugInfo(logTag, "publishVideoPost Error");
        Timber.d("%s%s", "REQUEST ERR:", throwable.getMessage());
        ZhugeUtil.getInstance().trackPostPopPageBtnState("失败", "视频");
    }


    public void postPublishSuccessEvent() {
        PostEventCenter.createPoster(0);
    }


    public void autoLogin() {
        // The stored session is sent only when an account exists, LoginAccount reports logged in,
        // and the account name and device id are non-empty; sessionKey is not checked. The flag is
        // set whatever the outcome.
        if (!loginChecked) {
            Account account = LoginAccount.getInstance().getAccount();
            if (account != null) {
                String accountName = account.getAccountName();
                String deviceId = VersionUtils.getDeviceId();
                String sessionKey = account.getSessionKey();
                if (LoginAccount.isLoggedIn() && !TextUtils.isEmpty(accountName) && !TextUtils.isEmpty(deviceId)) {
                    loginBySession(true, accountName, deviceId, sessionKey);
                }
            }
            loginChecked = true;
        }
    }


    public void loginBySession(boolean check, String accountName, String deviceId, String sessionKey) {
        request("login",
                mModel.login(check, accountName, deviceId, sessionKey),
                resp -> onLoginBySessionResult(resp),
                error -> onLoginBySessionError(error));
    }


    /**
     * Static because it uses only singletons; on success it saves the current account again and
     * resyncs push registration and the system notification setting.
     */
    private static void onLoginBySessionResult(LoginRep rep) throws Exception {
        if (rep.isSuccess()) {
            if (LoginAccount.getInstance().getAccount() != null) {
                LoginAccount.getInstance().saveAccountOnly(LoginAccount.getInstance().getAccount());
            }
            PushNotificationUtils.syncPushRegistration();
            PushNotificationUtils.syncSystemNotificationSetting();
            Timber.d("RAMBO loginBySession success!");
        } else {
            Timber.d("RAMBO loginBySession failed!");
        }
    }

    private static void onLoginBySessionError(Throwable throwable) throws Exception {
        Timber.d("RAMBO loginBySession failed!");
    }


    public void fetchAliyunSettings() {
        request("getSettingAll",
                mModel.getAliyunResSettings(),
                resp -> onSettingsResult(resp),
                error -> onSettingsError(error));
    }


    /**
     * On success, the MV, caption and sticker URLs from the settings are handed to EffectService.
     * Failures are ignored here and in onSettingsError.
     */
    private static void onSettingsResult(AliyunResSettingListRep rep) throws Exception {
        if (rep.isSuccess()) {
            Timber.d("RAMBO getSettingAll success!");

            AliyunResSettingList settings = rep.getData();

            EffectService.setSettingUrls(settings.getUrlSettingMv(), settings.getUrlSettingCaption(), settings.getUrlSettingSticker());
        }
    }

    private static void onSettingsError(Throwable throwable) throws Exception {
    }


    /**
     * An inner class, so its callbacks read the presenter's current thumbnailPath at call time;
     * the activity is held weakly so the listener does not keep it alive.
     */
    private class MyUploadCompleteListener implements OnUploadCompleteListener {

        WeakReference<Activity> activityRef;

        MyUploadCompleteListener(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override public void onUploadSuccess(final String videoId, final String imagePath, final String videoPath, String coverUrl) {
            LogUtils.debugInfo(logTag, "MyUploadCompleteListener onSuccess(" + imagePath + " , " + coverUrl + " , " + videoPath + ")");
            if (activityRef == null) { return; }
            Activity activity = activityRef.get();
            if (activityRef == null) { return; }
            // The final progress event is posted right after publishVideoPost2 sends its request,
            // without waiting for the post-creation result.
            publishVideoPost2(videoId, coverUrl, videoPath);
            postProgressEvent(thumbnailPath, 100, true);
        }

        @Override public void onUploadError(String code, String message) {
            LogUtils.debugInfo(logTag, "MyUploadCompleteListener onFailure(" + code + " , " + message + ")");
            if (activityRef == null) { return; }
            final Activity activity = activityRef.get();
            // If the activity has been collected, the callback returns before posting the final
            // event, so no toast or completion event is sent.
            if (activity == null) { return; }
            HintUtils.showToast(activity, R.string.STRID_publish_failed);
            postProgressEvent(thumbnailPath, 100, true);
        }

        @Override public void onUploadProgress(int percent) {
            // Forwards each percent as-is; a value of 100 also clears the restart-pending flag.
            postProgressEvent(thumbnailPath, percent, false);
        }
    }

}
