/*
 * Runs the phone-number login flow on the shared verify helper and falls back to SMS or social
 * logins. initData first wires a token listener and a UI click listener onto the helper. It then
 * styles the SDK page as a bottom dialog or a full screen page, depending on fullScreen, and
 * starts the environment check that leads to the token request. A usable token goes to the
 * presenter's loginWithMpn; most token failures and unreadable replies go through exitLoginPage,
 * which opens SMS login and quits the page. The agreementChecked flag, fed only by the page's
 * checkbox callback, gates WeChat, Weibo and QQ, whose credentials also reach loginWithMpn.
 */
package com.mobile.waao.mvp.ui.activity.auth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.NormalActionEvent;
import com.mobile.waao.app.eventbus.ThirdPatyLogin;
import com.mobile.waao.app.extensions.ActivityExtensionsKt;
import com.mobile.waao.app.launcher.AppLauncherManager;
import com.mobile.waao.app.launcher.OnActivityLifecycleCallback;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.localData.ZhugeUtil;
import com.mobile.waao.app.utils.ActivityUtils;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.app.utils.ScreenUtils;
import com.mobile.waao.app.utils.VersionUtils;
import com.mobile.waao.dragger.component.DaggerLoginComponent;
import com.mobile.waao.dragger.contract.LoginContract;
import com.mobile.waao.dragger.presenter.LoginPresenter;
import com.mobile.waao.mvp.ui.widget.popupwindow.DisablePopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Hosts the one-key phone-number login page run by the shared verify helper, plus WeChat, Weibo,
 * QQ and SMS alternatives. Presenter results come back through LoginContract.View. This host
 * stays behind the SDK page until the flow ends.
 */
