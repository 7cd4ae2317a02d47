/*
 * Serves sample data for a test list. loadTestData builds 20 DemoItem objects numbered 0 to 19 and
 * passes them to d.showList with refresh false, without using the model. e clears the three held
 * references after the superclass step.
 */
package com.mobile.waao.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.mvp.contract.SampleContract;
import com.mobile.waao.mvp.model.bean.DemoItem;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TestFrgPresenter extends BasePresenter<SampleContract.Model, SampleContract.SampleView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.c.d appManager;

    public TestFrgPresenter(SampleContract.Model model, SampleContract.SampleView rootView) {
        super(model, rootView);
    }

    @Override
    public void e() {
        super.e();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void loadTestData() {
        ArrayList<DemoItem> list = new ArrayList<>();
        // Indices run from 0 to 19, so each DemoItem gets its position in the list.
        for(int i = 0; i < 20; ++i) {
            list.add(new DemoItem(i));
        }
        d.showList(false, list);
    }
}
