/*
 * Loads the logged-in user's wanted sale goods and shows them, or an error message, in the view.
 * loadWanted reads the account id from LoginAccount and asks the model for ten items for the given
 * msgId. The success handler passes that same msgId back to the view together with the data. The
 * class also holds a keyword string with a getter and setter.
 */
package com.mobile.waao.dragger.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.dragger.contract.ScheduleWantedContract;
import com.mobile.waao.mvp.model.entity.response.SaleGoodsDataRep;

import javax.inject.Inject;

@ActivityScope
public class ScheduleWantedPresenter extends BasePresenter<ScheduleWantedContract.Model, ScheduleWantedContract.View> {

    @Inject
    public ScheduleWantedPresenter(ScheduleWantedContract.Model model, ScheduleWantedContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public String keyword = "";

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void loadWanted(String msgId) {
        // This needs an account to be present in LoginAccount, because its id is read with no
        // check.
        int userId = LoginAccount.getInstance().getAccount().getAccountID();
        request("getIWanted", mModel.loadSaleGoods(userId, msgId, 10),
                (rep) -> onWantedLoaded(msgId, rep),
                ScheduleWantedPresenter.this::onWantedError);
    }

    private void onWantedLoaded(String id, SaleGoodsDataRep rep) throws Exception {
        if (rep.isSuccess()) {
            // The msgId captured in the lambda is returned with the data, so the view receives the
            // id it asked for.
            mRootView.showSaleGoods(id, rep.getData());
        } else {
            mRootView.showErrorMessage(rep.getMsg());
        }
    }

    private void onWantedError(Throwable t) throws Exception {
        // Uses toString rather than getMessage, so the text shown includes the exception's class
        // name.
        mRootView.showErrorMessage(t.toString());
    }
}
