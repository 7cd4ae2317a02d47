/*
 * Presenter for the home screen's short-video and login flow. prepareRecording and startRecord set
 * up the recorder and open it. onNewIntent reads the composed video's extras, and a non-empty
 * thumbnail starts a chain: a cover token request, then a video token request, then startUpload on
 * the shared static publishView. PublishCallback clears the progress and hands the upload result
 * to HomeActivity. publishVideo sends the ids with the cover token's batch id, and a successful
 * reply posts a delayed event. The cover token must arrive before any video token or publish
 * request, because those read fields from imageUploadToken.
 */
package com.mobile.waao.mvp.presenter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aliyun.apsara.alivclittlevideo.activity.PublishActivity;
import com.aliyun.apsara.alivclittlevideo.constants.LittleVideoParamConfig;
import com.aliyun.apsara.alivclittlevideo.utils.Common;
import com.aliyun.apsara.alivclittlevideo.view.mine.AlivcLittleUserManager;
import com.aliyun.apsara.alivclittlevideo.view.publish.AlivcVideoPublishView;
import com.aliyun.apsara.alivclittlevideo.view.video.OnUploadCompleteListener;
import com.aliyun.svideo.base.AliyunSvideoActionConfig;
import com.aliyun.svideo.base.Constants;
import com.aliyun.svideo.common.utils.PermissionUtils;
import com.aliyun.svideo.recorder.activity.AlivcSvideoRecordActivity;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;
import com.aliyun.svideo.recorder.bean.RenderingMode;
import com.aliyun.svideo.recorder.util.RecordCommon;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.R;
import com.mobile.waao.app.event.EventMessage;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.DeviceUtils;
import com.mobile.waao.app.utils.ToastUtils;
import com.mobile.waao.mvp.contract.HomeContract;
import com.mobile.waao.mvp.model.bean.account.Account;
import com.mobile.waao.mvp.model.entity.LoginData;
import com.mobile.waao.mvp.model.entity.aliyunvideo.ImageUploadToken;
import com.mobile.waao.mvp.model.entity.aliyunvideo.VideoUploadToken;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.LoginRep;
import com.mobile.waao.mvp.model.entity.response.aliyun.ImageUploadTokenRep;
import com.mobile.waao.mvp.model.entity.response.aliyun.VideoUploadTokenRep;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.widget.imagePick.style.RedBookPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.simple.eventbus.EventBus;

import util.log.Logger;

