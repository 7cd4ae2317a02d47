/*
 * Shows the about screen. initLayout inflates the view with view binding, the presenter is
 * injected through a Dagger component, and initData sets the title and version name and wires up
 * the clicks. On dev or internal builds it also shows a block of build notes, and a tap on the
 * logo launches an activity by intent action. Tapping the version row asks AppVersionChecker to
 * start a check.
 */
package com.mobile.waao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.waao.R;
import com.mobile.waao.app.extensions.ActivityExtensionsKt;
import com.mobile.waao.app.upgrade.AppVersionChecker;
import com.mobile.waao.app.utils.VersionUtils;
import com.mobile.waao.databinding.ActivityAboutBinding;
import com.mobile.waao.dragger.component.DaggerAboutComponent;
import com.mobile.waao.dragger.contract.AboutContract;
import com.mobile.waao.dragger.presenter.AboutPresenter;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {
    /**
     * Set in initLayout and read in initData, so initLayout has to run first or initData hits a
     * null binding.
     */
    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is applied only after super.onCreate returns, and the platform
        // requires that super call.
        ActivityExtensionsKt.setAppStatusBarColor(this);
    }

    @Override
    public void initLayout() {
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.STRID_about_us);
        //测试版，增加相关说明
        if (VersionUtils.isDevOrInternal()) {
            binding.testVersionLayout.setVisibility(View.VISIBLE);
            // Fixed text, not read from the build, so it stays the same from one build to the
            // next.
            String showTestString = "打包时间：0630-1724\n打包分支：master\nGit提交信息：\nzhangsan first  commit1";
            binding.tvTestVersion.setText(showTestString);
        }
        binding.tvVersion.setText(VersionUtils.getVersionName(getActivity()));
        ViewExtensionsKt.setOnCustomClickListener(binding.versionLayout, new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Each single click starts a version check and passes the argument 1 as it stands.
                AppVersionChecker.INSTANCE.startChecker(1);
            }
        });
        ViewExtensionsKt.setOnCustomClickListener(binding.imgLogo, new CustomClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The build type is checked again at click time, so on other builds a logo tap
                // does nothing.
                if (VersionUtils.isDevOrInternal()) {
                    try {
                        Intent intent = new Intent("com.mobile.waao.app.test");
                        // NEW_TASK lets the matched activity start in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AboutActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
