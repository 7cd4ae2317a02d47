/*
 * Lets the logged-in user edit their profile. It binds the cached account profile to a data-bound
 * layout and resolves the city id to a name through a LiveData query on the region table. It opens
 * other editors through ARouter routes. A new avatar goes through a storage permission request, a
 * single-image pick, a 1:1 UCrop crop and an upload, and the returned image id is then sent with
 * b_3.updateProfile. A gender picked from a bottom sheet is sent the same way. pendingField and
 * pendingGender record which update is in flight, so onProfileSaved knows what to copy into the
 * cached profile.
 */
package com.mobile.waao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.waao.R;
import com.mobile.waao.app.database.CountryRegionData;
import com.mobile.waao.app.database.SqliteRoomDatabase;
import com.mobile.waao.app.dictionary.DictionaryLookup;
import com.mobile.waao.app.dictionary.GenderDictionary;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.upload.AvatarUploadCallback;
import com.mobile.waao.app.upload.HBUploadClientImpl;
import com.mobile.waao.app.utils.AppCacheUtils;
import com.mobile.waao.app.utils.ToastUtils;
import com.mobile.waao.databinding.AccountEditBinding;
import com.mobile.waao.di.component.activity.AccountEditComponent;
import com.mobile.waao.mvp.contract.AccountEditContract;
import com.mobile.waao.mvp.model.api.RequestParams;
import com.mobile.waao.mvp.model.bean.account.Account;
import com.mobile.waao.mvp.model.entity.aliyunvideo.AccountProfile;
import com.mobile.waao.mvp.model.entity.aliyunvideo.ImageUploadToken;
import com.mobile.waao.mvp.presenter.activity.AccountEditPresenter;
import com.mobile.waao.mvp.ui.widget.HBLoadingView;
import com.mobile.waao.mvp.ui.widget.imagePick.style.RedBookPresenter;
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import a.a.a_2;

public class AccountEditActivity extends com.jess.arms.a.c<AccountEditPresenter> implements com.jess.arms.d.g.a_2, AvatarUploadCallback, AccountEditContract.AccountEditView {
    /**
     * Set only in a(int layoutId); every profile and city-name update on screen goes through it.
     */
    private AccountEditBinding accountBinding;

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    RxPermissions rxPermissions;

    @BindView(R.id.user_photo)
    CircleImageView circleImageView;

    @BindView(R.id.hbLoadView)
    HBLoadingView hbLoadView;

    /**
     * Created on the first avatar upload with this activity's lifecycle, then reused for later
     * uploads.
     */
    private HBUploadClientImpl uploadClient;

    /**
     * Image chosen in the picker. Its crop path is set from the UCrop result, and
     * onUploadTokenReceived compares against that path, so a token for an earlier image is
     * ignored.
     */
    private ImageItem selectedImage;
    /**
     * Token from the upload that was accepted. onProfileSaved copies its tokenImageUrl into the
     * cached profile, and a failed upload clears it.
     */
    private ImageUploadToken uploadToken;
    /**
     * Built on the first gender tap and reused; later taps only refresh its selected position.
     */
    private BottomSelectionLayout genderSelectionLayout;

    // profile field whose update request is in flight
    private String pendingField = "";
    /**
     * Gender value carried by the pending update, or -1 when there is none.
     */
    private int pendingGender = -1;

    // city lookup currently observed by bindProfile
    private androidx.lifecycle.LiveData<CountryRegionData> cityRegionData;

    @Override
    public void onProgress(long local, long total, String city_info) {
    }

    @Override
    public void onUploadSucceeded(String uploadUrl) {

    }

    /**
     * Applies the profile only after the city row has loaded; a null row leaves the binding
     * unchanged.
     */
    private void bindProfileWithCity(AccountProfile profile, CountryRegionData cityName) {
        if (cityName != null) {
            accountBinding.setProfile(profile);
            accountBinding.setCityName(cityName.getName());
            accountBinding.a();
        }
    }

