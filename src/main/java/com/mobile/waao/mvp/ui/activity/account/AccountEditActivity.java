/*
 * Shows the logged-in account's profile for editing and sends each editable row to its own screen
 * or action. Profile data comes from the Account cached in LoginAccount.getInstance(). It is
 * written into the DataBinding object, the cover and avatar are loaded with GlideImageLoader, and
 * a city id is turned into a full address through a Room LiveData query. Gender is changed on this
 * screen: a bottom popup picks a value, which is saved in pendingEditField and pendingValue before
 * the presenter's update call, and showProfileUpdated or showError handles the reply. An avatar
 * change first needs storage permission, then an image picker passes the chosen image to the
 * avatar screen.
 */
package com.mobile.waao.mvp.ui.activity.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideImageLoader;
import com.jess.arms.http.imageloader.glide.RoundedCornersTransform;
import com.jess.arms.utils.PermissionUtil;
import com.lxj.xpopup.XPopup;
import com.mobile.hebo.widget.CircleImageView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.waao.R;
import com.mobile.waao.app.database.CountryRegionData;
import com.mobile.waao.app.database.SqliteRoomDatabase;
import com.mobile.waao.app.dictionary.DictionaryRepository;
import com.mobile.waao.app.dictionary.GenderDictionary;
import com.mobile.waao.app.extensions.ActivityExtensionsKt;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.app.utils.ScreenUtils;
import com.mobile.waao.databinding.ActivityAccountEditBindingImpl;
import com.mobile.waao.dragger.component.DaggerAccountEditComponent;
import com.mobile.waao.dragger.contract.AccountEditContract;
import com.mobile.waao.dragger.presenter.AccountEditPresenter;
import com.mobile.waao.mvp.model.api.RequestJsonBody;
import com.mobile.waao.mvp.model.bean.account.Account;
import com.mobile.waao.mvp.model.entity.AccountProfile;
import com.mobile.waao.mvp.model.entity.ImageUploadToken;
import com.mobile.waao.mvp.ui.widget.imagePick.style.WaaoPresenter;
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionItem;
import com.mobile.waao.mvp.ui.widget.xPopup.BottomSelectionLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.utils.PPermissionUtils;
import com.ypx.imagepicker.bean.selectconfig.MultiSelectConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Serves as the view of AccountEditContract and as the callback for PermissionUtil's
 * storage-permission request; the presenter and both injected fields are set in
 * setupActivityComponent.
 */
public class AccountEditActivity extends BaseActivity<AccountEditPresenter> implements PermissionUtil.RequestPermissionCallback, AccountEditContract.View {

    @BindView(R.id.user_photo)
    CircleImageView circleImageView;
    @Inject
    RxPermissions rxPermissions;
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * Set once in bindContentView and written by every redraw; each write is followed by
     * executePendingBindings so the layout updates at once instead of on the next frame.
     */
    private ActivityAccountEditBindingImpl binding;

    /**
     * Keeps the latest region query so showProfile can detach its observer before starting
     * another; without that, every onResume would add one more observer that also rewrites the
     * address.
     */
    private LiveData<CountryRegionData> regionLiveData;

    /**
     * 底部选择选项
     */
    private BottomSelectionLayout selectionLayout;

    /**
     * Shown when a gender update is sent and hidden again in both showError and
     * showProfileUpdated, so every request path that shows it must end in one of those two.
     */
    @BindView(R.id.hbLoadView)
    HBLoadingView hbLoadView;

    @BindView(R.id.user_home_background)
    AppCompatImageView userHomeBackground;

    /**
     * 待上传的token对象
     */
    private ImageUploadToken uploadToken;

    /**
     * 待修改的项目key值
     */
    private String pendingEditField = "";

