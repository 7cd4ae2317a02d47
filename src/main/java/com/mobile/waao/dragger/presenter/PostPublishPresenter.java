/*
 * Drives publishing an image post: it asks for one upload token per selected image, uploads the
 * images one at a time through a PublishManager, and submits the post with the token image IDs and
 * the batch ID once every image has succeeded. startPublishFlow resets all per-attempt state and
 * starts the chain. handleUploadTokens pairs each image with a token in a PostImageStatus entry.
 * Each upload callback marks its entry and calls uploadNextImage, which either starts the next
 * waiting image or ends the chain. The status list, the batch ID and the post fields set by
 * startPublishFlow are shared by these steps and read again by publishPost; editPost and
 * fetchRecommendTopics are separate single requests.
 */
package com.mobile.waao.dragger.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aliyun.svideosdk.editor.AliyunIVodCompose;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.LogUtils;
import com.mobile.waao.app.eventbus.PostEventCenter;
import com.mobile.waao.app.localData.ZhugeUtil;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.dragger.contract.PostPublishContract;
import com.mobile.waao.mvp.model.bean.account.AtAccount;
import com.mobile.waao.mvp.model.bean.account.GeoLocation;
import com.mobile.waao.mvp.model.bean.publish.ProductLink;
import com.mobile.waao.mvp.model.bean.topic.SuggestTopics;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.entity.ImageUploadToken;
import com.mobile.waao.mvp.model.entity.ImageUploadTokenList;
import com.mobile.waao.mvp.model.entity.response.BaseResponse;
import com.mobile.waao.mvp.model.entity.response.ImageUploadTokenListRep;
import com.mobile.waao.mvp.model.entity.response.SuggestTopicListRep;
import com.mobile.waao.mvp.ui.widget.publish.PublishManager;
import com.ypx.imagepicker.bean.ImageItem;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class PostPublishPresenter extends com.jess.arms.mvp.BasePresenter<PostPublishContract.Model, PostPublishContract.View> {

    /**
     * Images of the current attempt, in the order their tokens are paired with them; the list is
     * replaced on each startPublishFlow.
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();
    /**
     * Holds one entry per image, at the same index as selectedImages, once tokens arrive; it is
     * empty until then and cleared at the start of each flow.
     */
    private ArrayList<PostImageStatus> imageStatuses = new ArrayList<>();

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * uploadImage replaces this with a fresh instance for every image, so it always refers to the
     * manager of the latest upload; it is released on restart and on destroy.
     */
    private PublishManager publishManager = new PublishManager(mRootView.getHostActivity());
    private String title;//标题
    private String description;//描述
    public ArrayList<AtAccount> atAccounts;
    /**
     * Taken from the token response and sent with publishPost; reset to an empty string on each
     * restart.
     */
    private String batchUploadId;//批次id
    public GeoLocation location;
    /**
     * Only the token request is held here, so only that request is disposed on restart or destroy;
     * the topic, publish and edit requests are not tracked.
     */
    private Disposable requestDisposable;
    private ArrayList<Topic> topics;
    public ArrayList<ProductLink> productLinks;


    @Inject
    public PostPublishPresenter(PostPublishContract.Model model, PostPublishContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the running upload, the pending token request and anything queued on the main
        // handler before the presenter goes away.
        publishManager.release();
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 启动图片发布流程
     * 1.1 申请上传凭证
     * 2.1 上传凭证申请成功
     * 2.1.1 开始逐个上传图片
     * 2.2 上传凭证申请失败
     * 2.2.1 图片上传失败
     * 3.1 开始逐个上传图片
     * 3.1.1 图片逐个上传成功之后发表
     * 3.1.2 图片逐个上传失败
     * 4.1 图片逐个上传成功
     * 4.1.1 图片发表成功
     * 4.1.2 图片发表失败
     * 4.2 图片逐个上传失败
     */
    public void startPublishFlow(ArrayList<ImageItem> files, String title, String description, ArrayList<Topic> topics, ArrayList<ProductLink> productLink, GeoLocation location, ArrayList<AtAccount> atAccounts) {
        this.topics = topics;
        this.productLinks = productLink;
        // Stops the previous attempt before its state is overwritten, because its upload callbacks
        // call uploadNextImage, which reads the shared imageStatuses list.
        publishManager.release();
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        mainHandler.removeCallbacksAndMessages(null);
        imageStatuses.clear();
        this.title = title;
        this.description = description;
        this.selectedImages = files;
        this.location = location;
        this.atAccounts = atAccounts;
        // Cleared so that a token request which fails does not leave the previous attempt's batch
        // ID in place for a later publish.
        batchUploadId = "";
        uploadImages();
    }

    public void uploadImages() {

        // One "default" entry per image asks for one token per image; three images give
        // ["default","default","default"], and the response is later matched to the images by
        // index.
        ArrayList<String> types = new ArrayList<>();
        for (int i = 0; i < selectedImages.size(); i++) {
            types.add("default");
        }

        requestDisposable = request("requestImageUploadAuthTokens", mModel.uploadImages(types),
                rep -> handleUploadTokens(rep), e -> handleTokenError(e));
    }

    private void handleUploadTokens(ImageUploadTokenListRep rep) throws Exception {
        if (rep.isSuccess()) {
            ArrayList<ImageUploadToken> result = rep.getData().getListData();
            // Tokens are paired with images by position, so the counts must match. On a mismatch,
            // such as 3 images and 2 tokens, nothing is uploaded, imageStatuses stays empty and
            // only the error is shown.
            if (selectedImages.size() == result.size()) {
                for (int i = 0; i < selectedImages.size(); i++) {
                    imageStatuses.add(new PostImageStatus(selectedImages.get(i), result.get(i)));
                }
                batchUploadId = rep.getData().batchUploadID;
                // Starts the sequential chain, whose first pick is the entry at index 0.
                uploadNextImage();
            } else {
                mRootView.showErrorMessage("图片上传失败");
            }
        } else {
            mRootView.showErrorMessage("图片上传失败");
        }
    }

    private void handleTokenError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        mRootView.showErrorMessage("图片上传失败");
    }




    public void fetchRecommendTopics(ArrayList<String> tags) {
        // Results go to the view, but failures are swallowed by ignoreError, so a failed request
        // shows nothing.
        request("getRecommendTopics", mModel.suggestTopics(tags),
                rep -> handleRecommendTopics(rep), e -> ignoreError(e));
    }

    private void handleRecommendTopics(SuggestTopicListRep rep) throws Exception {
        if (rep.isSuccess()) {
            SuggestTopics topics = rep.getData();
            mRootView.showSelectedTopics(topics.getDataList());
        }
    }

    private void uploadNextImage() {
        // Called once after the tokens arrive and again from every upload callback, so images
        // upload strictly one after another. A failed image does not stop the chain: with three
        // images where the second fails, the third still uploads, then no entry is waiting,
        // allImagesUploaded is false and the error is shown instead of publishing.
        PostImageStatus status = findWaitingImage();

        if (findWaitingImage() != null) {
            uploadImage(status);
        } else {
            //发表
            if (allImagesUploaded()) {
                // Also reached when the list is empty, since allImagesUploaded returns true for no
                // entries; this happens when zero images received zero tokens.
                publishPost(collectUploadTokenIds(), title, description);
            } else {
                //失败
                mRootView.showErrorMessage("图片上传失败");
            }
        }
    }



    private ArrayList<String> collectUploadTokenIds() {
        // The IDs follow the order of imageStatuses, which is the user's image order.
        ArrayList<String> tokenIds = new ArrayList<>();
        for (int i = 0; i < imageStatuses.size(); i++) {
            tokenIds.add(imageStatuses.get(i).getImageUploadToken().tokenImageID);
        }
        return tokenIds;
    }

    private boolean allImagesUploaded() {
        for (PostImageStatus status : imageStatuses) {
            if (status.getUploadStatus() != PostImageStatus.UPLOAD_SUCCESS) return false;
        }
        return true;
    }


    private PostImageStatus findWaitingImage() {
        // Returns the first entry still at WAIT_UPLOAD, or null when every entry has finished.
        PostImageStatus target = null;
        for (PostImageStatus status : imageStatuses) {
            if (status.getUploadStatus() == PostImageStatus.WAIT_UPLOAD) {
                target = status;
                break;
            }
        }
        return target;
    }

    private void uploadImage(final PostImageStatus status) {
        final ImageItem imageItem = status.getImageItem();
        final ImageUploadToken imageToken = status.getImageUploadToken();
        // An image without a crop path is not uploaded. Its entry stays at WAIT_UPLOAD and no
        // callback follows, so the chain stops here with only an error shown.
        if (TextUtils.isEmpty(imageItem.getCropUrl())) {
            LogUtils.debugInfo("PostPublishPresenter", "img.getCropUrl()==null");
            LogUtils.debugInfo("PostPublishPresenter", "onUploadFailed");
            mRootView.showErrorMessage("图片上传失败");
            return;
        }
        LogUtils.debugInfo("PostPublishPresenter", "uploadImageSingle(" + imageItem.getCropUrl() + " , " + imageToken.tokenImageID + ")");
        if (publishManager != null) {
            publishManager.release();
        }
        // A new PublishManager is built for each image after the previous one is released. The
        // callback captures this image's status, so the result is written to the matching entry.
        int uploadResult = (publishManager = new PublishManager(mRootView.getHostActivity())).uploadImage(imageItem.getCropUrl(), imageToken.tokenUploadAddress, imageToken.tokenUploadAuth, new AliyunIVodCompose.AliyunIVodUploadCallBack() {
            @Override
            public void onUploadFailed(String code, String message) {
                status.setUploadStatus(PostImageStatus.UPLOAD_FAILURE);
                LogUtils.debugInfo("PostPublishPresenter", "onUploadFailed(" + imageItem.getCropUrl() + " , " + imageToken.tokenImageID + code + " , " + message + ",)");
                notifyUploadFinished();
            }

            @Override
            public void onUploadProgress(long uploadedSize, long totalSize) {

            }

            @Override
            public void onUploadRetry(String code, String message) {
                LogUtils.debugInfo("PostPublishPresenter", "onUploadRetry(" + code + " , " + message + ")");
            }

            @Override
            public void onUploadRetryResume() {

            }

            @Override
            public void onUploadSucceed() {
                LogUtils.debugInfo("PostPublishPresenter", "onUploadSucceed(" + imageItem.getCropUrl() + " , " + imageToken.tokenImageID + ")");
                status.setUploadStatus(PostImageStatus.UPLOAD_SUCCESS);
                notifyUploadFinished();
            }

            @Override
            public void onUploadTokenExpired() {
                LogUtils.debugInfo("PostPublishPresenter", "onUploadTokenExpired");
                // An expired token counts as a failure for this image, and the chain moves on to
                // the next one.
                status.setUploadStatus(PostImageStatus.UPLOAD_FAILURE);
                notifyUploadFinished();
            }

            private void notifyUploadFinished() {
                // Re-enters the chain on the presenter; the outer class is named because this code
                // runs inside the anonymous callback.
                PostPublishPresenter.this.uploadNextImage();
            }
        });

        // A nonzero return means the upload did not start; the view is told, but the entry's
        // status is not changed here.
        if (uploadResult != 0) {
            LogUtils.debugInfo("PostPublishPresenter", "uploadImageSingle()!=0");
            LogUtils.debugInfo("PostPublishPresenter", "onUploadFailed");
            mRootView.showErrorMessage("图片上传失败");
        }
    }



    /**
     * 通知发表内容变更
     */
    public void notifyPostChanged() {
        PostEventCenter.createPoster(0);
    }

    public void publishPost(ArrayList<String> tokenPhotoIds, String title, String content) {
        LogUtils.debugInfo("PostPublishPresenter", "publishPostImage(" + "imgs:" + tokenPhotoIds.size() + "title:" + title + "des:" + content + ")");
        // Besides its arguments, the request reads batchUploadId, topics, productLinks, location
        // and atAccounts, which only startPublishFlow sets; a direct call sends whatever those
        // fields hold at that moment.
        request("publishPostImage", mModel.publishPost(tokenPhotoIds, title, content, batchUploadId, topics, productLinks, location, atAccounts),
                rep -> handlePublishResponse(rep), e -> handlePublishError(e));
    }

    private void handlePublishResponse(BaseResponse rep) throws Exception {
        if (rep.isSuccess()) {
            // On success the view is closed, a post change is announced through notifyPostChanged,
            // and the outcome is tracked with the "成功" label; both failure paths track "失败"
            // instead.
            mRootView.finishPublish();
            notifyPostChanged();
            ZhugeUtil.getInstance().trackPostPopPageBtnState("成功", "图文");
        } else {
            mRootView.showErrorMessage(rep.getMsg());
            ZhugeUtil.getInstance().trackPostPopPageBtnState("失败", "图文");
        }
    }

    private void handlePublishError(Throwable e) throws Exception {
        Timber.d("%s%s", "REQUEST ERR:", e.getMessage());
        mRootView.showErrorMessage(e.getMessage());
        ZhugeUtil.getInstance().trackPostPopPageBtnState("失败", "图文");
    }

    public void editPost(int id, ArrayList<String> tokenPhotoIds, String title, String content, ArrayList<AtAccount> atAccounts) {
        // Sends only the given ID, photo IDs, text and mentions; no batch ID, topics, product
        // links or location go with an edit.
        request("EditPostImage", mModel.submitPost(id, tokenPhotoIds, title, content, atAccounts),
                rep -> handleEditResponse(rep), e -> handleEditError(e));
    }

    private void handleEditResponse(BaseResponse rep) throws Exception {
        if (rep.isSuccess()) {
            mRootView.finishPublish();
            notifyPostChanged();
            // Unlike publishing, a successful edit shows a toast and records no tracking event.
            HintUtils.showToast(mRootView.getHostActivity(), "已提交审核");
        } else {
            mRootView.showErrorMessage(rep.getMsg());
        }
    }

    private void handleEditError(Throwable e) throws Exception {
        mRootView.showErrorMessage(e.getMessage());
    }

    private static void ignoreError(Throwable e) throws Exception {
        //ignore
    }

    /**
     * Pairs one selected image with its upload token and tracks that image's upload state, which
     * starts at WAIT_UPLOAD.
     */
    public static class PostImageStatus implements Serializable {

        /**
         * An entry stays at WAIT_UPLOAD (0) until its upload ends, then becomes UPLOAD_SUCCESS (1)
         * or UPLOAD_FAILURE (-1); findWaitingImage picks only WAIT_UPLOAD entries.
         */
        public static int WAIT_UPLOAD = 0;
        public static int UPLOAD_FAILURE = -1;
        public static int UPLOAD_SUCCESS = 1;


        private ImageItem imageItem;
        private ImageUploadToken imageUploadToken;

        public PostImageStatus(ImageItem item, ImageUploadToken token) {
            this.imageItem = item;
            this.imageUploadToken = token;
        }

        public ImageItem getImageItem() {
            return imageItem;
        }

        public ImageUploadToken getImageUploadToken() {
            return imageUploadToken;
        }

        private int uploadStatus = WAIT_UPLOAD;

        public int getUploadStatus() {
            return uploadStatus;
        }

        public void setUploadStatus(int uploadStatus) {
            this.uploadStatus = uploadStatus;
        }
    }


}
