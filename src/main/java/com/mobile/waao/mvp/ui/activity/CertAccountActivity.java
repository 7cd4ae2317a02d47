/*
 * Runs the real-name certification screen. initData asks the presenter to load the certification
 * of the logged-in account. The presenter answers through showCertResult and showCertStatus, which
 * switch between two panels: the form with the tvCert button, and the success panel with name,
 * type and avatar. Tapping tvCert submits a certification only while the button is enabled, and
 * the button is disabled whenever a request is waiting.
 */
package com.mobile.waao.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.mobile.hebo.widget.CircleImageView;
import com.mobile.waao.R;
import com.mobile.waao.app.extensions.ActivityExtensionsKt;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.dragger.component.DaggerCertAccountComponent;
import com.mobile.waao.dragger.contract.CertAccountContract;
import com.mobile.waao.dragger.presenter.CertAccountPresenter;
import com.mobile.waao.mvp.model.entity.CertAccountResult;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 实名认证
 */
public class CertAccountActivity extends BaseActivity<CertAccountPresenter> implements CertAccountContract.View {
    /**
     * These fields are filled by CertAccountActivity_ViewBinding; every lookup there is required,
     * so a missing id fails at bind time.
     */
    @BindView(R.id.rlCertNormal)
    LinearLayout rlCertNormal;
    @BindView(R.id.rlCertSuccess)
    RelativeLayout rlCertSuccess;
    @BindView(R.id.tvCert)
    TextView tvCert;
    @BindView(R.id.imgAvatar)
    CircleImageView imgAvatar;
    @BindView(R.id.tvCertAccountName)
    TextView tvCertAccountName;
    @BindView(R.id.tvCertTypeName)
    TextView tvCertTypeName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCertAccountComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id; the base activity inflates it, so this class never calls
        // setContentView.
        return R.layout.activity_cert_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityExtensionsKt.setAppStatusBarColor(this, R.color.appPageColorSecondary);
        setTitle(R.string.STRID_cert_account);
        //加载认证信息
        mPresenter.loadCertification(LoginAccount.getInstance().getAccount().getAccountID());
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void showCertProgress() {
    }

    @Override
    public void hideCertProgress() {
    }

    @Override
    public void showCertResult(CertAccountResult data) {
        // 显示认证结果——实名认证信息
        if (data.isStatusNormal() || data.isStatusReject()) {
            showNormalCert(false);
        } else if (data.isStatusWating()) {
            showNormalCert(true);
        } else if (data.isStatucSuccess()) {
            showSuccessCert(data);
        }
    }

    @Override
    public void showCertStatus(boolean isWating) {
        // 更新当前实名认证状态
        if (isWating) {
            showNormalCert(true);
        }
    }

    @OnClick({R.id.tvCert})
    public void OnClick(View v) {
        if (v.getId() == R.id.tvCert) {
            // Checked again here so that a certification already waiting is not submitted a second
            // time.
            if (tvCert.isEnabled()) {
                mPresenter.submitCertification();
            }
        }
    }

    // 显示未认证/已提交认证中
    public void showNormalCert(boolean isWating) {
        rlCertSuccess.setVisibility(View.GONE);
        rlCertNormal.setVisibility(View.VISIBLE);

        // Example: with isWating true, tvCert shows STRID_cert_waiting and is disabled; with false
        // it shows STRID_cert_now and is enabled.
        tvCert.setText(isWating ? R.string.STRID_cert_waiting : R.string.STRID_cert_now);
        tvCert.setEnabled(!isWating);
    }

    // 显示已认证
    public void showSuccessCert(CertAccountResult data) {
        rlCertSuccess.setVisibility(View.VISIBLE);
        rlCertNormal.setVisibility(View.GONE);

        tvCertTypeName.setText(data.certTypeName);
        tvCertAccountName.setText(data.certName);
        // The same default head drawable is the placeholder and the error image, so an avatar that
        // fails to load still shows it.
        GlideArms.with(getActivity())
                .load(data.certAvatar)
                .placeholder(R.drawable.oval_65_me_head)
                .error(R.drawable.oval_65_me_head)
                .into(imgAvatar);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
