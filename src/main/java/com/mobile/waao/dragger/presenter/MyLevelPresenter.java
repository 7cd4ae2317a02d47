/*
 * Loads daily level details for the logged-in account and shows either the data or an empty state
 * in the MyLevelContract view. requestLevelDailyDetail reads the account ID and starts the model
 * call through request. A response goes to handleLevelDaily and an error to handleLevelDailyError,
 * and both failure paths show a toast before switching to the empty view.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.app.utils.HintUtils;
import com.mobile.waao.dragger.contract.MyLevelContract;
import com.mobile.waao.mvp.model.entity.response.LevelDailyRep;

import javax.inject.Inject;

@ActivityScope
public class MyLevelPresenter extends com.jess.arms.mvp.BasePresenter<MyLevelContract.Model, MyLevelContract.View> {
    @Inject
    public MyLevelPresenter(MyLevelContract.Model model, MyLevelContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void requestLevelDailyDetail(){
        // There is no null check here, unlike requestAccountProfile, so an account must be present
        // in LoginAccount before this is called.
        int accountId = LoginAccount.getInstance().getAccount().getAccountID();

        request("getLevelDailyDetail",
                mModel.getLevelDaily(accountId),
                rep -> handleLevelDaily(rep),
                throwable -> handleLevelDailyError(throwable));
    }

    private void handleLevelDaily(LevelDailyRep rep) throws Exception {
        if(rep.isSuccess()){
            // A successful response without data leaves the view unchanged, because neither
            // showLevelDaily nor showEmptyLevel runs.
            if (rep.getData() != null) {
                mRootView.showLevelDaily(rep.getData());
            }
        }else{
            HintUtils.showToast(mRootView.getActivity(),rep.getMsg());
            mRootView.showEmptyLevel();
        }

    }

    private void handleLevelDailyError(Throwable throwable) throws Exception {
        // The raw exception message is shown as a toast and then the empty state is shown, just as
        // for a rejected response.
        HintUtils.showToast(mRootView.getActivity(),throwable.getMessage());
        mRootView.showEmptyLevel();
    }

}
