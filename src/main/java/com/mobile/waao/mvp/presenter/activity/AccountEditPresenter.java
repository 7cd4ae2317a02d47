/*
 * Presenter that submits account edits: editAccount builds the request from RequestParams and
 * passes the editAccountInfo observable from c to a, along with a result handler and an error
 * handler. A response whose isSuccess is true reaches d.editAccountSuccess with the returned data.
 * A false flag or a thrown error reaches d.editAccountFailure with a message.
 */
package com.mobile.waao.mvp.presenter.activity;

import a.a.a_2;

import com.jess.arms.mvp.BasePresenter;
import com.mobile.waao.R;
import com.mobile.waao.mvp.contract.AccountEditContract;
import com.mobile.waao.mvp.model.api.RequestParams;
import com.mobile.waao.mvp.model.entity.response.AccountProfileRep;

import java.net.ConnectException;

public class AccountEditPresenter extends BasePresenter<AccountEditContract.Model, AccountEditContract.View> {

    public AccountEditPresenter(AccountEditContract.Model model, AccountEditContract.View rootView) {
        super(model, rootView);
    }

    private void handleEditAccountResult(AccountProfileRep accountProfileRep) throws Exception {
        // d.g() runs before the success check, so it is reached whichever way the response turns
        // out.
        d.g();
        if(accountProfileRep.isSuccess()){
            d.editAccountSuccess(accountProfileRep.getData());
        }else{
            d.editAccountFailure(accountProfileRep.getMsg());
        }
    }

    private void handleEditAccountError(Throwable throwable) throws Exception {
        a_2.a("REQUEST ERR:" + throwable.getMessage());
        d.g();
        // A ConnectException gets the localized STRID_connect_exception text; any other error gets
        // a fixed Chinese literal instead of a resource.
        if(throwable instanceof ConnectException){
            String msg=d.getContext().getString(R.string.STRID_connect_exception);
            d.editAccountFailure(msg);
        }else{
            d.editAccountFailure("修改失败");
        }
    }

    public void editAccount(RequestParams params) {
        a("editAccountInfo",
                c.editAccountInfo(params.build()),
                accountProfileRep -> handleEditAccountResult(accountProfileRep),
                throwable -> handleEditAccountError(throwable));
    }

    @Override
    public void e() {
        super.e();
    }

}
