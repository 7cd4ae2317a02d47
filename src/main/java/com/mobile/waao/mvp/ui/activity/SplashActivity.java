/*
 * Shows the launch screen and holds back app startup until the user has agreed to the privacy
 * terms, using a saved flag. If the flag is already set, startAppFlow runs at once. Otherwise the
 * privacy screen opens for a result, and onActivityResult either resumes the flow or closes the
 * app. Once startup has begun, the presenter calls onSplashReady and navigateNext, which passes
 * the launcher data to HomeActivity and finishes this screen.
 */
package com.mobile.waao.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.SPHelp;
import com.mobile.hebo.span.OnSpanTextObjectCallBack;
import com.mobile.hebo.span.TextObject;
import com.mobile.waao.R;
import com.mobile.waao.app.App;
import com.mobile.waao.app.launcher.AppLauncherData;
import com.mobile.waao.app.sington.AppHomeTabDataRepository;
import com.mobile.waao.app.startup.AppStartupInitializer;
import com.mobile.waao.dragger.component.DaggerSplashComponent;
import com.mobile.waao.dragger.contract.SplashContract;
import com.mobile.waao.dragger.presenter.SplashPresenter;
import com.mobile.waao.mvp.model.bean.uidata.UIAppPrivacy;
import com.mobile.waao.mvp.ui.activity.auth.HBPhoneNumberAuthHelper;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends BaseActivity<SplashPresenter> implements OnSpanTextObjectCallBack, SplashContract.View, CancelAdapt {
    /**
     * Request code for the privacy screen; onActivityResult matches it to decide between resuming
     * startup and closing.
     */
    private final int privacyRequestCode = 1023;
    /**
     * onActivityResult treats a successful result carrying this code as a signal to go straight to
     * the home screen.
     */
    private final int homeRequestCode = 100;
    /**
     * Stays null unless the launching intent carried the extra; navigateNext forwards it to
     * HomeActivity unchanged.
     */
    private AppLauncherData launcherData = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSplashComponent.builder().appComponent(appComponent).splashView(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without the extra, launcherData keeps its null default, so HomeActivity receives null.
        if (getIntent().hasExtra("intent_param_launcher")) {
            launcherData = (AppLauncherData) getIntent().getSerializableExtra("intent_param_launcher");
        }
        checkPrivacyAgreement();
    }

    private void checkPrivacyAgreement() {
        // Defaults to false when the key was never written, so a first launch always goes to the
        // privacy screen.
        boolean agree = SPHelp.getInstance(App.getInstance()).getBoolean("sp_agree_app_privacy", false);
        if(agree){
            startAppFlow();
            return;
        }

        // Opened for a result, so the user's choice comes back through onActivityResult under
        // privacyRequestCode.
        ARouter.getInstance().build("/app/privacy/permission").navigation(this, privacyRequestCode);
    }

    /**
     * Reached only after consent, either from the saved flag or from a successful privacy result;
     * the presenter is started last, after the auth helper and startup initializer are prepared.
     */
    private void startAppFlow(){
        HBPhoneNumberAuthHelper.INSTANCE.init();
        HBPhoneNumberAuthHelper.INSTANCE.preLogin();
        AppStartupInitializer.getInstance().notifyPrivacySecurityAccept(getApplication());
        mPresenter.startSplash();
    }

    @Override
    public void onTextObjectClick(View v, TextObject span) {
        if (span != null) {
            // The span payload is cast to UIAppPrivacy, so a span carrying another type throws
            // ClassCastException here.
            UIAppPrivacy privacy = (UIAppPrivacy) span.getAny();
            ARouter.getInstance().build("/webview/").withString("intent_param_webview_title", privacy.getTitle()).withString("intent_param_webview_url", privacy.getUrl()).navigation();
        }
    }


    @OnClick(R.id.splashLayout)
    public void OnClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onSplashReady() {
        // Checks the consent flag a second time so that no home data is preloaded for a user who
        // has not agreed.
        if (!SPHelp.getInstance(App.getInstance()).getBoolean("sp_agree_app_privacy", false)) {
            //如果未同意协议则不预加载数据
            return;
        }

        //加载首页数据
        AppHomeTabDataRepository.preloadLocalData();
    }



    @Override
    public void navigateNext() {
        HomeActivity.start(this, launcherData);
        // Finishing here removes the splash from the back stack, so Back from home does not return
        // to it.
        finish();
    }

    @Override
    public void showMessage(String message) {

    }



    @Override
    public Activity getHostActivity() {
        return this;
    }

    public static void start(final Context context, AppLauncherData data) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("intent_param_launcher", data);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: privacy result OK starts the app flow; home result OK navigates on; any other
        // OK result closes the screen.
        if (RESULT_OK == resultCode) {
            if (requestCode == privacyRequestCode) {
                startAppFlow();
            } else if (requestCode == homeRequestCode) {
                navigateNext();
            } else {
                finish();
            }
        } else {
            // A non-OK result for any code other than privacyRequestCode is ignored and leaves the
            // screen open.
            if (requestCode == privacyRequestCode) {
                //没有权限直接关闭app
                finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations removes the transition, so the splash vanishes without
        // an exit animation.
        overridePendingTransition(0, 0);
    }

}
