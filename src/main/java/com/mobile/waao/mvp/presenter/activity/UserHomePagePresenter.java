/*
 * Presenter joining UserHomePageModel and UserHomePageView through BasePresenter; it adds no
 * behaviour of its own, and its e override only calls the superclass.
 */
package com.mobile.waao.mvp.presenter.activity;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.mvp.contract.UserHomePageContract.UserHomePageModel;
import com.mobile.waao.mvp.contract.UserHomePageContract.UserHomePageView;

public class UserHomePagePresenter extends BasePresenter<UserHomePageModel, UserHomePageView> {
    public UserHomePagePresenter(UserHomePageModel model, UserHomePageView rootView) {
        super(model, rootView);
    }

    @Override
    public void e() {
        super.e();
    }
}
