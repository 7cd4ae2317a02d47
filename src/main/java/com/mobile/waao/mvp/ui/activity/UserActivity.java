/*
 * Shows users in a RecyclerView with pull-to-refresh, sending both refreshes and page loads to
 * b_3.requestUsers, with true for a refresh and false for the next page. Calls back through the
 * view contract drive the screen: setLoading and clearLoading toggle the flag that paging reads,
 * while f and g show and hide the refresh spinner. The adapter, layout manager and permissions
 * helper arrive by injection and must be present before b(Bundle) uses them.
 */
package com.mobile.waao.mvp.ui.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.d.h;
import com.mobile.waao.R;
import com.mobile.waao.di.component.ComponentBuilder;
import com.mobile.waao.mvp.contract.UserContract;
import com.mobile.waao.mvp.presenter.UserPresenter;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import a.a.a_2;

public class UserActivity extends com.jess.arms.a.c<UserPresenter> implements SwipeRefreshLayout.OnRefreshListener, UserContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Inject
    RecyclerView.Adapter adapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RxPermissions rxPermissions;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.imgTest)
    ImageView imgTest;
    /**
     * True while a request runs; the paging callback reports it so no second page load starts
     * meanwhile.
     */
    private boolean loading;
    private Paginate paginate;

    private void initRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        com.jess.arms.d.a_2.a(mRecyclerView, layoutManager);
    }

    /**
     * Built only once; a repeat call keeps the existing instance.
     */
    private void initPaginate() {
        if (paginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void a() {
                    // load the next page
                    b_3.requestUsers(false);
                }

                @Override
                public boolean b() {
                    //Return the current loading status
                    return loading;
                }

                // Never reports the end, so paging is stopped only through setHasMoreDataToLoad.
                @Override
                public boolean c() {
                    //Return the current if end is reached

                    return false;
                }
            };
            paginate = Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)//起始loading的位置
                    .build();
            // Paging starts switched off, so the next-page callback cannot fire until this flag is
            // set true.
            paginate.setHasMoreDataToLoad(false);//设置是否执行loading
        }
    }

    @Override
    public int a(Bundle aBundle) {
        return R.layout.activity_user;
    }

    @Override
    public void setLoading() {
        this.loading = true;//正在加载数据
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        ComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void a(String message) {
        h.a(message);
        com.jess.arms.d.a_2.a(message);
    }

    @Override
    public void clearLoading() {
        this.loading = false;
    }

    /**
     * initRecyclerView runs first, then the adapter is set, and paging is built last so it
     * attaches to a list that already has its adapter.
     */
    @Override
    public void b(Bundle aBundle) {
        initRecyclerView();
        mRecyclerView.setAdapter(adapter);
        initPaginate();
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
    public void f() {
        a_2.a(a_5).c("showLoading");
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void g() {
        a_2.a(a_5).c("hideLoading");
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void h() {
        finish();
    }


    /**
     * Pull-to-refresh reloads from the start, passing true where paging passes false.
     */
    @Override
    public void onRefresh() {
        b_3.requestUsers(true);
    }

    /**
     * rxPermissions and paginate are cleared after super.onDestroy so the destroyed activity keeps
     * no reference to them.
     */
    @Override
    protected void onDestroy() {
        com.jess.arms.a.h.a(mRecyclerView);
        super.onDestroy();
        rxPermissions = null;
        paginate = null;
    }

    /**
     * Opens a fixed web page in a Custom Tab; the View argument is unused.
     */
    public void onClickNetWorkTest(View view) {
        new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse("http://wwww.baidu.com"));
    }
}