    /**
     * 待修改的值
     */
    private int pendingValue = -1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter,
        // rxPermissions and rxErrorHandler into it; the permission request and presenter calls
        // below rely on these fields being set first.
        DaggerAccountEditComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectAccountEditActivity(this);
    }

    /**
     * 页面布局资源
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_edit;
    }

    /**
     * 通过 DataBinding 设置布局
     */
    @Override
    public void bindContentView(int layoutResId) {
        // The layout is inflated through DataBinding instead of a plain setContentView, so binding
        // is non-null for every later method that writes to it.
        binding = DataBindingUtil.setContentView(this, layoutResId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.STRID_account_edit);
        ActivityExtensionsKt.setAppStatusBarColor(this);
        // With a cached account, its profile is bound at once; refreshProfile then adds cover,
        // address and avatar. With no account, nothing is bound and refreshProfile also does
        // nothing.
        Account account = LoginAccount.getInstance().getAccount();
        if (account != null) {
            AccountProfile accountProfile = account.getAccountProfile();
            binding.setAccountProfile(accountProfile);
            binding.executePendingBindings();
        }
        refreshProfile();
    }

    /**
     * Re-reads the cached account and, only when both it and its profile exist, redraws cover and
     * address through showProfile and loads apAvatar into the round photo view, using
     * oval_65_me_head as both placeholder and error image. Error handling, avatar updates and
     * result code 1119 all redraw through here.
     */
    private void refreshProfile() {
        Account account = LoginAccount.getInstance().getAccount();
        if (account != null) {
            AccountProfile accountProfile = account.getAccountProfile();
            if (accountProfile != null) {
                showProfile(accountProfile);
                GlideImageLoader.loadImage(this,
                        circleImageView,
                        accountProfile.apAvatar,
                        R.drawable.oval_65_me_head,
                        R.drawable.oval_65_me_head);
            }
        }
    }

    /**
     * 展示个人资料
     */
    private void showProfile(AccountProfile accountProfile) {

        String imageUrl = "";

        // TextUtils.isEmpty treats null and an empty string alike, so a null coverImageUrl is
        // never passed to the loader.
        if (!TextUtils.isEmpty(accountProfile.coverImageUrl)) {
            imageUrl = accountProfile.coverImageUrl;
        }
        // The corner radius is 2 dp converted to pixels for this screen's density, applied to all
        // corners, with bg_me as both placeholder and error image.
        GlideImageLoader.loadRoundRectangleImage(this,
                userHomeBackground,
                imageUrl,
                ScreenUtils.dp2px(this, 2.0F),
                0,
                RoundedCornersTransform.CornerType.ALL,
                R.drawable.bg_me,
                R.drawable.bg_me);

        // A city id above zero is looked up in the region table, and the observer is bound to this
        // activity's lifecycle. Each call first removes the observer of the previous query. Zero or
        // below clears the address text.
        if (regionLiveData != null) {
            regionLiveData.removeObservers(this);
        }
        if (accountProfile.apCity > 0) {
            regionLiveData = SqliteRoomDatabase.getDatabase().getCountryRegionDao().findRegionById(accountProfile.apCity);
            // Room LiveData can call back more than once, again each time the row changes, and
            // only while this activity is at least started.
            regionLiveData.observe(this, data -> showAddress(accountProfile, data));
        } else {
            binding.setAccountProfile(accountProfile);
            binding.setAddressCn("");
            binding.executePendingBindings();
        }
    }

    /**
     * A null row, such as an id with no match in the table, leaves the bound profile and the
     * address text as they were.
     */
    private void showAddress(AccountProfile accountProfile, CountryRegionData data) {
        if (data != null) {
            binding.setAccountProfile(accountProfile);
            binding.setAddressCn(data.getFullPath());
            binding.executePendingBindings();
        }
    }

    /**
     * Each return to the foreground redraws the cover and address from the cached profile; the
     * avatar is reloaded only by refreshProfile.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Account account = LoginAccount.getInstance().getAccount();
        if (account != null && account.getAccountProfile() != null) {
            showProfile(account.getAccountProfile());
        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Dispatches on the clicked view's id; an id not listed here falls through and does nothing.
     */
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.user_nickname_layout:
                // The nickname and introduction rows share one text-edit route and differ only in
                // the field value passed under the intent_param_edit_user_filed extra.
                ARouter.getInstance()
                        .build("/account/edit/text")
                        .withString("intent_param_edit_user_filed","edit_user_nickname")
                        .navigation();
                break;

            case R.id.user_introduction_layout:
                ARouter.getInstance()
                        .build("/account/edit/text")
                        .withString("intent_param_edit_user_filed","edit_user_introduction")
                        .navigation();
                break;

            // The picker opens only in onRequestPermissionSuccess. Denials go to onRequestPermissionFailure or
            // onRequestPermissionFailureWithAskNeverAgain.
            case R.id.user_photo_layout:
                PermissionUtil.requestPermission(this, getRxPermissions(), rxErrorHandler,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case R.id.user_background_layout:
                AccountCropBackgroundActivity.start(this);
                break;

            case R.id.user_sign_layout:
                ARouter.getInstance()
                        .build("/account/edit/constellation")
                        .navigation();
                break;

            case R.id.user_location_layout:
                ARouter.getInstance()
                        .build("/account/edit/address")
                        .navigation();
                break;

            case R.id.user_sex_layout:

                // Stays -1 when no profile is cached; otherwise it is the index that
                // DictionaryRepository reports for the current apGender, and it becomes the
                // popup's highlighted item.
                int selectPosition = -1;

                Account account = LoginAccount.getInstance().getAccount();
                if (account != null && account.getAccountProfile() != null) {
                    selectPosition = DictionaryRepository.indexGenderDictionaries(account.getAccountProfile().apGender);
                }

                List<BottomSelectionItem> dataList = new ArrayList<>();
                List<GenderDictionary> genderDictionaries = DictionaryRepository.getGenderDictionaries();
                // The popup is built on the first click only, from the dictionary texts; later
                // clicks just reset the highlighted position and keep the item texts from that
                // first build.
                if (selectionLayout == null) {
                    for (GenderDictionary dictionary : genderDictionaries) {
                        dataList.add(new BottomSelectionItem(dictionary.getText()));
                    }
                    // The popup takes this activity's lifecycle, cast to LifecycleRegistry, the
                    // type that ComponentActivity uses for it.
                    selectionLayout = new BottomSelectionLayout(this, (LifecycleRegistry) getLifecycle(), dataList, selectPosition);
                } else {
                    selectionLayout.setSelectPosition(selectPosition);
                }

                // The listener is set again on every click, so it refers to the dictionary list
                // fetched for this click.
                selectionLayout.setListener(position -> selectGender(genderDictionaries,position));

                // XPopup shows the popup with no dimmed background, no vertical offset and the
                // navigation bar tinted colorPrimaryDark.
                new XPopup.Builder(getActivity())
                        .hasShadowBg(false).offsetY(0)
                        .navigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark)).asCustom(selectionLayout).show();
                break;

            case R.id.user_avatar_frame_layout:
                ARouter.getInstance().build("/activity/account/avatar/frame/setting/detail").navigation();
                break;
        }
    }

    /**
     * A position at or past the end of the list is ignored. A valid pick saves gender and its
     * dictionary value as the pending edit before the loader and the request, so
     * showProfileUpdated knows what to apply. Example: picking position 1 sends gender set to item
     * 1's value and puts that same value in pendingValue.
     */
    private void selectGender(List<GenderDictionary> genderDictionaries,int position) {
        if (position < genderDictionaries.size()) {
            RequestJsonBody requestJsonBody = new RequestJsonBody();
            requestJsonBody.putInt("gender", genderDictionaries.get(position).getValue());
            pendingEditField = "gender";
            pendingValue = genderDictionaries.get(position).getValue();
            hbLoadView.showLoading();
            mPresenter.updateAccountInfo(requestJsonBody);
        }
    }

    @Override
    public void showHint(String message) {

    }

    /**
     * A failed request hides the loader, shows the message, drops uploadToken and redraws from the
     * cached profile; pendingEditField and pendingValue are left as they were.
     */
    @Override
    public void showError(String message) {
        hbLoadView.hideLoading();
        HintUtils.showToast(this, message);
        uploadToken = null;
        refreshProfile();
    }

    @Override
    public void showProfileUpdated(AccountProfile accountProfile, String message) {
        hbLoadView.hideLoading();
        if (TextUtils.equals("batch_upload_id", pendingEditField)) {
            if (uploadToken == null) {
                return;
            }
            Account account = LoginAccount.getInstance().getAccount();
            account.getAccountProfile().apAvatar = uploadToken.tokenImageUrl;
            refreshProfile();
        } else if (TextUtils.equals("gender", pendingEditField)) {
            if (pendingValue == -1) {
                return;
            }
            Account account = LoginAccount.getInstance().getAccount();
            account.getAccountProfile().apGender = pendingValue;
            AccountProfile profile = account.getAccountProfile();
            binding.setAccountProfile(profile);
            binding.executePendingBindings();
            HintUtils.showToast(this, message);
        }

        // Clearing both values after the update is applied keeps a later reply from applying the
        // same change again.
        pendingValue = -1;
        pendingEditField = "";
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void onRequestPermissionFailure(List<String> permission) {
        // Both permission failure callbacks show the same storage permission dialog, and its click listener only
        // forwards to Tracker.onClick.
        PPermissionUtils.create(this).showSetPermissionDialog(
                getString(R.string.picker_str_storage_permission_title),
                getString(R.string.picker_str_storage_permission),
                (dialog, which) -> Tracker.onClick(dialog, which));
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permission) {
        PPermissionUtils.create(this).showSetPermissionDialog(
                getString(R.string.picker_str_storage_permission_title),
                getString(R.string.picker_str_storage_permission),
                (dialog, which) -> Tracker.onClick(dialog, which));
    }

    /**
     * Opens the picker for a single still image in single-select mode: four columns, a camera
     * tile, no preview or original option, and GIF, WEBP and BMP filtered out. With single-pick
     * auto-complete on, the chosen image goes straight to onImagesPicked.
     */
    @Override
    public void onRequestPermissionSuccess() {
        ImagePicker.withMulti(new WaaoPresenter())
                .setMaxCount(1)
                .setColumnCount(4)
                .setMimeTypes(MimeType.ofImage())
                .filterMimeTypes(MimeType.GIF, MimeType.WEBP, MimeType.BMP)
                .setShowCamera(true)
                .setPreview(false)
                .setDefaultOriginal(false)
                .setSelectMode(MultiSelectConfig.MODE_SINGLE)
                .setShowOriginal(false)
                .setSinglePickAutoComplete(true)
                .pick(getActivity(),
                        this::onImagesPicked);
    }

    /**
     * Only the first item is used; an empty list or a null first item ends here without opening
     * the avatar editor.
     */
    private void onImagesPicked(ArrayList<ImageItem> items) {
        if (items.size() > 0) {
            ImageItem item = items.get(0);
            if (item != null) {
                AccountEditAvatarActivity.start(this, item);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Clears the injected RxPermissions reference before the base teardown, so it is null once
        // this activity is destroyed.
        this.rxPermissions = null;
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results act. 1119 re-reads the cached profile, 1111 calls
        // mPresenter.loadAccountProfile(), and other codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1119:
                    refreshProfile();
                    break;

                case 1111:
                    mPresenter.loadAccountProfile();
                    break;
            }
        }
    }

    /**
     * A null profile is ignored. Otherwise the cached account's profile is bound, cover and
     * address are drawn from the given profile, and refreshProfile then draws them again from the
     * cache and loads the avatar.
     */
    @Override
    public void showAccountProfile(AccountProfile accountProfile) {
        if (accountProfile != null) {
            Account account = LoginAccount.getInstance().getAccount();
            AccountProfile ap = account.getAccountProfile();
            binding.setAccountProfile(ap);
            binding.executePendingBindings();
            showProfile(accountProfile);
            refreshProfile();
        }
    }
}
