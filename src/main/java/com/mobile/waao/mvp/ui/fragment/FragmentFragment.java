/*
 * Displays the page number the fragment was created with. newInstance stores the number both in
 * the field and in the arguments. a(Bundle) reads it back from the arguments, keeping the field's
 * value when the key is absent, and writes it to tvFragmentDemo. a(com.jess.arms.b.a.a_2) injects
 * the presenter through Dagger with this fragment as FragmentView.
 */
package com.mobile.waao.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mobile.waao.R;
import com.mobile.waao.di.component.fragment.DaggerFragmentPresenterComponent;
import com.mobile.waao.mvp.contract.FragmentContract;
import com.mobile.waao.mvp.presenter.fragment.FragmentPresenter;

/**
 * VPFragment示例
 */
public class FragmentFragment extends com.jess.arms.a.e<FragmentPresenter> implements FragmentContract.FragmentView{
    @BindView(R.id.tvFragmentDemo)
    TextView tvFragmentDemo;

    /**
     * Set through newInstance, which also stores it in the arguments so a fragment recreated
     * through the no-arg constructor reads it back.
     */
    int page=0;

    public static FragmentFragment newInstance(int page) {
        FragmentFragment fragment = new FragmentFragment();
        fragment.page=page;
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fragment, container, false);
    }

    @Override
    protected void d() {
        super.d();
    }

    @Override
    public void a(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // With no arguments, as after a plain constructor call, page stays 0.
            page = getArguments().getInt("page", page);
        }
        // Adding "" passes a String, because TextView.setText(int) would treat the number as a
        // string resource id.
        tvFragmentDemo.setText(""+page);
    }


    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        DaggerFragmentPresenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void a(String message) {

    }


}
