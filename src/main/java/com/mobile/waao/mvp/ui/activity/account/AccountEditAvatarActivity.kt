/*
 * Shows the signed-in account's current avatar, or a circular crop editor once an image arrives
 * through the launch intent or is picked after storage permission is granted. On commit, the image
 * is cropped to a JPEG at the cache path stored on the ImageItem, that file is uploaded through
 * the upload client, and on success the returned image ID goes to the presenter as a profile
 * update. The presenter's success callback writes the uploaded image URL into the locally saved
 * account, sets RESULT_OK and finishes. The shared imageItem field decides which mode the screen
 * shows, and its crop path is what each crop and upload callback is checked against.
 */
package com.mobile.waao.mvp.ui.activity.account

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoader
import com.jess.arms.utils.PermissionUtil
import com.mobile.hebo.crop.CustomCropView
import com.mobile.hebo.crop.TransformImageView
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.isActivityDestroyed
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.localData.LoginAccount
import com.mobile.waao.app.upload.HBUploadCallBack
import com.mobile.waao.app.upload.HBUploadClientImpl
import com.mobile.waao.app.utils.FileUtils
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.dragger.component.DaggerAccountEditComponent
import com.mobile.waao.dragger.contract.AccountEditContract
import com.mobile.waao.dragger.presenter.AccountEditPresenter
import com.mobile.waao.mvp.model.api.RequestJsonBody
import com.mobile.waao.mvp.model.entity.AccountProfile
import com.mobile.waao.mvp.model.entity.ImageUploadToken
import com.mobile.waao.mvp.ui.widget.imagePick.style.WaaoPresenter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import com.ypx.imagepicker.utils.PPermissionUtils
import com.ypx.imagepicker.bean.selectconfig.MultiSelectConfig

import java.io.File
import java.io.Serializable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Implements the permission, crop-view, upload and presenter-view callbacks, so every async result
 * in the avatar flow comes back to this one class and reads the same imageItem and uploadToken
 * state.
 */
class AccountEditAvatarActivity:BaseActivity<AccountEditPresenter>(), PermissionUtil.RequestPermissionCallback, TransformImageView.OnImageReadyListener, TransformImageView.TransformImageListener, HBUploadCallBack,AccountEditContract.View {
    /**
     * Only forwards to the inherited implementation; no upload progress is shown on screen.
     */
    override fun onUploadProgress(current: Long, total: Long, filePath: String) {
        super.onUploadProgress(current, total, filePath)
    }

    /**
     * Filled by Dagger in setupActivityComponent and handed to PermissionUtil when storage
     * permission is requested.
     */
    @Inject @JvmField var errorHandler: RxErrorHandler? = null
    @Inject @JvmField var rxPermissions: RxPermissions? = null
    @BindView(R.id.activityBack) @JvmField var activityBack:AppCompatImageView? = null
    @BindView(R.id.viewCropImage) @JvmField var viewCropImage:AppCompatImageView? = null
    @BindView(R.id.editCropImage) @JvmField var editCropImage:FrameLayout? = null
    @BindView(R.id.accountCancelBtn) @JvmField var accountCancelBtn:AppCompatTextView? = null
    @BindView(R.id.accountCommitBtn) @JvmField var accountCommitBtn:AppCompatTextView? = null
    @BindView(R.id.customCropView) @JvmField var customCropView:CustomCropView? = null
    @BindView(R.id.changeAccountCoverBtn) @JvmField var changeAccountCoverBtn:AppCompatTextView? = null
    @BindView(R.id.changeAccountAvatarFrame) @JvmField var changeAccountAvatarFrame:AppCompatTextView? = null
    @BindView(R.id.hbLoadView) @JvmField var hbLoadView:HBLoadingView? = null
    /**
     * Set only when the upload of the current crop file succeeds; showProfileUpdated reads it to
     * decide whether to overwrite the locally stored avatar URL.
     */
    private var uploadToken: ImageUploadToken? = null
    /**
     * Created on the first upload, bound to this activity's lifecycle, and reused for every later
     * upload.
     */
    private var uploadClient: HBUploadClientImpl? = null
    /**
     * Null means display mode and non-null means edit mode; cropImage sets its crop URL to the
     * cache file that cropping writes to.
     */
    private var imageItem: ImageItem? = null

