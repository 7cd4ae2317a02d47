/*
 * Runs the phone login screen, which also serves as the bind-phone screen when bindingPhone is set
 * from the intent. Text watchers on the phone field decide when the code button and tvLogin are
 * enabled; a valid request starts the countdown and asks LoginPresenter for an SMS code, and
 * goToMain then opens the SMS page with the number, prefix and mode. Third-party logins go through
 * UMShareAPI.getPlatformInfo, and authListener hands the platform id and token to the presenter.
 * tvLogin outside binding mode and the three third-party icons require the policy checkbox;
 * without it they show a warning popup.
 */
package com.mobile.waao.mvp.ui.activity.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.hebo.span.ClickTextObjectSpan;
import com.mobile.hebo.span.OnSpanTextObjectCallBack;
import com.mobile.hebo.span.TextObject;
import com.mobile.hebo.widget.HBAppCompatExitText;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.hebo.widget.OnToolbarClickListener;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.NormalActionEvent;
import com.mobile.waao.app.extensions.ActivityExtensionsKt;
import com.mobile.waao.app.localData.LocalStatic;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.localData.ZhugeUtil;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.app.utils.StringUtils;
import com.mobile.waao.app.utils.VersionUtils;
import com.mobile.waao.dragger.component.DaggerLoginComponent;
import com.mobile.waao.dragger.contract.LoginContract;
import com.mobile.waao.dragger.presenter.LoginPresenter;
import com.mobile.waao.mvp.model.bean.uidata.UIAppPrivacy;
import com.mobile.waao.mvp.ui.widget.PhonePrefixTextView;
import com.mobile.waao.mvp.ui.widget.popupwindow.DisablePopupWindow;
import com.mobile.waao.mvp.ui.widget.textView.PhoneValidateCodeTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements OnSpanTextObjectCallBack, LoginContract.View {

    @BindView(R.id.cbPolicy)
    CheckBox cbPolicy;
    @BindView(R.id.cbPolicyText)
    AppCompatTextView cbPolicyText;
    @BindView(R.id.edtCodeInput)
    HBAppCompatExitText edtCodeInput;
    @BindView(R.id.edtPhoneInput)
    HBAppCompatExitText edtPhoneInput;
    /**
     * Created on the first agreement warning and reused afterwards; null until then.
     */
    DisablePopupWindow agreementPopup;
    @BindView(R.id.imgClearPhone)
    ImageView imgClearPhone;
    @BindView(R.id.imgLoginQQ)
    ImageView imgLoginQQ;
    @BindView(R.id.imgLoginWeibo)
    ImageView imgLoginWeibo;
    @BindView(R.id.imgLoginWX)
    ImageView imgLoginWx;
    @BindView(R.id.llLogin)
    LinearLayout llLogin;
    @BindView(R.id.llOtherLogin)
    LinearLayout llOtherLogin;
    @BindView(R.id.llPolicy)
    LinearLayout llPolicy;
    @BindView(R.id.phonePrefixTextView)
    PhonePrefixTextView phonePrefixTextView;
    @BindView(R.id.phoneValidateCodeTextView)
    PhoneValidateCodeTextView phoneValidateCodeTextView;
    @BindView(R.id.toolbar)
    HBToolbar toolbar;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tvLoginTitle)
    TextView tvLoginTitle;
    @BindView(R.id.tvOtherLogin)
    TextView tvOtherLogin;

    // 是否是绑定手机页面
    public boolean bindingPhone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so bindingPhone already holds the intent value when the base
        // class sets the page up.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component with this view and calling inject fills mPresenter through
        // LoginActivity_MembersInjector.
        DaggerLoginComponent
                .builder()
                .setAppComponent(appComponent)
                .setLoginView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ZhugeUtil.getInstance().trackLoginPage();
        setTitle("");
        ActivityExtensionsKt.setAppStatusBarColor(this, R.color.appPageColorSecondary);
        // Both buttons start disabled; the phone TextWatcher enables them once isPhoneValid
        // passes.
        tvLogin.setEnabled(false);
        phoneValidateCodeTextView.setEnabled(false);
        bindInputListeners();
        initPrivacyText();
        // Clears any earlier authorization for the three platforms, so the next third-party login
        // authorizes again.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, null);
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.SINA, null);
        // Binding mode hides the policy row and the third-party logins, and both toolbar buttons
        // just close the page.
        if (bindingPhone) {
            tvLoginTitle.setText(R.string.STRID_binding_tips);
            llPolicy.setVisibility(View.GONE);
            llOtherLogin.setVisibility(View.GONE);
            toolbar.setNavigationIcon(R.drawable.ic_icon_nav_close_black);
            toolbar.setOnToolbarClickListener(new OnToolbarClickListener() {
                @Override
                public void onRightClick() {
                    finish();
                }

                @Override
                public void onLeftClick() {
                    finish();
                }
            });
        }
    }

    // 隐私文本初始化
    public void initPrivacyText() {
        // The four pieces are joined in order; the spans below use their lengths as offsets.
        String[] items = new String[]{"我已阅读并同意", "《用户使用协议》", "和", "《个人信息保护政策》"};
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (String s : items) {
            spannableStringBuilder.append(s);
        }

        ClickTextObjectSpan clickSpan1 = new ClickTextObjectSpan(new TextObject(new UIAppPrivacy("用户协议", "https://www.appsite.example/#/userAgreement")), ContextCompat.getColor(this, R.color.appTextColorPrimary), this);
        ClickTextObjectSpan clickSpan2 = new ClickTextObjectSpan(new TextObject(new UIAppPrivacy("隐私政策", "https://www.appsite.example/#/privacyAgreement")), ContextCompat.getColor(this, R.color.appTextColorPrimary), this);

        // With these strings items[0] has 7 chars and items[1] has 8, so the first link covers 7
        // to 15; the second starts at 7 + 8 + 1 = 16 and, with items[3] at 10 chars, ends at 26.
        int start = items[0].length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.appTextColorPrimary)), start, start + items[1].length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(clickSpan1, start, start + items[1].length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        start = items[0].length() + items[1].length() + items[2].length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.appTextColorPrimary)), start, start + items[3].length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(clickSpan2, start, start + items[3].length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight hides the press color, and LinkMovementMethod is needed for
        // ClickTextObjectSpan clicks to reach onTextObjectClick.
        cbPolicyText.setHighlightColor(Color.TRANSPARENT);
        cbPolicyText.setMovementMethod(new LinkMovementMethod());
        cbPolicyText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onTextObjectClick(View view, TextObject textObject) {
        // The cast holds because the only TextObjects built here, in initPrivacyText, wrap a
        // UIAppPrivacy; the web view page gets its title and link.
        if (textObject != null) {
            UIAppPrivacy privacy = (UIAppPrivacy) textObject.getAny();
            ARouter.getInstance()
                    .build("/webview/")
                    .withString("intent_param_webview_title", privacy.getTitle())
                    .withString("intent_param_webview_url", privacy.getUrl())
                    .navigation();
        }
    }

    @Subscriber
    public void onNormalActionEvent(NormalActionEvent normalActionEvent) {
        // Only action 2 is handled, closing this page; any other action is ignored.
        switch (normalActionEvent.action) {
            case 2:
                finish();
                break;
        }
    }


    /**
     * 子页面Result回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both the prefix picker and UMShareAPI; the UMShareAPI call is how
        // third-party authorization completes and reaches authListener.
        phonePrefixTextView.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setAgreementChecked(boolean isChecked) {
        // Only a true value closes the page; false is ignored.
        if (isChecked) {
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showMessage(String error) {
        HintUtils.showToast(getActivity(), error);
    }

    @Override
    public void showError(String error) {
        HintUtils.showToast(this, error);
        // Resets the countdown that requestSmsCode started before sending the request.
        phoneValidateCodeTextView.reset();
    }

    /**
     * 跳转至手机验证码页
     */
    @Override
    public void goToMain() {
        // Opens no main page: it prepares the code field and hands off to the SMS page through
        // startSmsVerify.
        HintUtils.showToast(this, R.string.STRID_phone_sms_send);
        edtCodeInput.setText("");
        edtCodeInput.requestFocus();
        startSmsVerify();
    }


    @OnClick(R.id.imgLoginQQ)
    void onQQClicked() {
        // The policy check comes first; only then is the client's install status checked.
        if (cbPolicy.isChecked()) {
            if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                loginWithQQ();
            } else {
                HintUtils.showToast(getActivity(), "请先安装QQ客户端");
            }
        } else {
            showAgreementWarning();
        }
    }

    @OnClick(R.id.imgLoginWeibo)
    void onWeiboClicked() {
        // Unlike the QQ and WEIXIN handlers, no install check is made here.
        if (cbPolicy.isChecked()) {
            loginWithWeibo();
        } else {
            showAgreementWarning();
        }
    }

    @OnClick(R.id.imgLoginWX)
    void onWXClicked() {
        if (cbPolicy.isChecked()) {
            if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                loginWithWeChat();
            } else {
                HintUtils.showToast(getActivity(), "请先安装微信客户端");
            }
        } else {
            showAgreementWarning();
        }
    }

    @OnClick(R.id.imgClearPhone)
    void onClearClicked() {
        // Clearing fires the phone TextWatcher, which re-evaluates both buttons and hides this
        // icon because the text is empty.
        edtPhoneInput.setText("");
    }

    @OnClick(R.id.phoneValidateCodeTextView)
    void onValidateCodeClicked() {
        // Unlike tvLogin, this path skips the policy check; it requests the code the same way.
        if (isPhoneValid()) {
            requestSmsCode();
        } else {
            HintUtils.showToast(getActivity(), R.string.STRID_phone_number_error);
        }
    }

    /**
     * 打开短信验证页
     */
    public void startSmsVerify() {
        // The number is trimmed and sent without its prefix; the prefix code travels as its own
        // extra, and bindingPhone is passed on as well.
        String phoneNumber = edtPhoneInput.getText().toString().trim();
        String pre = phonePrefixTextView.getPhonePrefix().getCode();
        LogUtils.debugInfo(getLocalClassName(), pre + " ，" + phoneNumber);
        ARouter.getInstance()
                .build("/auth/phone/sms_receiver")
                .withString("intent_param_phone_number", phoneNumber)
                .withString("intent_param_phone_prefix_code", pre)
                .withBoolean("intent_param_is_binding_phone", bindingPhone)
                .navigation();

        LocalStatic.refreshTime();
    }

    @OnClick(R.id.tvLogin)
    void onTvLoginClicked() {
        // The policy is required only outside binding mode, where the policy row is hidden.
        if (!cbPolicy.isChecked() && !bindingPhone) {
            showAgreementWarning();
        } else if (isPhoneValid()) {
            requestSmsCode();
        } else {
            HintUtils.showToast(getActivity(), R.string.STRID_phone_number_error);
        }
    }

    private void requestSmsCode() {
        // The countdown starts before the request is sent; showError resets it.
        phoneValidateCodeTextView.startCountDown();
        // Binding uses requestPhoneSmsCode with "changepn", login uses requestSmsCode with false;
        // both get the number joined to its prefix by LoginAccount.prependTo, plus the prefix code
        // again.
        if (bindingPhone) {
            mPresenter.requestPhoneSmsCode("changepn", LoginAccount.prependTo(getPhoneNumber(), getPhonePrefixCode()), getPhonePrefixCode());
        } else {
            mPresenter.requestSmsCode(false, LoginAccount.prependTo(getPhoneNumber(), getPhonePrefixCode()), getPhonePrefixCode());
        }
    }

    public String getPhoneNumber() {
        // Returns the raw field text, untrimmed, unlike isPhoneValid and startSmsVerify.
        return edtPhoneInput.getText().toString();
    }

    public String getPhonePrefixCode() {
        return phonePrefixTextView.getPhonePrefix().getCode();
    }

    @OnClick(R.id.llLogin)
    void onLlLoginClicked() {
        //同意协议的时候，随意点
        if (!cbPolicy.isChecked() && !tvLogin.isEnabled() && !bindingPhone) {
            showAgreementWarning();
        }
    }

    /**
     * LoginActivity_ViewBinding sends the clicks of all its views here; each goes to the handler
     * of its id (the phone input has none).
     */
    void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.phoneValidateCodeTextView) {
            onValidateCodeClicked();
        } else if (id == R.id.imgLoginWX) {
            onWXClicked();
        } else if (id == R.id.imgLoginWeibo) {
            onWeiboClicked();
        } else if (id == R.id.imgLoginQQ) {
            onQQClicked();
        } else if (id == R.id.tvLogin) {
            onTvLoginClicked();
        } else if (id == R.id.llLogin) {
            onLlLoginClicked();
        } else if (id == R.id.imgClearPhone) {
            onClearClicked();
        }
    }

    private void showAgreementWarning() {
        // The popup is built once, on first need, and then shown again anchored to cbPolicy on
        // each warning.
        if (agreementPopup == null) {
            agreementPopup = new DisablePopupWindow(this, R.layout.popup_login_agreement_up,
                    getResources().getString(R.string.STRID_login_agreement_warn), 2500);
        }
        agreementPopup.show(cbPolicy);
        System.out.println(agreementPopup.toString());
        llPolicy.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_checkbox));
    }


    /**
     * 微信登录 获得个人信息
     */
    public void loginWithWeChat() {
        // isNeedAuthOnGetUserInfo(true) makes getPlatformInfo authorize before fetching user info,
        // and the result arrives in authListener; the Weibo and QQ methods below repeat these
        // steps with their own SHARE_MEDIA.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        ZhugeUtil.getInstance().trackOtherLoginMethod("微信");

    }


    /**
     * 微博登录 获得个人信息
     */
    public void loginWithWeibo() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
        ZhugeUtil.getInstance().trackOtherLoginMethod("微博");
    }


    /**
     * QQ 登录 获得个人信息
     */
    public void loginWithQQ() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
        ZhugeUtil.getInstance().trackOtherLoginMethod("QQ");
    }


    /**
     * 授权或取消授权的回调
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The callback can arrive after the page is destroyed or while mPresenter is still null;
            // nothing is sent then.
            if (isDestroyed() || null == mPresenter) {
                return;
            }
            // WEIXIN and SINA need both the id key (openid or id) and accessToken before anything
            // is sent; the QQ branch reads openid and accessToken directly.
            if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                if (data != null && data.containsKey("openid") && data.containsKey("accessToken")) {
                    Timber.d("RAMBO" + data.keySet());
                    // Each platform gives getLoginPrefix its own first argument (2 here, 3 for
                    // SINA, 4 for QQ) with the platform user id; the presenter then gets that id,
                    // an empty string, the device id and the token.
                    String openId = LoginAccount.getInstance().getLoginPrefix(2, data.get("openid"));
                    String deviceId = VersionUtils.getDeviceId();
                    mPresenter.loginWithMpn(false, openId, "", deviceId, data.get("accessToken"));
                }
            } else if (platform.equals(SHARE_MEDIA.SINA)) {
                if (data != null && data.containsKey("id") && data.containsKey("accessToken")) {
                    Timber.d("RAMBO" + data.keySet());
                    String openId = LoginAccount.getInstance().getLoginPrefix(3, data.get("id"));
                    String deviceId = VersionUtils.getDeviceId();
                    mPresenter.loginWithMpn(false, openId, "", deviceId, data.get("accessToken"));
                }
            } else if (platform.equals(SHARE_MEDIA.QQ)) {
                Timber.d("RAMBO" + data.keySet());
                String openId = LoginAccount.getInstance().getLoginPrefix(4, data.get("openid"));
                String deviceId = VersionUtils.getDeviceId();
                mPresenter.loginWithMpn(false, openId, "", deviceId, data.get("accessToken"));
            }
        }

        // Errors and cancellations, like onStart, do nothing: no message is shown and no request
        // is sent.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };


    /**
     * 是否可以进入登录准备
     */
    public boolean isPhoneValid() {
        // The text is trimmed before StringUtils.isLongerThanFive; this one check gates the code
        // button, tvLogin and both code-request click handlers.
        return StringUtils.isLongerThanFive(edtPhoneInput.getText().toString().trim());
    }


    public boolean updateLoginState() {
        // Gives the same result in both modes. Example: a valid phone hides llLogin and returns
        // true, so tvLogin becomes enabled; an invalid one shows llLogin and returns false.
        boolean canLogin = isPhoneValid();
        if (bindingPhone) {
            canLogin = isPhoneValid();
        }
        llLogin.setVisibility(canLogin ? View.GONE : View.VISIBLE);
        return canLogin;
    }

    public void bindInputListeners() {
        edtPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit enables or disables the code button and tvLogin, and shows the clear
                // icon only while the field is not empty.
                phoneValidateCodeTextView.setEnabled(isPhoneValid());
                tvLogin.setEnabled(updateLoginState());
                imgClearPhone.setVisibility(edtPhoneInput.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
            }
        });

        edtCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates tvLogin, though the result depends only on the phone field.
                tvLogin.setEnabled(updateLoginState());
                //如果输入了 6 位数字，则关闭键盘
                if (s.toString().length() == 6 && isPhoneValid()) {
                    ViewExtensionsKt.closeKeyBoard(edtPhoneInput);
                }
            }
        });

        cbPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Tracker.onCheckedChanged reports the change to the applog tracker before the
                // login state is re-evaluated.
                Tracker.onCheckedChanged(buttonView, isChecked);
                tvLogin.setEnabled(updateLoginState());
            }
        });
    }

    @Override
    public void finish() {
        // Every close path, including the toolbar, the event and setAgreementChecked, gets the
        // slide-bottom exit animation, since overridePendingTransition follows super.finish here.
        super.finish();
        overridePendingTransition(0, R.anim.activity_slide_bottom_out);
    }
}