    /**
     * Removes the observers of the previous city lookup first, so an older profile's lookup cannot
     * overwrite the view later. An apCity of 0 or less skips the lookup and binds an empty city
     * name. For example, apCity 12 starts a query, and the view updates when the row for id 12 is
     * emitted.
     */
    private void bindProfile(AccountProfile profile) {
        if (cityRegionData != null) {
            cityRegionData.removeObservers(this);
            cityRegionData = null;
        }
        if (profile.apCity > 0) {
            cityRegionData = SqliteRoomDatabase.getInstance().regionDao().findRegionById(profile.apCity);
            // Observed with this activity as lifecycle owner, so it fires each time the LiveData
            // emits while the activity is active.
            cityRegionData.observe(this, cityRegion -> {
                bindProfileWithCity(profile, cityRegion);
            });
        } else {
            accountBinding.setProfile(profile);
            accountBinding.setCityName("");
            accountBinding.a();
        }
    }

    /**
     * Rebinds the text fields and reloads the avatar from the cached account, and does nothing
     * when no account or profile is cached.
     */
    private void refreshProfileView() {
        final Account account = LoginAccount.getInstance().getAccount();
        if (account != null) {
            AccountProfile profile = account.getAccountProfile();
            if (profile != null) {
                bindProfile(profile);
                // a freshly cropped avatar takes precedence over the stored one
                (selectedImage != null
                        ? com.jess.arms.http.imageloader.glide.c.a(this).load(selectedImage.getCropUrl())
                        : com.jess.arms.http.imageloader.glide.c.a(this).load(profile.apAvatar))
                        .a(R.mipmap.oval_65_me_head)
                        .d()
                        .into(circleImageView);
            }
        }
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_account_edit;
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        AccountEditComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * First binds the cached profile without a city name so the fields show at once.
     * refreshProfileView then rebinds it with the city lookup and loads the avatar.
     */
    @Override
    public void b(Bundle savedInstanceState) {
        setTitle(R.string.STRID_account_edit);
        getWindow().setStatusBarColor(Color.WHITE);

        final Account account = LoginAccount.getInstance().getAccount();
        if (account != null) {
            AccountProfile profile = account.getAccountProfile();
            accountBinding.setProfile(profile);
            accountBinding.a();
        }
        refreshProfileView();
    }

    @Override
    public void a(int layoutId) {
        // Must run before any profile binding, since every bind step dereferences accountBinding.
        this.accountBinding = androidx.databinding.g.a(this, layoutId);
    }

    /**
     * Hides the loading view and shows the error description as a toast; the other arguments are
     * not used.
     */
    @Override
    public void showError(int errorCode, String errorDescription, String error_info) {
        hbLoadView.hideLoading();
        ToastUtils.show(this, errorDescription);
    }

    /**
     * Decides what to apply from pendingField. For an avatar save it copies uploadToken's image
     * URL into the cached profile and reloads the views. For a gender save it writes pendingGender
     * into the cached profile and rebinds. When the needed value is missing (no token, or gender
     * -1), it returns before the markers are reset; otherwise both are cleared at the end.
     */
    @Override
    public void onProfileSaved(AccountProfile accountProfile) {
        hbLoadView.hideLoading();
        // "batch_upload_id" is the marker that onUploadTokenReceived sets for an avatar save.
        if (TextUtils.equals("batch_upload_id", pendingField)) {
            if (uploadToken != null) {
                Account account = LoginAccount.getInstance().getAccount();
                account.getAccountProfile().apAvatar = uploadToken.tokenImageUrl;
                refreshProfileView();
            } else {
                return;
            }
        } else if (TextUtils.equals("gender", pendingField)) {
            if (pendingGender == -1) {
                return;
            } else {
                AccountProfile profile = LoginAccount.getInstance().getAccount().getAccountProfile();
                profile.apGender = pendingGender;
                accountBinding.setProfile(profile);
                accountBinding.a();
            }
        }
        pendingField = "";
        pendingGender = -1;
    }

    /**
     * Accepts the token only when city_info equals the current crop path, so a late token for
     * another image does nothing. The update sends the image id as avatar and adds batch_upload_id
     * only when the token carries one.
     */
    @Override
    public void onUploadTokenReceived(ImageUploadToken uploadToken, String city_info) {
        hbLoadView.hideLoading();
        if (TextUtils.equals(city_info, selectedImage.getCropUrl())) {
            this.uploadToken = uploadToken;
            RequestParams requestParams = new RequestParams();
            requestParams.put("avatar", uploadToken.tokenImageID);
            if (uploadToken.batchUploadId != null) {
                requestParams.put("batch_upload_id", uploadToken.batchUploadId);
            }
            // Set before the request is sent, so onProfileSaved can match the reply to the avatar.
            pendingField = "batch_upload_id";
            hbLoadView.showLoading();
            b_3.updateProfile(requestParams);
        }
    }

    /**
     * Drops the picked image and the token, then reloads the views, so the avatar falls back to
     * the stored profile image.
     */
    @Override
    public void onUploadFailed(String errorInfo) {
        hbLoadView.hideLoading();
        ToastUtils.show(this, errorInfo);
        uploadToken = null;
        selectedImage = null;
        refreshProfileView();
    }

    /**
     * Shows the storage-permission toast; the permission list is not read.
     */
    @Override
    public void a(List<String> premissions) {
        ToastUtils.show(this, "修改头像，需要获取手机读写权限");
    }

    @Override
    public void b(List<String> premissions) {
        ToastUtils.show(this, "修改头像，需要获取手机读写权限");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Read by the photo-row permission request in onClicked.
     */
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    // storage permission granted: pick an avatar and crop it
    @Override
    public void a() {
        com.ypx.imagepicker.a_2.b(new RedBookPresenter())
                .a(1)
                .c(4)
                .b(MimeType.ofImage())
                .a(MimeType.GIF, MimeType.WEBP, MimeType.BMP)
                .c(true)
                .h(false)
                .b(false)
                .b(0)
                .k(false)
                .a(true)
                .a(getActivity(), new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // An empty pick starts no crop and leaves selectedImage as it was.
                        if (items.size() > 0) {
                            // Only the first item is used; it becomes the image that the crop,
                            // upload and token check all refer to.
                            selectedImage = items.get(0);
                            Uri uri = Uri.fromFile(new File(selectedImage.path));
                            UCrop.Options options = new UCrop.Options();
                            options.setMaxScaleMultiplier(5);
                            options.setStatusBarColor(Color.BLACK);
                            options.setToolbarColor(Color.BLACK);
                            options.setToolbarWidgetColor(Color.WHITE);
                            options.setImageToCropBoundsAnimDuration(100);
                            options.setDimmedLayerColor(Color.parseColor("#66000000"));
                            options.setCircleDimmedLayer(true);
                            options.setCropFrameColor(0);
                            options.setCompressionQuality(100);
                            options.setShowCropFrame(true);
                            options.setShowCropGrid(false);
                            options.setCropGridRowCount(0);
                            options.setCropGridRowCount(0);
                            options.setCropGridStrokeWidth(0);
                            options.withAspectRatio(1, 1);
                            options.setAllowedGestures(
                                    UCropActivity.SCALE, UCropActivity.ROTATE,
                                    UCropActivity.ALL);
                            options.setHideBottomControls(true);

                            // The crop is written to a new cache file named with the current time
                            // in milliseconds and capped at 512x512. The result returns through
                            // onActivityResult with UCrop.REQUEST_CROP.
                            UCrop.of(uri, Uri.fromFile(new File(AppCacheUtils.getCacheDir(), System.currentTimeMillis() + ".jpg")))
                                    .withMaxResultSize(512, 512)
                                    .withOptions(options)
                                    .start(AccountEditActivity.this);
                        }
                    }
                });
    }