public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {

    /**
     * 应用需要申请的权限
     */
    String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set only by a successful cover token reply. requestVideoUploadToken reads tokenImageUrl from
     * it, onVideoTokenResponse needs it non-null, and publishVideo reads batchUploadId from it, so
     * each relies on that reply having come first.
     */
    private ImageUploadToken imageUploadToken;
    /**
     * Replaced on each successful video token reply and read only by onVideoTokenResponse to feed
     * startUpload.
     */
    private VideoUploadToken videoUploadToken;

    /**
     * Static so the static PublishCallback can reach it; it outlives any one presenter, and
     * onNewIntent reuses it while it belongs to the current activity rather than adding a second view.
     */
    public static AlivcVideoPublishView publishView;

    /**
     * videoTitle, videoDesc, thumbnailPath and configPath are filled from intent extras in
     * onNewIntent; getStringExtra gives null for an absent extra, so any of them may be null when
     * passed to the token request or startUpload.
     */
    private String videoTitle;
    private String videoDesc;
    private String thumbnailPath;
    private String configPath;

    private Common common;

    /** SVideo svideo合成输出文件名 */
    private String outputFileName = "";
    /** SVideo svideo合成输出文件路径 */
    private String outputVideoPath = "";

    /**
     * Set to true by the first autoLogin call, so later calls on the same presenter skip
     * autoLoginIfNeeded.
     */
    public boolean loginRequested = false;

    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Static and holding the activity only through a WeakReference, so a pending upload callback
     * does not keep the activity reachable; it reaches the view through the static publishView
     * field instead.
     */
    private static class PublishCallback implements OnUploadCompleteListener {
        WeakReference<Activity> activityRef;

        PublishCallback(Activity activity) {
            this.activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void onSuccess(String videoId, String videoUrl, String coverUrl, String imageUrl) {
            if (activityRef == null) {
                return;
            }

            Activity activity = activityRef.get();
            if (activityRef == null) {
                return;
            }
            //将进度条消失
            publishView.post(new Runnable() {
                @Override
                public void run() {
                    // View.post runs this on the UI thread, whichever thread delivered the upload
                    // callback.
                    publishView.clearUploadProgress();
                }
            });
            // The result is forwarded only when the activity is a HomeActivity; other activities
            // only get the progress cleared.
            if (activity instanceof HomeActivity) {
                HomeActivity act = (HomeActivity) activity;
                act.onVideoUploaded(videoId,imageUrl, coverUrl);
            }
        }

        @Override
        public void onFailure(String videoId, String reason) {
            if (activityRef == null) {
                return;
            }
            Activity activity = activityRef.get();
            //允许弹出登录界面
            AlivcLittleUserManager.getInstance().setAllowChangeUser(true);
            if (activity == null) {
                return;
            }
            ToastUtils.show(activity, R.string.STRID_publish_failed);
            Logger.log("PUBLISH: failed：" + reason);
        }
    }

    @Override
    public void a() {
    }

    /**
     * A success shows a toast and schedules the delayed event; a failure only shows a toast and
     * posts no event.
     */
    private void onPublishResponse(BaseResponse rep) throws Exception{
        if (rep.isSuccess()) {
            ToastUtils.show(d.getActivity(),
                    R.string.STRID_publish_success);
            postDelayedFinish();
        } else {
            //发布失败:
            ToastUtils.show(d.getActivity(),
                    R.string.STRID_publish_failed);
        }
    }

    /**
     * Static because it only writes the LoginAccount singleton. It stores an Account built from
     * the returned id, name and session key, with false as the last argument; a non-success reply
     * is ignored silently.
     */
    private static void onLoginBySessionResponse(LoginRep rep) throws Exception{
        if (rep.isSuccess()) {
            LoginData data = rep.getData();
            LoginAccount.getInstance().setAccount(new Account(data.accountId,
                    data.accountName, data.sessionKey, false));
            Logger.log("RAMBO loginBySession success!");
        }
    }

    //请求封面token成功
    private void onImageTokenResponse(ImageUploadTokenRep rep) throws Exception{
        // A non-success reply ends the upload chain here with no toast and user switching still
        // blocked; only success moves on to the video token.
        if (rep.isSuccess()) {
            //更新token
            imageUploadToken = rep.getData();
            //获取封面token后，请求视频上传token
            requestVideoUploadToken();
        }
    }

    /**
     * After a success, startUpload runs only when both tokens are present. The config path, output
     * path, description, title and thumbnail come from onNewIntent and generateOutputPath. A
     * non-success reply ends silently.
     */
    private void onVideoTokenResponse(VideoUploadTokenRep rep) throws Exception{
        if (rep.isSuccess()) {
            videoUploadToken = rep.getData();
            if (imageUploadToken != null && videoUploadToken != null) {
                // The arguments are positional: first the paths, then the video token's id,
                // address and auth, then the text and thumbnail, then the image token's id, url,
                // address and auth; the order has to match startUpload's signature.
                publishView.startUpload(configPath, outputVideoPath,
                        videoUploadToken.tokenVideoID,
                        videoUploadToken.tokenUploadAddress, videoUploadToken.tokenUploadAuth,
                        videoDesc, videoTitle, thumbnailPath,
                        imageUploadToken.tokenImageID, imageUploadToken.tokenImageUrl,
                        imageUploadToken.tokenUploadAddress, imageUploadToken.tokenUploadAuth);
            }
        }
    }

    /**
     * Used as the error lambda for the background session login, so its failures are dropped
     * without a log or toast.
     */
    private static void ignoreError(Throwable throwable) throws Exception {

    }

    /**
     * Publish request errors are only logged; unlike the token errors, no toast is shown and user
     * switching is not reset.
     */
    private static void onPublishError(Throwable throwable) throws Exception {
        Logger.log("REQUEST ERR:" + throwable.getMessage());
    }

    /**
     * Token failures must undo the block set in onNewIntent, or the user manager would stay locked
     * after a failed upload.
     */
    private void onVideoTokenError(Throwable throwable) throws Exception {
        Logger.log("REQUEST ERR:" + throwable.getMessage());
        AlivcLittleUserManager.getInstance().setAllowChangeUser(true);
        ToastUtils.show(d.getActivity(), R.string.STRID_publish_failed);
    }

    private void onCoverError(Throwable throwable) throws Exception {
        Logger.log("REQUEST ERR:" + throwable.getMessage());
        AlivcLittleUserManager.getInstance().setAllowChangeUser(true);
        ToastUtils.show(d.getActivity(), R.string.STRID_publish_failed);
    }

    /**
     * request permissions necessary for the app.
     */
    private void requestStoragePermission() {
        Activity activity = d.getActivity();
        // The request is made only when the group check fails, so repeated prepareRecording calls
        // do not ask again once both permissions are granted; 1001 is the request code passed
        // along.
        if (!PermissionUtils.checkPermissionsGroup(activity, storagePermissions)) {
            PermissionUtils.requestPermissions(activity, storagePermissions, 1001);
        }

    }

    /**
     * Creates a full-screen overlay, stores it in the static field, and gives it a callback that
     * holds d.getActivity() weakly; any earlier static view is simply replaced in the field.
     */
    private void createPublishView() {
        publishView = new AlivcVideoPublishView(d.getActivity());
        publishView.setOnUploadCompleteListener(new PublishCallback(d.getActivity()));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        d.addContentView(publishView, layoutParams);
    }

    /**
     * A fresh output path is generated on every call, even when no upload follows. The extras read
     * are svideo_thumbnail, svideo_describe, svideo_title and project_json_path, and only a
     * non-empty thumbnail starts the upload.
     */
    public void onNewIntent(Intent intent) {
        generateOutputPath();
        thumbnailPath = intent.getStringExtra("svideo_thumbnail");
        videoDesc = intent.getStringExtra("svideo_describe");
        videoTitle = intent.getStringExtra("svideo_title");
        configPath = intent.getStringExtra("project_json_path");
        Logger.log("NEW INTENT:mThumbnailPath:" + thumbnailPath
                + "\nmVideoDesc:" + videoDesc
                + "\nmVideoTitle:" + videoTitle
                + "\nmConfigPath:" + configPath);
        if (!TextUtils.isEmpty(thumbnailPath)) {
            // A null publishView also takes this branch, so the first intent with a thumbnail
            // always creates the view.
            if (publishView == null || publishView.getContext() != d.getActivity()) {
                createPublishView();
            }

            //不允许弹出登录界面
            AlivcLittleUserManager.getInstance().setAllowChangeUser(false);
            // Starts the chain cover token, then video token, then startUpload; each step is
            // triggered from the previous step's success handler.
            uploadCover();
        }
    }

    /**
     * Needs imageUploadToken to be set, since its batchUploadId is sent with the video, image and
     * cover ids.
     */
    public void publishVideo(String videoId,String imageId,String coverId) {
        Logger.log("PUBLISH:"+videoId);
        a("publishVideoPost", ((HomeContract.Model) c).publishVideoPost(
                videoId, imageUploadToken.batchUploadId, imageId, coverId),
                rep->{onPublishResponse((BaseResponse) rep);}, error->onPublishError(error));
    }

    /**
     * A success stores the returned account; errors go to ignoreError and are dropped.
     */
    public void loginWithAccount(boolean del, String data, String sig, String extra) {
        a("login", ((HomeContract.Model) c).login(
                del, data, sig, extra),
                rep->{onLoginBySessionResponse(rep);}, error->ignoreError(error));
    }

    /**
     * Runs the superclass e first, then releases common once and clears it, so a second call skips
     * the release.
     */
    @Override
    public void e() {
        super.e();
        if (common != null) {
            common.onDestroy();
            common = null;
        }
    }

    public void prepareRecording() {
        // 获取必要的权限
        requestStoragePermission();

        // 创建合成录制的输出路径
        generateOutputPath();

        // SVIdeo: 设置资源拷贝路径
        RecordCommon.copyRace(d.getActivity());

        // SVideo: 注册发布Activity
        AliyunSvideoActionConfig.getInstance().registerPublishActivity(PublishActivity.class.getName());
    }

    /**
     * The name is the current millisecond time plus a fixed suffix; for example, time 1234 gives
     * 1234_output_compose_video.mp4. The path joins the SD directory, DIR_COMPOSE and that name
     * with no separator added, so those pieces must carry their own slashes.
     */
    public void generateOutputPath() {
        /** Generate svideo composite output file name */
        outputFileName = System.currentTimeMillis() + "_output_compose_video.mp4";
        /*  Generate svideo composite output file path */
        outputVideoPath = Constants.SDCardConstants.getDir(d.getActivity())
                + LittleVideoParamConfig.DIR_COMPOSE + outputFileName;
    }

    /**
     * 15 * 1000 gives a 15000 ms maximum and 3 * 1000 a 3000 ms minimum; the recorder is opened
     * from d.getActivity() with these settings.
     */
    public void startRecord() {
        // 设置录制参数，可根据实际需求进行设置
        AlivcRecordInputParam recordParam = new AlivcRecordInputParam.Builder()
                .setResolutionMode(3)//比例分辨率
                .setRatioMode(2)//显示比例
                .setMaxDuration(15 * 1000)//最大时长
                .setMinDuration(3 * 1000)//设置最小时长
                .setVideoQuality(LittleVideoParamConfig.Recorder.VIDEO_QUALITY)//视频质量
                .setGop(5)//关键帧间隔
                .setVideoCodec(LittleVideoParamConfig.Recorder.VIDEO_CODEC)//编码方式
                .setVideoRenderingMode(RenderingMode.Race)//渲染模式
                .build();
        // 启动短视频录制页
        AlivcSvideoRecordActivity.startRecord(d.getActivity(), recordParam);
    }

    /**
     * Returns false when no publish view exists yet. Returning true also shows the publishing
     * toast, so callers should not show their own.
     */
    public boolean isPublishing() {
        if(publishView != null && publishView.isPublishing()) {
            ToastUtils.show(d.getActivity(), R.string.STRID_publishing);
            return true;
        }
        return false;
    }

    //上传封面,获取token
    public void uploadCover() {
        // Asks for a token for the cover; this call is registered under the same tag string that
        // publishVideo uses.
        a("publishVideoPost", ((HomeContract.Model) c).requestImageUploadToken(
                "cover"), rep->{onImageTokenResponse(rep);}, error->onCoverError(error));
    }

    /**
     * Dereferences imageUploadToken, so it must only run after a cover token has arrived, as it
     * does when called from onImageTokenResponse.
     */
    public void requestVideoUploadToken() {
        a("requestVideoUploadToken", ((HomeContract.Model) c).requestVideoUploadToken(
                videoDesc, outputFileName, videoTitle, imageUploadToken.tokenImageUrl),
                rep->{onVideoTokenResponse(rep);}, error->onVideoTokenError(error));
    }

    /**
     * 延迟2秒后在后台线程发送事件
     */
    public void postDelayedFinish(){
        // A plain thread sleeps 2000 ms and then posts an EventMessage built with 4 and an empty
        // string; an interrupt or any exception drops the event without notice.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    EventBus.getDefault().post(
                            new EventMessage(4,""));
                } catch (Exception e) {
                }
            }
        }).start();
    }

    public void openImagePicker() {
        ImagePicker.b(new RedBookPresenter())
                .a(9)
                .c(4)
                .b(MimeType.ofAll())
                .a(new MimeType[]{MimeType.GIF})
                .c(true)
                .h(true)
                .g(true)
                .f(false)
                .e(false)
                .a(false)
                .i(false)
                .k(false)
                .j(false)
                .b(0)
                .a(5 * 60 * 1000L)
                .b(3 * 1000L)
                .b((ArrayList) null)
                .a((ArrayList) null)
                .b(d.getActivity(), new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // The selected items are only counted in the log; nothing here stores or
                        // uploads them.
                        Logger.log("HBO:onImagePickComplete:"+items.size());
                    }
                });
    }

    /**
     * Guards against repeated auto-login: only the first call on this presenter goes on to
     * autoLoginIfNeeded.
     */
    public void autoLogin() {
        if(!loginRequested) {
            loginRequested = true;
            autoLoginIfNeeded();
        }
    }

    /**
     * Logs in only for a non-guest account with a non-empty stored name and device id. It passes
     * true, the name as data, the device id as sig and an empty extra.
     */
    public void autoLoginIfNeeded() {
        String accountName = LoginAccount.getInstance().getAccount().getAccountName();
        String accountId = DeviceUtils.getDeviceId();
        if(LoginAccount.isNotGuest() && !TextUtils.isEmpty(accountName)
                && !TextUtils.isEmpty(accountId)) {
            //自动登录
            loginWithAccount(true, accountName, accountId, "");
        }
    }
}