public class OneClickLoginActivity extends BaseActivity<LoginPresenter> implements OnActivityLifecycleCallback, LoginContract.View {
    /**
     * 手机验证码登录
     */
    public static final int LOGIN_TYPE_PHONE   = 0;
    /**
     * 微信登录
     */
    public static final int LOGIN_TYPE_WECHAT  = 1;
    /**
     * 微博登录
     */
    public static final int LOGIN_TYPE_WEIBO   = 2;
    /**
     * QQ登录
     */
    public static final int LOGIN_TYPE_QQ      = 3;
    /**
     * Taken from HBPhoneNumberAuthHelper in initVerifyHelper; configureAuthPage, hideLoading,
     * exitLoginPage and onDestroy use it without a null check, so initVerifyHelper must run before
     * any of them.
     */
    private             UMVerifyHelper verifyHelper;
    /**
     * Package-private so the ARouter injector can write it from the intent; true selects the full
     * screen layout with WeChat, Weibo, QQ and phone icons, false the bottom dialog whose only
     * extra control is the other-number link.
     */
    boolean fullScreen;
    /**
     * Mirrors the SDK page's agreement checkbox and is written only by the checkbox click
     * callback; it starts false, matching setPrivacyState(false), so WeChat, Weibo and QQ are
     * refused until the user ticks the box.
     */
    private boolean        agreementChecked = false;
    /**
     * Main-thread handler for the delayed loading overlay and the delayed quit after choosing SMS;
     * removeCallbacksAndMessages(null) drops every pending task on it at once.
     */
    private Handler              handler          = new Handler(Looper.getMainLooper());
    /**
     * Overlay shown a second after start; it begins disabled, and a disabled view swallows taps
     * without firing its click listener, so tapping it to close works only after a helper callback
     * enables it.
     */
    @BindView(R.id.customLoadingView)
    View                  customLoadingView;
    @BindView(R.id.activityLayout)
    View                  activityLayout;
    /**
     * Set lazily by showAgreementWarning to whichever activity is current at its first call.
     */
    WeakReference<Activity> activityRef;
    /**
     * Receives the result of the UMShareAPI.getPlatformInfo call made in loginWithWechat; only a
     * WeChat completion carrying credentials leads to a login.
     */
    UMAuthListener shareAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Timber.d("SOCIAL:onStart platform=" + share_media.toString());
            ZhugeUtil.getInstance().trackLoginLocal();
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Timber.d("SOCIAL:onComplete platform=" + share_media.toString());
            // The reply can arrive after the host has begun finishing; the presenter is then not
            // called.
            if (isFinishing()) {
                return;
            }
            if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                if (map != null) {
                    Timber.d("SOCIAL" + map.keySet().toString());
                }
                // Both openid and accessToken are required; without them the callback ends
                // silently, with no message, and the page stays open. The openid feeds the login
                // prefix built with type 2, and an empty string takes the slot where one-key login
                // passes "86".
                if (map != null && map.containsKey("openid") && map.containsKey("accessToken")) {
                    String prefix = LoginAccount.getInstance()
                                                .getLoginPrefix(2,
                                                                map.get("openid"));
                    String deviceId = VersionUtils.getDeviceId();
                    mPresenter.loginWithMpn(false, prefix, "", deviceId, map.get("accessToken"));
                    ZhugeUtil.getInstance().trackOtherLoginMethod("微信");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Errors are only logged, so the SDK page stays up for another choice.
            Timber.d("SOCIAL:error platform=" + share_media.toString() + " t=" + throwable.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that fullScreen already holds the intent value before any setup
        // that reads it.
        ARouter.getInstance()
               .inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the login component with this activity as its view and injects it, which fills
        // mPresenter through OneClickLoginActivity_MembersInjector.
        DaggerLoginComponent.builder()
                            .setAppComponent(appComponent)
                            .setLoginView(this)
                            .build()
                            .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityExtensionsKt.setAppStatusBarColor(this, R.color.white);

        // Stays disabled until the helper's first callback; see the overlay click listener set
        // below.
        customLoadingView.setEnabled(false);
        // A tap on the host's root layout finishes it.
        activityLayout.setOnClickListener(v -> onActivityLayoutClicked(v));
        // Shows the overlay only if no token success arrives within 1000 ms, because
        // onTokenSuccess clears the handler; the destroyed check keeps the task from touching a
        // dead activity's views.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ActivityExtensionsKt.isActivityDestroyed(OneClickLoginActivity.this)) {
                    OneClickLoginActivity.this.showLoading();
                }
            }
        }, 1000);
        // The helper must be fetched and its listener set before configureAuthPage, which
        // dereferences verifyHelper and starts the check whose replies reach that listener.
        initVerifyHelper();
        configureAuthPage();
        // Paired with removeLifecycleCallback, which runs first in onDestroy.
        AppLauncherManager.INSTANCE.addLifecycleCallback(this);
        // Once the overlay is enabled, a tap on it hides it and closes the host.
        ViewExtensionsKt.setOnCustomClickListener(customLoadingView, new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                customLoadingView.setVisibility(View.GONE);
                finish();
            }
        });
    }

    /**
     * Reports the click to the app-log tracker before finishing, as the other click handlers here
     * do.
     */
    private void onActivityLayoutClicked(View v) {
        Tracker.onClick(v);
        finish();
    }

    public void initVerifyHelper() {
        UMTokenResultListener listener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(final String token) {
                LogUtils.debugInfo(TAG, "onTokenSuccess");
                // Any token reply makes the overlay tappable.
                customLoadingView.setEnabled(true);
                // Cancels the pending one-second loading task; this also drops any other task
                // queued on the handler.
                handler.removeCallbacksAndMessages(null);
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(token);
                    // Only this code carries a usable token. The login prefix is built with type 1
                    // and an empty id, and "86" is passed in the slot where the social logins pass
                    // an empty string. The outcome returns through the LoginContract.View methods.
                    if ("600000".equals(tokenRet.getCode())) {
                        Timber.d("LOGIN:获取token成功");
                        String prefix   = LoginAccount.getInstance()
                                                      .getLoginPrefix(1, "");
                        String deviceId = VersionUtils.getDeviceId();
                        mPresenter.loginWithMpn(false,
                                                prefix,
                                                "86",
                                                deviceId,
                                                tokenRet.getToken());
                    } else if ("600001".equals(tokenRet.getCode())){
                        // For this code, only the loading is hidden; the page stays and waits for
                        // the user.
                        OneClickLoginActivity.this.hideLoading();
                        Timber.d("LOGIN:唤起授权页成功:\n%s", token);
                    } else if("600024".equals(tokenRet.getCode())){
                        // For this code the flow continues by requesting the login token, with
                        // 5000 as the timeout argument.
                        verifyHelper.getLoginToken(getActivity(),5000);
                        Timber.d("LOGIN:终端支持认证:\n%s", token);
                    }else {
                        // Every other code ends the flow through exitLoginPage, which opens SMS
                        // login.
                        OneClickLoginActivity.this.hideLoading();
                        Timber.d("LOGIN:获取token失败：%s", token);
                        exitLoginPage();
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed, such as a non-JSON string, is handled like an
                    // unknown code.
                    e.printStackTrace();
                    OneClickLoginActivity.this.hideLoading();
                    exitLoginPage();
                }
            }

            @Override
            public void onTokenFailed(final String msg) {
                LogUtils.debugInfo(TAG, "onTokenFailed:" + msg);
                // A failure also makes the overlay tappable and hides both loading indicators
                // before its code is inspected.
                customLoadingView.setEnabled(true);
                Timber.d("LOGIN:获取token失败：%s", msg);
                OneClickLoginActivity.this.hideLoading();
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(msg);
                    // 700000 closes the page and the host without the SMS fallback, the same
                    // handling as the back-control click; any other failure opens SMS login
                    // through exitLoginPage.
                    if ("700000".equals(tokenRet.getCode())) {
                        verifyHelper.quitLoginPage();
                        finish();
                    } else {
                        exitLoginPage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    exitLoginPage();
                }
            }
        };
        // The listener goes to the HBPhoneNumberAuthHelper singleton rather than straight to
        // verifyHelper; onDestroy clears it there with setAuthListener(null).
        verifyHelper = HBPhoneNumberAuthHelper.INSTANCE.getVerifyHelper();
        HBPhoneNumberAuthHelper.INSTANCE.setAuthListener(listener);
    }

    public void configureAuthPage() {
        if (fullScreen) {
            configureFullScreenAuthPage();
        } else {
            configureLightAuthPage();
        }
        // Starts the SDK flow once the page is configured; its replies arrive in the token
        // listener, where the branch that calls getLoginToken carries it forward.
        verifyHelper.checkEnvAvailable(1);
    }

    @Override
    public void showLoading() {
        if (customLoadingView != null) {
            customLoadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Also hides the SDK page's own loading, so this needs verifyHelper even when the overlay
        // view is absent.
        verifyHelper.hideLoginLoading();
        if (customLoadingView != null) {
            customLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Both layouts install a fresh instance from here; the code and the isChecked field come from
     * the SDK's click callback.
     */
    private UMAuthUIControlClickListener createAuthUiClickListener() {
        UMAuthUIControlClickListener listener = new UMAuthUIControlClickListener() {
            @Override
            public void onClick(final String code, final Context context, String jsonObj) {
                LogUtils.debugInfo(TAG, "onClick:" + code + " , " + jsonObj);
                // Any page click makes the overlay tappable, as the token callbacks do.
                customLoadingView.setEnabled(true);
                try {
                    // getBoolean throws when isChecked is missing, and any exception lands in the
                    // catch below, which quits the page and closes the host.
                    JSONObject json = new JSONObject(jsonObj);
                    switch (code) {
                        // 点击登录按钮事件回调
                        case "700002":
                            // 未勾选用户协议时提示
                            if (!json.getBoolean("isChecked")) {
                                // Both configs switch off the SDK's own toast with
                                // setLogBtnToastHidden(true), so this is the only warning shown.
                                showAgreementWarning();
                            }
                            break;
                        // 点击切换其他登录方式按钮事件回调
                        case "700001":
                            Timber.e("点击了授权页默认切换其他登录方式");
                            break;
                        // 点击CheckBox事件回调
                        case "700003":
                            // The only write to agreementChecked; the social login methods read
                            // it.
                            agreementChecked = json.getBoolean("isChecked");
                            break;
                        // 点击协议富文本文字事件回调
                        case "700004":
                            break;
                        // 点击返回控件事件回调
                        case "700000":
                            // Quits without the SMS fallback that exitLoginPage would open.
                            verifyHelper.quitLoginPage();
                            finish();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    verifyHelper.quitLoginPage();
                    finish();
                }
            }
        };
        return listener;
    }

    /**
     * Dialog-style page anchored at the bottom. The helper is shared, so custom layouts and views
     * registered by an earlier configuration are removed before this one adds its own.
     */
    public void configureLightAuthPage() {

        // 移除自定义控件
        verifyHelper.removeAuthRegisterXmlConfig();
        // 移除自定义view
        verifyHelper.removeAuthRegisterViewConfig();

        // On exactly API 26 the page follows the activity behind it instead of locking to sensor
        // portrait, because that platform level rejects fixed orientation requests from
        // translucent activities.
        int mScreenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O? ActivityInfo.SCREEN_ORIENTATION_BEHIND
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        verifyHelper.setUIClickListener(createAuthUiClickListener());
        // The checkbox starts unticked and the SDK's switch-account button is hidden, so the
        // other-number link in the XML layout is the only extra route. The dialog height is 320,
        // and its width is derived from the full screen width through ScreenUtils.px2dp.
        verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setAppPrivacyOne(getString(R.string.STRID_custom_policy), "https://www.app.example/#/userAgreement")
                .setAppPrivacyTwo(getString(R.string.STRID_custom_policy2), "https://www.app.example/#/privacyAgreement")
                .setAppPrivacyColor(getResources().getColor(R.color.appTextColorSecondary), getResources().getColor(R.color.appTextColorPrimary))
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setStatusBarColor(Color.TRANSPARENT)
                /* 导航栏区域 */
                .setLogBtnBackgroundPath("selector_app_login_btn_background")
                .setNavReturnImgPath("ic_icon_nav_close_black")

                .setLogBtnMarginLeftAndRight(32)
                .setNavHidden(false)
                .setPageBackgroundDrawable(getResources().getDrawable(R.color.white))

                .setNavText("")
                .setNavColor(getResources().getColor(R.color.appTextColorPrimary))
                .setNavTextColor(getResources().getColor(R.color.appTextColorPrimary))
                /* Logo 区域 */
                .setSloganOffsetY(0)
                .setNumFieldOffsetY(32)
                .setNumberSize(34)
                .setNumberColor(getResources().getColor(R.color.appTextColorPrimary))
                .setLogBtnHeight(44)
                .setLogBtnOffsetY(86)
                .setLogoHidden(true)
                .setSloganTextColor(getResources().getColor(R.color.appTextColorPrimary))
                .setSloganText(getString(R.string.STRID_login_continue))
                .setSloganTextSize(14)
                .setSwitchAccText(getString(R.string.STRID_login_other_method))
                .setSwitchAccHidden(true)
                .setLogBtnTextColor(Color.parseColor("#222222"))
                .setLogBtnText(getString(R.string.STRID_login_with_onekey))
                .setLogBtnTextSize(16)
                .setLightColor(true)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setUncheckedImgPath("ic_icon_login_checkbox_n")
                .setCheckedImgPath("ic_icon_login_checkbox_s")

                .setWebNavColor(getResources().getColor(R.color.white))
                .setWebNavTextColor(getResources().getColor(R.color.appTextColorPrimary))
                .setDialogBottom(true)//以Dialog样式居底部显示
                .setLogBtnToastHidden(true)
                .setDialogHeight(320)
                .setDialogWidth(ScreenUtils.px2dp(this, (float) ScreenUtils.getScreenWidth(this)))
                //屏幕方向
                .setScreenOrientation(mScreenOrientation)
                .setAuthPageActIn("activity_slide_bottom_in", "activity_slide_bottom_out")
                .setAuthPageActOut("activity_slide_bottom_in", "activity_slide_bottom_out")
                .create());

        // Adds the dialog's extra layout; its other-number link takes the SMS path through
        // onLoginTypeSelected.
        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                                                      .setLayout(R.layout.login_third_party_dialog_view, new UMAbstractPnsViewDelegate() {
                                                          @Override
                                                          public void onViewCreated(View view) {
                                                              // The layout must contain this id, or setting the
                                                              // listener fails with a NullPointerException.
                                                              TextView tvOtherPhoneNumber = (TextView) view.findViewById(R.id.tvOtherPhoneNumber);
                                                              tvOtherPhoneNumber.setOnClickListener(new View.OnClickListener() {
                                                                  @Override
                                                                  public void onClick(View v) {
                                                                      Tracker.onClick(v);
                                                                      onLoginTypeSelected(LOGIN_TYPE_PHONE);
                                                                  }
                                                              });
                                                          }
                                                      })
                                                      .build());
    }

    /**
     * Full screen page with a logo and an agreement line near the bottom; like the dialog variant,
     * it first removes custom views left on the shared helper and uses the same orientation rule.
     */
    public void configureFullScreenAuthPage() {
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        int mScreenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        verifyHelper.setUIClickListener(createAuthUiClickListener());
        // Here too the checkbox starts unticked and the switch-account button is hidden; the icons
        // in the XML layout below provide the alternatives.
        verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                /* 状态栏 */
                .setStatusBarColor(getResources().getColor(R.color.appPageColorSecondary))
                /* 导航栏 */
                .setLightColor(true)
                .setNavReturnImgPath("ic_icon_nav_close_black")
                .setNavHidden(false)
                .setNavText("")
                .setNavColor(getResources().getColor(R.color.appPageColorSecondary))
                /* Logo 区域 */
                .setLogoHidden(false)
                .setLogoImgPath("login_logo")
                .setLogoWidth(64)
                .setLogoHeight(64)
                .setLogoOffsetY(40)
                .setLogoScaleType(ImageView.ScaleType.FIT_CENTER)
                /* 授权页背景 */
                .setPageBackgroundDrawable(getDrawable(R.color.white))
                /* 号码栏 */
                .setSloganTextColor(getResources().getColor(R.color.appTextColorPrimary))
                .setSloganText(getString(R.string.STRID_login_continue))
                .setSloganOffsetY(108)
                .setSloganTextSize(14)
                .setNumberSize(34)
                .setNumberColor(getResources().getColor(R.color.appTextColorPrimary))
                .setNumFieldOffsetY(154)
                /* 登录按钮 */
                .setLogBtnMarginLeftAndRight(32)
                .setLogBtnHeight(44)
                .setLogBtnBackgroundPath("selector_app_login_btn_background_black")
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnText(getString(R.string.STRID_login_with_onekey))
                .setLogBtnTextSize(16)
                .setLogBtnOffsetY(224)
                /* 切换按钮 */
                .setSwitchAccHidden(true)
                // 隐藏点击默认一键登录吐司
                .setLogBtnToastHidden(true)
                /* 选择框 */
                .setUncheckedImgPath("ic_icon_login_checkbox_n")
                .setCheckedImgPath("ic_icon_login_checkbox_s")
                /* 协议栏 */
                .setAppPrivacyOne(getString(R.string.STRID_custom_policy), "https://www.app.example/#/userAgreement")
                .setAppPrivacyTwo(getString(R.string.STRID_custom_policy2), "https://www.app.example/#/privacyAgreement")
                .setAppPrivacyColor(getResources().getColor(R.color.appTextColorSecondary), getResources().getColor(R.color.appTextColorPrimary))
                .setProtocolGravity(Gravity.CENTER)
                .setPrivacyTextSize(11)
                .setPrivacyOffsetY_B(20)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setCheckboxHidden(false)
                .setPrivacyState(false)
                /* webview */
                .setWebNavColor(getResources().getColor(R.color.white))
                .setWebNavTextColor(getResources().getColor(R.color.appTextColorPrimary))
                .setScreenOrientation(mScreenOrientation)
                /* 动画设置 */
                .setAuthPageActIn("activity_slide_bottom_in", "activity_slide_bottom_out")
                .setAuthPageActOut("activity_slide_bottom_in", "activity_slide_bottom_out")
                .create());

        // Each icon maps to one login type; all four ids must exist in the layout, since none of
        // the lookups is null-checked.
        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                                                      .setLayout(R.layout.login_third_party_view, new UMAbstractPnsViewDelegate() {
                                                          @Override
                                                          public void onViewCreated(View view) {
                                                              ImageView loginWxView    = (ImageView) view.findViewById(R.id.imgLoginWX);
                                                              ImageView loginWeiboView = (ImageView) view.findViewById(R.id.imgLoginWeibo);
                                                              ImageView loginQqView    = (ImageView) view.findViewById(R.id.imgLoginQQ);
                                                              loginWxView.setOnClickListener(new View.OnClickListener() {
                                                                  @Override
                                                                  public void onClick(View v) {
                                                                      Tracker.onClick(v);
                                                                      onLoginTypeSelected(LOGIN_TYPE_WECHAT);
                                                                  }
                                                              });
                                                              loginWeiboView.setOnClickListener(new View.OnClickListener() {
                                                                  @Override
                                                                  public void onClick(View v) {
                                                                      Tracker.onClick(v);
                                                                      onLoginTypeSelected(LOGIN_TYPE_WEIBO);
                                                                  }
                                                              });
                                                              loginQqView.setOnClickListener(new View.OnClickListener() {
                                                                  @Override
                                                                  public void onClick(View v) {
                                                                      Tracker.onClick(v);
                                                                      onLoginTypeSelected(LOGIN_TYPE_QQ);
                                                                  }
                                                              });
                                                              ImageView loginPhoneView = (ImageView) view.findViewById(R.id.imgLoginPhone);
                                                              loginPhoneView.setOnClickListener(new View.OnClickListener() {
                                                                  @Override
                                                                  public void onClick(View v) {
                                                                      Tracker.onClick(v);
                                                                      onLoginTypeSelected(LOGIN_TYPE_PHONE);
                                                                  }
                                                              });
                                                          }
                                                      })
                                                      .build());
    }

    /**
     * Refused with a warning until the agreement box is ticked; otherwise it sets
     * isNeedAuthOnGetUserInfo and asks WeChat for platform info, whose reply goes to
     * shareAuthListener.
     */
    public void loginWithWechat() {
        if (!agreementChecked) {
            Log.d("WBDSNX", "微信登陆");
            showAgreementWarning();
            return;
        }
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this)
                  .setShareConfig(config);
        UMShareAPI.get(this)
                  .getPlatformInfo(this, SHARE_MEDIA.WEIXIN, shareAuthListener);
        ZhugeUtil.getInstance().trackOtherLoginMethod("微信");
    }

    /**
     * Refused until the box is ticked; otherwise it opens the third-party login route with the
     * Weibo platform string, the same string eventBusAction matches when a ThirdPatyLogin event
     * arrives.
     */
    public void loginWithWeibo() {
        if (!agreementChecked) {
            showAgreementWarning();
            return;
        }
        ZhugeUtil.getInstance().trackOtherLoginMethod("微博");
        ARouter.getInstance()
               .build("/third/party/login")
               .withString("intent_third_party_login_method",
                           SHARE_MEDIA.SINA.toString())
               .navigation();
    }

    /**
     * Same as loginWithWeibo, but with the QQ platform string.
     */
    public void loginWithQq() {
        if (!agreementChecked) {
            showAgreementWarning();
            return;
        }
        ZhugeUtil.getInstance().trackOtherLoginMethod("QQ");
        ARouter.getInstance()
               .build("/third/party/login")
               .withString("intent_third_party_login_method", SHARE_MEDIA.QQ.toString())
               .navigation();
    }

    /**
     * Points at the agreement line when the SDK page is on top, and otherwise shows a toast on
     * this host.
     */
    private void showAgreementWarning() {
        // Cached on first use; later calls reuse that reference even if another activity is now
        // current, and a cleared reference leads to the toast branch.
        if (activityRef == null) {
            activityRef = new WeakReference<>(ActivityUtils.getCurrentActivity());
        }
        Activity runningActivity = activityRef.get();
        if (runningActivity != null && runningActivity instanceof LoginAuthActivity) {
            View protocolView = runningActivity.findViewById(R.id.authsdk_protocol_view);
            // The popup is anchored above the SDK page's protocol view.
            new DisablePopupWindow(this,
                               R.layout.popup_login_agreement_down,
                               getResources().getString(R.string.STRID_login_agreement_warn),
                               2500).showAboveView(protocolView);
        } else {
            HintUtils.showToast(getActivity(), R.string.STRID_login_agree_privacy_warn);
        }
    }

    /**
     * Dispatches the icon and link clicks; an unknown type does nothing.
     */
    public void onLoginTypeSelected(int type) {
        if (type == LOGIN_TYPE_WECHAT) {
            loginWithWechat();
        } else if (type == LOGIN_TYPE_WEIBO) {
            loginWithWeibo();
        } else if (type == LOGIN_TYPE_QQ) {
            loginWithQq();
        } else if (type == LOGIN_TYPE_PHONE) {
            // SMS skips the agreement check: loading is hidden and SMS login opens, and quitting
            // the page and the host is posted 200 ms later. If the host is destroyed first, the
            // handler clear in onDestroy drops that task and onDestroy quits the page itself.
            hideLoading();
            LoginAccount.launchSmsLogin(true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    verifyHelper.quitLoginPage();
                    finish();
                }
            }, 200);
            ZhugeUtil.getInstance().trackOtherMobile();
        }
    }

    /**
     * Shared fallback for token failures and unreadable replies: it hides loading, opens SMS
     * login, then closes the SDK page and the host.
     */
    public void exitLoginPage() {
        hideLoading();
        LoginAccount.launchSmsLogin(true);
        verifyHelper.quitLoginPage();
        finish();
    }

    /**
     * Presenter callback in which only true acts: it posts NormalActionEvent(2, "") and then
     * closes the SDK page and this host; false is ignored.
     */
    @Override
    public void setAgreementChecked(boolean checked) {
        if (checked) {
            EventBus.getDefault()
                    .post(new NormalActionEvent(2, ""));
            hideLoading();
            verifyHelper.quitLoginPage();
            finish();
        }
    }

    /**
     * Toasts the error and closes the host; the SDK page is then quit by onDestroy.
     */
    @Override
    public void showError(String error) {
        hideLoading();
        HintUtils.showToast(this, error);
        getActivity().finish();
    }

    @Override
    public void goToMain() {

    }

    @Override
    public void showMessage(String error) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * Cleans up in order: unregister, drop pending handler tasks so no delayed runnable reaches a
     * dead activity, and hide loading. It then strips the custom views and listeners from the
     * shared helper so later callbacks do not reach this activity, and quits the page. UMShareAPI
     * is released after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        AppLauncherManager.INSTANCE.removeLifecycleCallback(this);
        handler.removeCallbacksAndMessages(null);
        hideLoading();
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();
        HBPhoneNumberAuthHelper.INSTANCE.setAuthListener(null);
        verifyHelper.setUIClickListener(null);
        verifyHelper.setAuthListener(null);
        verifyHelper.setActivityResultListener(null);
        verifyHelper.quitLoginPage();
        super.onDestroy();
        UMShareAPI.get(this)
                  .release();
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_one_click;
    }

    @Override
    public void onDestroy2() {
    }

    /**
     * Every close path here goes through this override, so the host always leaves without a
     * transition animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Only Weibo and QQ events are handled, and both go to loginWithMpn with the event's prefix,
     * device id and token; other platforms are ignored, and WeChat is handled by shareAuthListener
     * instead.
     */
    @Subscriber
    public void eventBusAction(ThirdPatyLogin baseEventWrapper) {
        if (SHARE_MEDIA.SINA.toString().equals(baseEventWrapper.platform)) {
            mPresenter.loginWithMpn(false,
                                 baseEventWrapper.loginPrefix,
                                 "",
                                 baseEventWrapper.deviceId,
                                 baseEventWrapper.accessToken);
            ZhugeUtil.getInstance().trackOtherLoginMethod("微博");
        } else if (SHARE_MEDIA.QQ.toString().equals(baseEventWrapper.platform)) {
            mPresenter.loginWithMpn(false,
                                 baseEventWrapper.loginPrefix,
                                 "",
                                 baseEventWrapper.deviceId,
                                 baseEventWrapper.accessToken);
            ZhugeUtil.getInstance().trackOtherLoginMethod("QQ");
        }
    }

    /**
     * Leaves this host open while the SDK's LoginAuthActivity is on top: its onDestroy would quit
     * that page and detach the helper's listeners, and the WeChat answer in onComplete needs it
     * unfinished. Every path that ends the flow finishes it.
     */
    @Override
    public void onResume2() {
    }
}
