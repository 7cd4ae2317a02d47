/*
 * Screen where the user enters the SMS code sent to a phone number, either to log in or, when
 * isBindingPhone is set, to bind that number. Launch extras fill the phone fields. initData shows
 * them and asks the presenter to start the resend countdown. Each completed or submitted code goes
 * to the presenter as a login or bind request with the number combined through
 * LoginAccount.prependTo. The presenter answers through the view callbacks, several of which close
 * the screen. LocalStatic.lastTime is shared static state that decides whether the resend button
 * shows.
 */
package com.mobile.waao.mvp.ui.activity.auth;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.hebo.widget.OnToolbarClickListener;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.NormalActionEvent;
import com.mobile.waao.app.extensions.ActivityExtensionsKt;
import com.mobile.waao.app.localData.LocalStatic;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.dragger.component.DaggerSmsReceiverComponent;
import com.mobile.waao.dragger.contract.SmsReceiverContract;
import com.mobile.waao.dragger.presenter.SmsReceiverPresenter;
import com.mobile.waao.mvp.model.entity.AccountBindProfile;
import com.mobile.waao.mvp.ui.widget.dialog.DialogUtils;
import com.mobile.waao.mvp.ui.widget.textView.SecurityCodeView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class SmsReceiverActivity extends BaseActivity<SmsReceiverPresenter>
        implements SmsReceiverContract.View, SecurityCodeView.InputCompleteListener {

    @BindView(R.id.tvSmsInfo)
    TextView tvSmsInfo;

    @BindView(R.id.edtSmsView)
    SecurityCodeView edtSmsView;

    @BindView(R.id.tvGetSmS)
    TextView tvGetSmS;

    @BindView(R.id.tvGetSmSNoBg)
    TextView tvGetSmSNoBg;

    @BindView(R.id.tvLoginTitle)
    TextView tvLoginTitle;

    @BindView(R.id.toolbar)
    HBToolbar toolbar;

    @BindView(R.id.tvLogin)
    TextView tvLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the phone fields and the mode flag already hold the launch
        // extras when later setup reads them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Chooses between the login flow and the bind flow. It stays false unless the launch extra
     * sets it.
     */
    public boolean isBindingPhone = false;

    //登录或绑定的手机号
    public String phoneNumber = "";

    /**
     * Shown after a literal '+' in the on-screen texts. Requests pass it separately and also merge
     * it with the number through LoginAccount.prependTo.
     */
    public String phonePrefixCode = "";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sms_receiver;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's Dagger component from the app component with this activity as its
        // view, then injects mPresenter through it.
        DaggerSmsReceiverComponent.builder().appComponent(appComponent).smsReceiverView(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("");
        ActivityExtensionsKt.setAppStatusBarColor(this, R.color.appPageColorSecondary);
        // With prefix "86" and number "12345" the text reads 已发送至+86 12345.
        tvSmsInfo.setText("已发送至+" + phonePrefixCode + " " + phoneNumber);
        edtSmsView.setInputCompleteListener(this);
        // The countdown starts at once on entry. The confirm button stays disabled until
        // onCodeUpdated sees six characters.
        mPresenter.startCountdown();
        tvLogin.setEnabled(false);
        // In bind mode, the toolbar's right action closes the screen with a result without a code.
        // The left action goes through the cancel dialog.
        if (isBindingPhone) {
            tvLoginTitle.setText(R.string.STRID_binding_tips);
            toolbar.setOnToolbarClickListener(new OnToolbarClickListener() {
                @Override
                public void onRightClick() {
                    finishWithResult();
                }

                @Override
                public void onLeftClick() {
                    onBackPressed();
                }
            });
            tvLogin.setText("完成");
        }
    }

    @Override
    public void onLoginSuccess() {
        // the resend button stays hidden for 60 seconds after the last SMS was sent
        boolean isRunning = (System.currentTimeMillis() - LocalStatic.lastTime) < 60 * 1000;
        // Example: 15,000 ms after LocalStatic.lastTime, isRunning is true and countTime is 60 -
        // 15 = 45, so the label shows 获取验证码 45S. At 60,000 ms or later the plain resend button
        // shows and is enabled. The label holds the value from the moment of the call only.
        int countTime = 60
                - (int) (System.currentTimeMillis() - LocalStatic.lastTime) / 1000;
        tvGetSmSNoBg.setText("获取验证码 " + countTime + "S");
        tvGetSmSNoBg.setVisibility(isRunning ? View.VISIBLE : View.GONE);
        tvGetSmS.setVisibility(isRunning ? View.GONE : View.VISIBLE);
        tvGetSmS.setEnabled(!isRunning);
    }

    @Override
    public void showBindProfile(AccountBindProfile bindProfile) {
        // A null profile or an empty session key changes nothing and leaves the screen open.
        if (bindProfile == null) {
            return;
        }
        if (!TextUtils.isEmpty(bindProfile.sessionKey)) {
            // Stores the phone number before the session key, then closes with a result.
            saveLoginAccount();
            LoginAccount.getInstance().updateSessionKey(bindProfile.sessionKey);
            finishWithResult();
        }
    }

    private void saveLoginAccount() {
        // Stored as the prefix directly followed by the number: "86" and "12345" become "8612345".
        LoginAccount.getInstance().updatePhoneNumber(phonePrefixCode + phoneNumber);
    }

    @Override
    public void showSmsError(String sessionID) {
        HintUtils.showToast(this, sessionID);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Only true closes the screen; false does nothing.
        if (isLoading) {
            finish();
        }
    }

    @Override
    public void setSendingState(boolean isSending) {
        if (isSending) {
            finishWithResult();
        }
    }

    public void finishWithResult() {
        // Posts a NormalActionEvent with code 2 and an empty string on the default EventBus before
        // finishing, so subscribers on that bus receive it.
        EventBus.getDefault().post(new NormalActionEvent(2, ""));
        finish();
    }


    @Override
    public void showMessage(String hint) {
        HintUtils.showToast(getHostActivity(), hint);
    }

    @Override
    public void showErrorMessage(String msg) {
        HintUtils.showToast(this, msg);
    }

    @Override
    public void startCountdown() {
        // Refreshes LocalStatic's time before onLoginSuccess reads LocalStatic.lastTime to lay out
        // the resend controls.
        HintUtils.showToast(this, R.string.STRID_phone_sms_send);
        LocalStatic.refreshTime();
        onLoginSuccess();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }


    @OnClick({R.id.tvGetSmS, R.id.tvLogin})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetSmS:
                // Only sends the resend request. The countdown display changes only when a later
                // callback redraws it.
                mPresenter.requestSmsCode(false, phonePrefixCode, LoginAccount.prependTo(phoneNumber, phonePrefixCode));
                break;
            case R.id.tvLogin:
                // Tapping confirm resubmits the current code through the same path as automatic
                // completion.
                onInputComplete();
                break;
        }
    }

    @Override
    public void onInputComplete() {
        // Both branches send the entered code with the prefix-qualified number. The outcome
        // arrives later through the view callbacks.
        if (isBindingPhone) {
            mPresenter.bindAccount(LoginAccount.prependTo(phoneNumber, phonePrefixCode),
                    phonePrefixCode, edtSmsView.getEditContent());
        } else {
            mPresenter.loginWithSms(false, LoginAccount.prependTo(phoneNumber, phonePrefixCode),
                    phonePrefixCode, edtSmsView.getEditContent());
        }
        tvLogin.setEnabled(true);
    }

    @Override
    public void onCodeDeleted(boolean isEmpty) {
        // Only a fully emptied field disables confirm here.
        if (isEmpty) {
            tvLogin.setEnabled(false);
        }
    }

    @Override
    public void onCodeUpdated() {
        //控制登录按钮状态
        tvLogin.setEnabled(edtSmsView.getEditContent().length() == 6);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; only the dialog's negative choice does.
        showCancelDialog();
    }

    public void showCancelDialog() {
        String hintContent = isBindingPhone ? "输入验证码即可绑定，是否继续？" : "输入验证码即可登录，是否继续？";
        DialogUtils.showConfirmDialog(this, "短信验证码已发送至\n+" + phonePrefixCode
                        + " " + phoneNumber + "\n" + hintContent,
                "继续",
                "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Tracker.onClick(dialogInterface, i);
                        // -1 is DialogInterface.BUTTON_POSITIVE, the 继续 button, which keeps the
                        // screen open. Any other button, including 取消, finishes without posting an
                        // event.
                        if (i == -1) {
                            Timber.d("KESTREL继续");
                        } else {
                            Timber.d("KESTREL取消");
                            finish();
                        }
                    }
                }, "登录提示", true, "", 14f);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
