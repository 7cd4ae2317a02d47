/*
 * Developer screen with four entries that open other activities, plus an input for replacing the
 * stored domain. Views are bound by annotation, and clicks on all five clickable views go into
 * onClicked, which dispatches on the view id. Setup fills the domain box from DomainConfig.
 * Confirming stores the edited value and logs the account out, and a toast says the change applies
 * after restart.
 */
package com.mobile.waao.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.ToastUtils;
import com.mobile.waao.di.component.activity.DemoComponent;
import com.mobile.waao.mvp.contract.DemoContract;
import com.mobile.waao.mvp.model.api.DomainConfig;
import com.mobile.waao.mvp.presenter.activity.DemoPresenter;

public class DemoActivity extends com.jess.arms.a.c<DemoPresenter> implements DemoContract.DemoModel {

    @BindView(R.id.tvActivity0)
    TextView tvActivity0;
    @BindView(R.id.tvActivity1)
    TextView tvActivity1;
    @BindView(R.id.tvActivity2)
    TextView tvActivity2;
    @BindView(R.id.tvActivity3)
    TextView tvActivity3;
    @BindView(R.id.btnDomainComfirm)
    Button btnDomainComfirm;
    @BindView(R.id.edtDomain)
    EditText edtDomain;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_activity_demo;
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 component) {
        DemoComponent.builder()
                .appComponent(component)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void a(String message) {

    }

    @Override
    public void b(Bundle savedInstanceState) {

        setTitle(R.string.STRID_activity_demo);

        ActivityCompat.requestPermissions(this, new String[]{},
                100);

        // Pre-fills the box with the stored domain so the user edits the current value rather than
        // typing it from scratch.
        edtDomain.setText(DomainConfig.getInstance().getDomain());
    }

    @OnClick({R.id.tvActivity0, R.id.tvActivity1, R.id.tvActivity2, R.id.tvActivity3, R.id.btnDomainComfirm})
    public void onClicked(View v) {
        // Ids not listed here fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.tvActivity0:
                ActivityActivity.start(getActivity());
                break;
            case R.id.tvActivity1:
                TestActActivity.start(getActivity());
                break;
            case R.id.tvActivity2:
                MainActActivity.start(getActivity());
                break;
            case R.id.tvActivity3:
                PublishActivity.start(getActivity());
                break;
            case R.id.btnDomainComfirm:
                saveDomainAndRestart();
                break;
        }
    }

    /**
     * 保存域名，重启应用后生效
     */
    public void saveDomainAndRestart() {
        // Surrounding whitespace is trimmed, so an input of "  abc  " is saved as "abc".
        String domain = edtDomain.getText().toString().trim();

        // Blank or whitespace-only input returns before anything is saved, so the stored domain
        // and login state stay unchanged.
        if (TextUtils.isEmpty(domain)) {
            return;
        }

        DomainConfig.getInstance().setDomain(domain);

        ToastUtils.show(getActivity(), "重新启动应用后生效");

        // Logout follows the save, so it happens only when a non-blank domain was accepted.
        LoginAccount.getInstance().logout();
    }

    /**
     * Returns this activity itself, which serves as the Context for starting screens and showing
     * toasts.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean l_() {
        return true;
    }
}
