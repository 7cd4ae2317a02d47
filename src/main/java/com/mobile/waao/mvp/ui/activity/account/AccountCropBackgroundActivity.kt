/*
 * Lets the user view the account cover image and replace it with a cropped upload. While imageItem
 * is null the screen shows the saved cover. Once storage permission is granted and one image is
 * picked, it switches to a crop editor. It then crops to a JPEG in the cache directory, uploads
 * that file and passes the returned image id to the presenter's profile update. imageItem picks
 * the display mode, and its cropUrl links the crop output to the upload callback. uploadToken is
 * kept until the profile update succeeds, then its URL is written into the locally saved account,
 * and the screen finishes with RESULT_OK.
 */
package com.mobile.waao.mvp.ui.activity.account

import android.Manifest
import android.app.Activity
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
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class AccountCropBackgroundActivity : BaseActivity<AccountEditPresenter>(),
        PermissionUtil.RequestPermissionCallback,
        TransformImageView.OnImageReadyListener,
        TransformImageView.TransformImageListener,
        HBUploadCallBack,
        AccountEditContract.View {

    /**
     * Set only when an upload for the current crop succeeds; read later by showProfileUpdated to
     * store the new cover URL locally.
     */
    private var uploadToken:ImageUploadToken?=null

    @JvmField
    @BindView(R.id.customCropView)
    var customCropView: CustomCropView? = null

    @JvmField
    @BindView(R.id.editCropImage)
    var editCropImage: FrameLayout? = null

    @JvmField
    @BindView(R.id.viewCropImage)
    var viewCropImage: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.changeAccountCoverBtn)
    var changeAccountCoverBtn: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.accountCancelBtn)
    var accountCancelBtn: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.accountCommitBtn)
    var accountCommitBtn: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.hbLoadView)
    var hbLoadView: HBLoadingView? = null

    /**
     * Null means view mode showing the saved cover; non-null means edit mode cropping this item,
     * whose cropUrl is filled in by loadCropImage.
     */
    private var imageItem: ImageItem? = null

    /**
     * Created lazily on the first upload and reused for later ones.
     */
    private var uploadClient: HBUploadClientImpl? = null

    @Inject
    @JvmField
    var errorHandler: RxErrorHandler? = null

    @Inject
    @JvmField
    var rxPermissions: RxPermissions? = null

    companion object {
        const val EXTRA_IMAGE_ITEM="AccountCropBackgroundActivity.ImageItem"

        /**
         * Callers can match this code in onActivityResult; this screen reports RESULT_OK only
         * after the profile update succeeds.
         */
        const val REQUEST_CODE=1111

        @JvmStatic
        fun start(activity: Activity){
            // Adds no EXTRA_IMAGE_ITEM, so a screen opened this way starts in view mode.
            activity.startActivityForResult(
                    Intent(activity,AccountCropBackgroundActivity::class.java),
                    REQUEST_CODE)
        }

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_crop_background
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills the @Inject fields errorHandler and rxPermissions for this activity.
        DaggerAccountEditComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectAccountCropBackgroundActivity(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Extras are read first so refreshViews picks the right mode, and the crop view is
        // configured before refreshViews posts the image load.
        readIntentExtras()
        bindClickListeners()
        setupCropView()
        refreshViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Router injection runs before super.onCreate, so it comes before the base class's
        // creation work.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setAppStatusBarColor(R.color.appPageColorSecondary)
    }

    /**
     * The cast throws if the extra is present but is not an ImageItem.
     */
    private fun readIntentExtras() {
        if (intent.hasExtra(EXTRA_IMAGE_ITEM)) {
            val oldImageItem = intent.getSerializableExtra(
                    EXTRA_IMAGE_ITEM) as ImageItem
            imageItem = oldImageItem
        }
    }

    private fun setupCropView(){
        // Styles the crop overlay with a frame, no grid and no margin.
        val overlayView = customCropView?.overlayView
        if (overlayView != null) {
            overlayView.setDimmedColor(Color.parseColor("#66D2D0D1"))
            overlayView.setShowCropFrame(true)
            overlayView.setCropFrameColor(Color.parseColor("#222222"))
            overlayView.setCropFrameStrokeWidth(dpToPx(2f))
            overlayView.setShowCropGrid(false)
            overlayView.setCropFrameMargin(0)
        }

        val gestureCropImageView = customCropView?.cropImageView
        if (gestureCropImageView != null) {
            gestureCropImageView.setScaleEnabled(true)
            gestureCropImageView.setRotateEnabled(false)
            gestureCropImageView.setOnImageReadyListener(this@AccountCropBackgroundActivity)
            gestureCropImageView.setTransformImageListener(this@AccountCropBackgroundActivity)
            // Initial ratio; onImageReady later sets a different ratio once the picked image has
            // loaded.
            gestureCropImageView.setTargetAspectRatio(1.875f)

        }

    }

    private fun bindClickListeners(){
        accountCancelBtn?.setOnClickListener {
            onBackPressed()
        }

        accountCommitBtn?.setOnClickListener {
            // Commit does nothing until an image has been picked.
            if (imageItem != null) {
                saveCroppedImage()
            }
        }

        changeAccountCoverBtn?.setOnClickListener {
            // The outcome arrives through onRequestPermissionSuccess or one of the two failure
            // callbacks below.
            PermissionUtil.requestPermission(this, getRxPermissions(), errorHandler,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun refreshViews(){
        if(imageItem == null){
            // View mode reads the cover URL from the saved login account, falling back to the
            // bg_me drawable.
            val account = LoginAccount.getInstance().account
            val accountProfile = account.accountProfile

            viewCropImage?.visibility = View.VISIBLE
            editCropImage?.visibility = View.GONE

            accountCancelBtn?.visibility = View.GONE
            accountCommitBtn?.visibility = View.GONE
            changeAccountCoverBtn?.visibility = View.VISIBLE

            // The non-null assertion throws if viewCropImage was not bound.
            GlideImageLoader.loadImage(
                    this@AccountCropBackgroundActivity,
                    viewCropImage!!,
                    accountProfile.coverImageUrl,
                    R.drawable.bg_me,
                    R.drawable.bg_me)
        }else{
            accountCancelBtn?.visibility = View.VISIBLE
            accountCommitBtn?.visibility = View.VISIBLE

            viewCropImage?.visibility = View.GONE
            editCropImage?.visibility = View.VISIBLE
            changeAccountCoverBtn?.visibility = View.GONE
        }

        // Posting delays the load until the crop view has been laid out, so onImageReady can read
        // a non-zero view width. The destroyed check stops a load after the activity has closed.
        customCropView?.post {
            if (this@AccountCropBackgroundActivity.isActivityDestroyed()) {
                return@post
            }
            val imageItem = imageItem
            if (imageItem != null) {
                loadCropImage(imageItem)
            }
        }
    }

    private fun loadCropImage(imageItem: ImageItem) {
        try {
            // The crop output goes to cacheDir under the source file's name. Its path is saved as
            // cropUrl before cropping, so saveCroppedImage and onUploadSucceed can recognise it.
            val cropFileName = FileUtils.getFileName(imageItem.path)
            val file = File(this@AccountCropBackgroundActivity.cacheDir, cropFileName)
            val cropUri = Uri.fromFile(file)
            imageItem.cropUrl = file.absolutePath
            val uri = Uri.fromFile(File(imageItem.path))
            val gestureCropImageView = customCropView?.cropImageView
            gestureCropImageView?.setImageUri(uri, cropUri, imageItem.path)
        } catch (e: Exception) {
            // Any failure here is only logged, and the crop view stays without an image.
            e.printStackTrace()
        }
    }

    override fun killMyself(){
        onBackPressed()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getRxPermissions(): RxPermissions? {
        return rxPermissions
    }

    /**
     * A null or empty message hides the loader without a toast.
     */
    override fun showError(errorMessage: String?) {
        hbLoadView?.hideLoading()
        if (!TextUtils.isEmpty(errorMessage)) {
            HintUtils.showToast(this@AccountCropBackgroundActivity, errorMessage)
        }
    }

    override fun hideLoading() {
        hbLoadView?.hideLoading()
    }

    /**
     * The message itself is not shown; only the loader is hidden.
     */
    override fun showMessage(message: String) {
        hbLoadView?.hideLoading()
    }

    override fun showProfileUpdated(updatedProfile: AccountProfile?, message: String?) {
        hbLoadView?.hideLoading()
        // Without a stored token, the local account is left unchanged and only the toast and
        // result are delivered.
        if (uploadToken != null) {
            val account = LoginAccount.getInstance().getAccount()
            val profile = account.accountProfile
            // An upload token without an image URL writes an empty string as the cover URL.
            profile.coverImageUrl = uploadToken?.tokenImageUrl?:""
            LoginAccount.getInstance().saveAccount(account)
        }
        HintUtils.showToast(this@AccountCropBackgroundActivity, message)
        setResult(RESULT_OK)
        finish()
    }

    override fun onRequestPermissionFailure(deniedList: MutableList<String>?) {
        // Both failure paths show the same dialog. The empty click listener adds no extra
        // handling.
        PPermissionUtils.create(this)
                .showSetPermissionDialog(getString(R.string.picker_str_storage_permission_title),
                        getString(R.string.picker_str_storage_permission)
                ) { dialog, which -> }
    }

    override fun onRequestPermissionFailureWithAskNeverAgain(needsList: MutableList<String>?) {
        PPermissionUtils.create(this)
                .showSetPermissionDialog(getString(R.string.picker_str_storage_permission_title),
                        getString(R.string.picker_str_storage_permission)
                ) { dialog, which -> }
    }

    override fun onRequestPermissionSuccess() {
        // single-image picker for the new cover
        ImagePicker.withMulti(
                WaaoPresenter()
        )
                .setMaxCount(1)
                .setColumnCount(4)
                .setMimeTypes(MimeType.ofImage())
                .filterMimeTypes(
                        MimeType.GIF,
                        MimeType.WEBP,
                        MimeType.BMP
                )
                .setShowCamera(false)
                .setPreview(false)
                .setDefaultOriginal(false)
                .setSelectMode(MultiSelectConfig.MODE_SINGLE)
                .setShowOriginal(false)
                .setSinglePickAutoComplete(true)
                .pick(
                        getActivity(),
                        OnImagePickCompleteListener { mSelectImageList ->
                            if (mSelectImageList.size > 0) {
                                // Only the first selection is used. refreshViews then switches to
                                // edit mode and posts the crop load. GIF, WEBP and BMP files are
                                // excluded from the picker.
                                imageItem = mSelectImageList[0]
                                refreshViews()
                            }
                        })
    }

    override fun onUploadSucceed(imageUploadToken: ImageUploadToken, filePath: String) {
        hbLoadView?.hideLoading()
        //filePath是本地路径
        if (TextUtils.equals(filePath, imageItem?.cropUrl)) {
            uploadToken=imageUploadToken
            val body = RequestJsonBody()
            body.putString("cover_image_id", imageUploadToken.tokenImageID)
            // batch_upload_id is sent only when the upload token carries one.
            if (imageUploadToken.batchUploadId != null) {
                body.putString("batch_upload_id", imageUploadToken.batchUploadId)
            }
            hbLoadView?.showLoading()
            // The presenter answers through showProfileUpdated on success or showError on failure,
            // and either one hides the loader shown just above.
            mPresenter?.updateAccountInfo(body)
        }
    }

    override fun onUploadError(code: Int, errorMessage: String, filePath: String) {
        // The screen stays in edit mode, so the user can press commit again to retry.
        hbLoadView?.hideLoading()
        HintUtils.showToast(this@AccountCropBackgroundActivity, errorMessage)
    }

    override fun onLoadFailure(t: Exception) {
        // Any failure to decode the picked image closes the screen after the toast.
        HintUtils.showToast(this@AccountCropBackgroundActivity, "图片加载失败")
        finish()
    }

    /**
     * The load-complete, rotate and scale callbacks are required by the listener interfaces but
     * are not used here.
     */
    override fun onLoadComplete() {
    }

    override fun onRotate(currentAngle: Float) {
    }

    override fun onScale(currentScale: Float) {
    }

    override fun onImageReady(filePath: String?) {
        // Reacts only to the currently picked image. For example, a 1080 px wide image in a 540 px
        // wide view gives scale 0.5f and calls zoomOutImage(0.5f). Multiplying by 1.0f avoids
        // integer division, which would give 0.
        if (TextUtils.equals(filePath, imageItem?.path)) {
            val iw = imageItem?.width ?: 0
            val vw = customCropView?.cropImageView?.width ?: 0
            // A zero width from the picked item or the view skips the fit step, but the aspect
            // ratio is still set.
            if (iw != 0 && vw != 0) {
                val scale = vw / (iw * 1.0f)
                if (scale < 1) {
                    customCropView?.cropImageView?.zoomOutImage(scale)
                } else {
                    customCropView?.cropImageView?.zoomInImage(scale)
                }
            }
            customCropView?.cropImageView?.setTargetAspectRatio(1.33f)
        }
    }

    private fun saveCroppedImage() {
        // Crops at JPEG quality 100 into the cropUri given to setImageUri, which is the cropUrl
        // path.
        customCropView?.cropImageView?.cropAndSaveImage(
                Bitmap.CompressFormat.JPEG,
                100,
                object : BitmapCropCallback {
                    override fun onBitmapCropped(resultUri: Uri, imageWidth: Int, imageHeight: Int) {
                        if (!TextUtils.isEmpty(imageItem?.cropUrl)) {
                            // Uploads the file at cropUrl rather than resultUri, so the path
                            // matches the check in onUploadSucceed.
                            startUpload(imageItem?.cropUrl ?: "")
                        } else {
                            HintUtils.showToast(this@AccountCropBackgroundActivity, "保存失败")
                        }
                    }

                    override fun onCropFailure(t: Throwable) {
                        HintUtils.showToast(this@AccountCropBackgroundActivity, "保存失败")
                    }
                })

    }

    private fun startUpload(path: String){
        // Hiding before showing restarts the loader even if it was already visible.
        hbLoadView?.hideLoading()
        hbLoadView?.showLoading()
        if (uploadClient == null) {
            uploadClient = HBUploadClientImpl(this@AccountCropBackgroundActivity, getLifecycle());
        }
        // Any upload still in progress is cancelled first, so only the newest crop is sent.
        uploadClient?.cancelUpload();
        uploadClient?.uploadImage(path, "default")
    }

}
