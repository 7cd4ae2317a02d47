/*
 * Publishes an image post in stages. startPublish keeps the images that have a path and asks for
 * one upload token for each. The token reply stores the tokens and a batch id, then images upload
 * one at a time; each success marks its flag and starts the next. Once no flag is false, the token
 * ids go out with the title, description and batch id in one publish request, and a success
 * notifies d and posts a delayed event. currentUploadIndex links findNextPendingUpload to the
 * upload callback, and the next upload starts only from the previous success, so a failure at any
 * stage stops the chain after showPublishState(false, …).
 */
package com.mobile.waao.mvp.presenter.activity;

import android.text.TextUtils;

import com.aliyun.apsara.alivclittlevideo.view.publish.PublishManager;
import com.aliyun.qupai.editor.AliyunIVodCompose;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.app.event.EventMessage;
import com.mobile.waao.mvp.contract.PostPublishContract;
import com.mobile.waao.mvp.model.entity.aliyunvideo.ImageUploadToken;
import com.mobile.waao.mvp.model.entity.aliyunvideo.ImageUploadTokenList;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.aliyun.ImageUploadTokenListRep;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

import util.log.Logger;

public class PostPublishPresenter
        extends BasePresenter<PostPublishContract.Model, PostPublishContract.View> {

    /**
     * Created in the constructor from d.getActivity(); startIamgeUpload returns nonzero when an
     * upload could not be started.
     */
    private PublishManager publishManager;

    /**
     * Holds one entry per image and token pair, up to the shorter of the two lists; false means
     * pending.
     */
    private ArrayList<Boolean> uploadFlags;

    /**
     * The filtered copy made in startPublish, index-aligned with imageTokens as returned by the
     * server.
     */
    private ArrayList<ImageItem> imageItems;
    private ArrayList<ImageUploadToken> imageTokens;
    /**
     * Comes from the token reply and is sent with the final publish request.
     */
    private String batchUploadId;
    private String title;
    private String description;

    /**
     * Set by findNextPendingUpload (-1 when none is pending) and read by the success callback to
     * mark the finished image.
     */
    private int currentUploadIndex = -1;

    public PostPublishPresenter(PostPublishContract.Model model, PostPublishContract.View rootView) {
        super(model, rootView);
        publishManager = new PublishManager(d.getActivity());
    }

    private void onPublishResponse(BaseResponse rep) throws Exception {
        if (rep.isSuccess()) {
            finishPublish(true);
        } else {
            //发布失败:
            d.showPublishState(false, rep.getMsg());
        }
    }

    private void onImageTokensResponse(ImageUploadTokenListRep rep) throws Exception {
        if (rep.isSuccess()) {
            // getData is cast to ImageUploadTokenList for both the token list and the batch id.
            imageTokens = ((ImageUploadTokenList) rep.getData()).getListData();
            batchUploadId = ((ImageUploadTokenList) rep.getData()).batchUploadID;
            initUploadFlags();
        } else {
            d.showPublishState(false, "");
        }
    }

    private void onPublishError(Throwable throwable) throws Exception {
        Logger.log("REQUEST ERR:" + throwable.getMessage());
        d.showPublishState(false, throwable.getMessage());
    }

    private void onImageTokensError(Throwable throwable) throws Exception {
        Logger.log("REQUEST ERR:" + throwable.getMessage());
        d.showPublishState(false,  "");
    }

    public void initUploadFlags() {
        // Uses the shorter list. For example, 3 kept images and 2 tokens give 2 flags, so only the
        // first two images are uploaded.
        int len = Math.min(imageItems.size(), imageTokens.size());
        uploadFlags = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            uploadFlags.add(false);
        }
        uploadNext();
    }

    public void uploadNext() {
        // It returns -1 when every flag is true, and also when uploadFlags is empty. With zero
        // tokens, the publish request goes out at once.
        int targetIndex = findNextPendingUpload();
        if (targetIndex == -1) {
            onAllImagesUploaded();
        } else {
            uploadImage(imageItems.get(targetIndex), imageTokens.get(targetIndex));
        }
    }

    public void onAllImagesUploaded() {
        Logger.log("uploadImageSingle全部上传完毕");
        ArrayList<String> allImageIds = new ArrayList<>();
        // The ids come from every token in order, not only from the images that were uploaded.
        for (int i = 0; i < imageTokens.size(); i++) {
            String imageId = imageTokens.get(i).tokenImageID;
            allImageIds.add(imageId);
        }
        publishPostImage(allImageIds, title, description);
    }

    /**
     * Rescans from index 0 each time and, as a side effect, records the found index in
     * currentUploadIndex for the callback.
     */
    public int findNextPendingUpload() {
        for (int i = 0; i < uploadFlags.size(); i++) {
            if (!uploadFlags.get(i)) {
                currentUploadIndex = i;
                return i;
            }
        }
        currentUploadIndex = -1;
        return -1;
    }

    public void setUploadFlag(int index, boolean success) {
        uploadFlags.set(index, success);
    }

    public void uploadImage(ImageItem item, ImageUploadToken token) {
        Logger.log("UploadImageSingle:" + item.getShowPath()
                + " token:" + token.tokenImageID);

        AliyunIVodCompose.AliyunIVodUploadCallBack uploadCallBack = new AliyunIVodCompose.AliyunIVodUploadCallBack() {
            @Override
            public void onUploadSucceed() {
                Logger.log("uploadImageSingle onUploadSucceed!" + "currentUploadIndex=" + currentUploadIndex);
                // Reads currentUploadIndex when the callback fires, not the index captured when
                // this upload started; this works only because one upload runs at a time.
                setUploadFlag(currentUploadIndex, true);
                uploadNext();
            }

            @Override
            public void onUploadFailed(String s, String s1) {
                Logger.log("uploadImageSingle onUploadFailed:" + s + " " + s1);
                // The flag stays false and uploadNext is not called, so the remaining images are
                // never uploaded.
                d.showPublishState(false, "");
            }

            @Override
            public void onUploadProgress(long currentSize, long totalSize) {
                Logger.log("uploadImageSingle onUploadProgress:" + currentSize + " " + totalSize);
            }

            @Override
            public void onUploadTokenExpired() {

            }

            @Override
            public void onUploadRetry(String s, String s1) {
                Logger.log("uploadImageSingle onUploadRetry:" + s + " " + s1);
            }

            @Override
            public void onUploadRetryResume() {
            }
        };
        int ret = publishManager.startIamgeUpload(item.getShowPath(),
                token.tokenUploadAddress,
                token.tokenUploadAuth,
                uploadCallBack);
        // A nonzero return means the upload did not start; the view gets a failure state and the
        // chain stops.
        if (ret != 0) {
            Logger.log("uploadImageSingle onUploadFailed!");
            d.showPublishState(false, "");
        }
    }

    public void requestImageTokens(ArrayList<String> list) {
        a("getImageUploadAuths", ((PostPublishContract.Model) c).getImageUploadAuths(
                list),
                rep -> {
                    onImageTokensResponse(rep);
                }, error -> onImageTokensError(error));
    }

    /**
     * Example: items with show paths a, empty and b give imageItems [a, b] and two placeholder
     * entries. If no item has a path, no token request is sent, but showPublishState(true, "") is
     * still called.
     */
    public void startPublish(ArrayList<ImageItem> imageItems, String title, String description) {
        this.title = title;
        this.description = description;
        this.imageItems = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();

        // Asks for one token per image with a non-empty path and keeps only those images for
        // upload; only the placeholder string is sent.
        for (int i = 0; i < imageItems.size(); i++) {
            if (!TextUtils.isEmpty(imageItems.get(i).getShowPath())) {
                this.imageItems.add(imageItems.get(i));
                paths.add("default");
            }
        }
        if (paths.size() > 0) {
            requestImageTokens(paths);
        }
        // 开始发布
        d.showPublishState(true, "");
    }

    /**
     * With false nothing happens; with true the delayed event is scheduled before
     * d.onPublishSuccess().
     */
    public void finishPublish(boolean refreshListData) {
        if (refreshListData) {
            delayedFinish();
            d.onPublishSuccess();
        }
    }

    /**
     * imageIds is the full token id list built by onAllImagesUploaded, sent with the batch id from
     * the token reply.
     */
    public void publishPostImage(ArrayList<String> imageIds, String title, String desc) {
        Logger.log("uploadImageSingle:::publishPostImage:::" + imageIds.size() + "title:" + title + "des:" + desc);
        a("publishPostImage", ((PostPublishContract.Model) c).publishPostImage(
                imageIds, title, desc, batchUploadId),
                rep -> {
                    onPublishResponse((BaseResponse) rep);
                }, error -> onPublishError(error));
    }

    /**
     * 延迟2秒后在后台线程发送事件
     */
    public void delayedFinish() {
        // A plain thread sleeps 2000 ms and then posts an EventMessage built with 4 and an empty
        // string; any exception, including an interrupt, drops the event without notice.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    EventBus.getDefault().post(
                            new EventMessage(4, ""));
                } catch (Exception e) {
                }
            }
        }).start();
    }

    @Override
    public void e() {
        super.e();
    }
}
