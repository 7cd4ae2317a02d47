/*
 * Screen that supplies R.layout.activity_sample, sets the sample title and gets its dependencies
 * through ActivityComponent. Other screens open it through the static start helper.
 */
package com.mobile.waao.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mobile.waao.R;
import com.mobile.waao.di.component.activity.ActivityComponent;
import com.mobile.waao.mvp.contract.ActivityContract;
import com.mobile.waao.mvp.presenter.activity.ActivityPresenter;

/**
 * 活动活动界面
 */

public class ActivityActivity extends com.jess.arms.a.c<ActivityPresenter> implements ActivityContract.Model {



    public static void start(Context context) {
        Intent intent = new Intent(context, ActivityActivity.class);
        intent.putExtra("isInitToolbar", true);
        context.startActivity(intent);
    }



    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_sample;
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 component) {
        // Builds a component from the given app component with this screen as the view, then
        // injects this activity's fields.
        ActivityComponent.builder()
                .appComponent(component)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Messages passed here are dropped because the body is empty.
     */
    @Override
    public void a(String message) {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        setTitle(R.string.STRID_sample);
    }

}