    /**
     * Hides any running indicator and then shows it again for the upload. Without a picked image
     * nothing is sent. Each upload calls prepare before sending the crop path with "default".
     */
    public void uploadAvatar() {
        hbLoadView.hideLoading();
        if (selectedImage == null)
            return;

        hbLoadView.showLoading();
        if (uploadClient == null) {
            uploadClient = new HBUploadClientImpl(this, getLifecycle());
        }
        uploadClient.prepare();
        uploadClient.upload(selectedImage.getCropUrl(), "default");
    }

    /**
     * On a successful crop, stores the cropped file path on selectedImage, shows it at once
     * through refreshProfileView and starts the upload. A crop error is passed as text to a_2.a.
     * Any other result leaves the state unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            selectedImage.setCropUrl(resultUri.getPath());
            refreshProfileView();
            uploadAvatar();
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            a_2.a("Crop Reuslt = " + cropError.toString(), new Object[0]);
        }
    }

    /**
     * Routes each row tap. Introduction and nickname share the /account/edit/text route, with the
     * field named in an extra. Location and sign open their own routes. Gender opens a bottom
     * sheet, and the photo row asks for storage permissions before the picker starts.
     */
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.user_introduction_layout: {
                ARouter.getInstance().build("/account/edit/text")
                        .withString("intent_param_edit_user_filed", "edit_user_introduction")
                        .navigation();
            }
            break;
            case R.id.user_location_layout: {
                ARouter.getInstance().build("/account/edit/address").navigation();
            }
            break;
            case R.id.user_nickname_layout: {
                ARouter.getInstance().build("/account/edit/text")
                        .withString("intent_param_edit_user_filed", "edit_user_nickname")
                        .navigation();
            }
            break;
            case R.id.user_sex_layout: {
                Account account = LoginAccount.getInstance().getAccount();
                // Stays -1 when no account or profile is cached.
                int currentIndex = -1;
                if (account != null && account.getAccountProfile() != null) {
                    currentIndex = DictionaryLookup.getGenderPosition(Integer.valueOf(account.getAccountProfile().apGender));
                }

                if (genderSelectionLayout != null) {
                    genderSelectionLayout.setSelectPosition(currentIndex);
                } else {
                    final List<GenderDictionary> genders = DictionaryLookup.getGenders();
                    List<String> genderTexts = new ArrayList<>();
                    for (GenderDictionary dictionary : genders) {
                        genderTexts.add(dictionary.getText());
                    }
                    // The cancel entry goes last, so its index equals genders.size(). For example,
                    // with two genders, index 2 is cancel and onSelected skips it.
                    genderTexts.add("取消");
                    genderSelectionLayout = new BottomSelectionLayout(this, (androidx.lifecycle.h) getLifecycle(), new BottomSelectionLayout.OnGenderSelectedListener() {
                        @Override
                        public void onSelected(int index) {
                            // the trailing cancel entry has no gender behind it
                            if (index < genders.size()) {
                                RequestParams requestParams = new RequestParams();
                                requestParams.put("gender", genders.get(index).getValue());
                                // Both markers are set before the request, so onProfileSaved can
                                // apply the gender once the save returns.
                                pendingField = "gender";
                                pendingGender = genders.get(index).getValue();
                                hbLoadView.showLoading();
                                b_3.updateProfile(requestParams);
                            }
                        }
                    }, "性别修改", genderTexts, currentIndex);
                }

                new com.lxj.xpopup.a_2.a_3(getActivity()).a(Boolean.valueOf(false)).a(genderSelectionLayout).f();
            }
            break;
            case R.id.user_photo_layout: {
                // Asks for both read and write storage permissions; the granted path leads to a(),
                // which opens the picker.
                com.jess.arms.d.g.a(this, getRxPermissions(), errorHandler,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            break;
            case R.id.user_sign_layout: {
                ARouter.getInstance().build("/account/edit/constellation").navigation();
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        rxPermissions = null;
        super.onDestroy();
    }

    /**
     * Rebinds the text fields from the cached account each time the activity resumes; unlike
     * refreshProfileView, it does not reload the avatar image.
     */
    @Override
    protected void onResume() {
        super.onResume();
        final Account account = LoginAccount.getInstance().getAccount();
        if (account != null) {
            AccountProfile profile = account.getAccountProfile();
            if (profile != null) {
                bindProfile(profile);
            }
        }
    }
}