    companion object{
        /**
         * Passed to startActivityForResult so the caller can match the RESULT_OK that
         * showProfileUpdated sets.
         */
        const val REQUEST_CODE_PICK = 1119
        const val EXTRA_IMAGE_ITEM = "AccountEditAvatarActivity.ImageItem"

        /**
         * The item travels as a Serializable extra; without it the screen opens in display mode
         * showing the current avatar.
         */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, imageItem: ImageItem? = null) {
            val intent = Intent(activity, AccountEditAvatarActivity::class.java)
            if (imageItem != null) {
                intent.putExtra(EXTRA_IMAGE_ITEM, imageItem as Serializable)
            }
            activity.startActivityForResult(intent, REQUEST_CODE_PICK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setAppStatusBarColor(R.color.black)
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAccountEditComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .injectAccountEditAvatarActivity(this)
    }

    /**
     * Order matters: extras are read before updateViewState so a passed item opens edit mode, and
     * the crop view is configured before updateViewState posts the image load.
     */
    override fun initData(savedInstanceState: Bundle?) {
        readIntentExtras()
        initListener()
        setupCropView()
        updateViewState()
    }

    private fun readIntentExtras() {
        if(intent.hasExtra(EXTRA_IMAGE_ITEM)){
            imageItem = intent.getSerializableExtra(EXTRA_IMAGE_ITEM) as ImageItem
        }
    }

    /**
     * Sets up a dimmed circular overlay with no frame or grid, allows scaling but not rotation,
     * fixes a 1:1 target, and registers this activity so onImageReady can set the first zoom.
     */
    private fun setupCropView() {
        customCropView?.overlayView?.run {
            setCircleDimmedLayer(true)
            setDimmedColor(Color.parseColor("#66D2D0D1"))
            setShowCropFrame(false)
            setCropFrameColor(Color.parseColor("#222222"))
            setCropFrameStrokeWidth(dpToPx(2f))
            setShowCropGrid(false)
        }
        customCropView?.cropImageView?.run {
            setScaleEnabled(true)
            setRotateEnabled(false)
            setOnImageReadyListener(this@AccountEditAvatarActivity)
            setTransformImageListener(this@AccountEditAvatarActivity)
            setTargetAspectRatio(1f)
        }
    }

    private fun initListener() {
        accountCancelBtn?.setOnClickListener {
            onBackPressed()
        }
        // Does nothing while no image is selected; in display mode this button is also hidden.
        accountCommitBtn?.setOnClickListener {
            imageItem?.run {
                saveCroppedBitmap()
            }
        }
        // Only requests storage permission; the picker opens from onRequestPermissionSuccess.
        changeAccountCoverBtn?.setOnClickListener {
            PermissionUtil.requestPermission(this,getRxPermissions(),errorHandler, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        changeAccountAvatarFrame?.setOnClickListener {
            ARouter.getInstance().build("/activity/account/avatar/frame/setting/detail").navigation()
        }
        activityBack?.setOnClickListener {
            finish()
        }
    }

    /**
     * Switches between display mode (current avatar, cover and frame buttons) and edit mode (crop
     * editor with cancel and commit), based only on whether imageItem is null.
     */
    private fun updateViewState() {
        if(imageItem == null){
            val account = LoginAccount.getInstance().account
            val accountProfile = account.accountProfile
            viewCropImage?.visibility  = View.VISIBLE
            editCropImage?.visibility  = View.GONE
            accountCancelBtn?.visibility = View.GONE
            accountCommitBtn?.visibility = View.GONE
            changeAccountCoverBtn?.visibility = View.VISIBLE
            changeAccountAvatarFrame?.visibility = View.VISIBLE
            // A stored avatar URL has its query string removed before loading; an empty one falls
            // back to a fixed default image, and the same drawable is used as placeholder and
            // error image.
            var apAvatarUrl = ""
            if(!TextUtils.isEmpty(accountProfile.apAvatar)){
                apAvatarUrl = stripQueryString(accountProfile.apAvatar)
            }else{
                val defaultAvatar = "http://cdn.vod.example/image/default/7E72414AE24E4804A582E54645E4D7E9-6-2.png"
                apAvatarUrl = defaultAvatar
            }
            GlideImageLoader.loadImage(this@AccountEditAvatarActivity, viewCropImage!!, apAvatarUrl, R.drawable.oval_65_me_head_rect, R.drawable.oval_65_me_head_rect)
        }else{
            accountCancelBtn?.visibility = View.VISIBLE
            accountCommitBtn?.visibility = View.VISIBLE
            viewCropImage?.visibility    = View.GONE
            editCropImage?.visibility    = View.VISIBLE
            changeAccountCoverBtn?.visibility = View.GONE
            changeAccountAvatarFrame?.visibility = View.GONE
        }

        // Posting defers loading until the crop view has been laid out, so onImageReady reads a
        // nonzero view width; it is skipped if the activity was destroyed meanwhile, and does
        // nothing in display mode.
        customCropView?.post (object : Runnable{
            override fun run() {
                if(this@AccountEditAvatarActivity.isActivityDestroyed()){
                    return
                }
                imageItem?.run {
                    cropImage(this)
                }
            }

        })
    }

    /**
     * Cuts at the first "?", e.g. "a/b.png?x=1" becomes "a/b.png"; a URL without "?" is returned
     * unchanged.
     */
    private fun stripQueryString(originalUrl: String): String {
        val index = originalUrl.indexOf("?")
        return if (index != -1) {
            originalUrl.substring(0, index)
        } else originalUrl
    }


    /**
     * The output file sits in cacheDir under the source file's name, so two images with the same
     * name reuse one cache file. The crop URL is recorded before loading because onBitmapCropped
     * and onUploadSucceed compare against it. Any exception is only printed, leaving the editor
     * without an image.
     */
    private fun cropImage(item: ImageItem) {
        try {
            val cropFileName = FileUtils.getFileName(item.path)
            val cropFile = File(cacheDir, cropFileName)
            val destinationUri = Uri.fromFile(cropFile)
            item.setCropUrl(cropFile.absolutePath)
            val source= Uri.fromFile(File(item.path))
            customCropView?.cropImageView?.setImageUri(source,destinationUri,item.path)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getRxPermissions(): RxPermissions? {
        return rxPermissions
    }

    /**
     * A null or empty message only hides the loading view, with no toast.
     */
    override fun showError(message: String?) {
        hbLoadView?.hideLoading()
        if (!TextUtils.isEmpty(message)) {
            HintUtils.showToast(this, message)
        }
    }

    override fun hideLoading() {
        hbLoadView?.hideLoading()
    }

    /**
     * The message is not shown; this only hides the loading view.
     */
    override fun showMessage(message: String) {
        hbLoadView?.hideLoading()
    }

    /**
     * When no upload token exists the local account is left unchanged, but RESULT_OK is still set;
     * a null token image URL is stored as an empty string.
     */
    override fun showProfileUpdated(accountProfile: AccountProfile?, message: String?) {
        hbLoadView?.hideLoading()
        HintUtils.showToast(this, message)
        if(uploadToken != null){
            val account = LoginAccount.getInstance().getAccount()
            val profile = account.accountProfile
            profile.apAvatar = uploadToken?.tokenImageUrl ?: ""
            LoginAccount.getInstance().saveAccount(account)
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_edit_avatar
    }

    override fun onLoadComplete() {

    }

    /**
     * A failed load closes the screen rather than leaving an empty editor.
     */
    override fun onLoadFailure(e: Exception) {
        HintUtils.showToast(this, "图片加载失败")
        finish()
    }

    override fun onRotate(currentAngle: Float) {

    }

    override fun onScale(currentScale: Float) {

    }

    /**
     * Both denial cases show the same settings dialog, whose button listener does nothing.
     */
    override fun onRequestPermissionFailure(deniedPermission: MutableList<String>?) {
        PPermissionUtils
            .create(this)
            .showSetPermissionDialog(
                getString(R.string.picker_str_storage_permission_title),
                getString(R.string.picker_str_storage_permission),
                DialogInterface.OnClickListener { _, _ -> })
    }

    override fun onRequestPermissionFailureWithAskNeverAgain(neverAskDeniedPermission: MutableList<String>?) {
        PPermissionUtils
            .create(this)
            .showSetPermissionDialog(
                getString(R.string.picker_str_storage_permission_title),
                getString(R.string.picker_str_storage_permission),
                DialogInterface.OnClickListener { _, _ -> })
    }

    /**
     * Opens a single-pick picker over images, excluding GIF, WEBP and BMP, that completes on the
     * first tap; a picked item switches to edit mode through updateViewState, which posts the crop
     * load.
     */
    override fun onRequestPermissionSuccess() {
        ImagePicker
            .withMulti(WaaoPresenter())
            .setMaxCount(1)
            .setColumnCount( 4)
            .setMimeTypes(MimeType.ofImage())
            .filterMimeTypes(MimeType.GIF, MimeType.WEBP, MimeType.BMP)
            .setShowCamera(false)
            .setPreview(false)
            .setDefaultOriginal(false)
            .setSelectMode(MultiSelectConfig.MODE_SINGLE)
            .setShowOriginal(false)
            .setSinglePickAutoComplete(true)
            .pick(getActivity(), OnImagePickCompleteListener { imageItems ->
                if(imageItems.size > 0){
                    val item = imageItems[0]
                    imageItem = item
                    updateViewState()
                }
            })
    }

    /**
     * A result whose path is not the current crop URL is ignored apart from hiding the loading
     * view. The batch ID is sent only when present. Loading is shown again while the presenter
     * request runs, and showProfileUpdated or showError later hides it.
     */
    override fun onUploadSucceed(token: ImageUploadToken, filePath: String) {
        hbLoadView?.hideLoading()
        if(TextUtils.equals(filePath,imageItem?.getCropUrl())){
            uploadToken = token
            var requestJsonBody: RequestJsonBody = RequestJsonBody()
            requestJsonBody.putString("avatar", token.tokenImageID)
            if(token.batchUploadId != null){
                requestJsonBody.putString("batch_upload_id", token.batchUploadId)
            }
            hbLoadView?.showLoading()
            mPresenter?.updateAccountInfo(requestJsonBody)
        }
    }

    override fun onUploadError(resultCode: Int, errorMessage: String, filePath: String) {
        hbLoadView?.hideLoading()
        HintUtils.showToast(this, errorMessage)
    }

    /**
     * Acts only for the current item's source path, which cropImage passed as the third argument
     * to setImageUri.
     */
    override fun onImageReady(url: String?){
        if (TextUtils.equals(url, imageItem?.path)) {
            var width = imageItem?.width ?: 0
            // This value is the crop view's width, not the image height; with the image width it
            // gives the zoom ratio.
            val height = customCropView?.cropImageView?.width ?: 0
            if(width != 0 &&  height != 0){
                // Scale the image so that its width matches the crop view
                val ratio = height / (width * 1.0f)
                // Example: a 2000-pixel-wide image in a 1000-pixel-wide view gives 0.5, so
                // zoomOutImage(0.5); a 500-pixel-wide image gives 2.0, so zoomInImage(2.0).
                if (ratio < 1.0f) {
                    customCropView?.cropImageView?.zoomOutImage(ratio)
                } else {
                    customCropView?.cropImageView?.zoomInImage(ratio)
                }
            }
            // Sets the 1:1 target again after zooming.
            customCropView?.cropImageView?.setTargetAspectRatio(1f)
        }
    }

    /**
     * Writes a JPEG at quality 100 to the destination URI chosen in cropImage; the upload then
     * reads the stored crop URL path, not resultUri.
     */
    private fun saveCroppedBitmap() {
        customCropView?.cropImageView?.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 100, object : BitmapCropCallback {
            override fun onBitmapCropped(
                resultUri: Uri,
                imageWidth: Int,
                imageHeight: Int
            ) {
                if (!TextUtils.isEmpty(imageItem?.getCropUrl())) {
                    uploadFile(imageItem?.getCropUrl()?:"")
                } else {
                    HintUtils.showToast(this@AccountEditAvatarActivity, "保存失败")
                }
            }

            override fun onCropFailure(t: Throwable) {
                HintUtils.showToast(this@AccountEditAvatarActivity, "保存失败")
            }
        })
    }

    /**
     * Hiding before showing restarts the loading view, and cancelUpload stops any upload still
     * running, so onUploadSucceed only hears about the latest file.
     */
    private fun uploadFile(url: String) {
        hbLoadView?.hideLoading()
        hbLoadView?.showLoading()
        if(uploadClient == null){
            uploadClient = HBUploadClientImpl(this,lifecycle)
        }
        uploadClient?.cancelUpload()
        uploadClient?.uploadImage(url,"default")
    }

}
