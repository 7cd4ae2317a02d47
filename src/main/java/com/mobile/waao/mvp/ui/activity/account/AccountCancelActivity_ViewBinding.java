/*
 * ButterKnife binding that sets the loading view and the cancel-account button of
 * AccountCancelActivity. Both are optional lookups that yield null when their id is absent. unbind
 * clears both fields and throws if the binding was already cleared.
 */
package com.mobile.waao.mvp.ui.activity.account;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.waao.R;

public final class AccountCancelActivity_ViewBinding implements Unbinder {
    private AccountCancelActivity target;

    public AccountCancelActivity_ViewBinding(AccountCancelActivity accountCancelActivity) {
        this(accountCancelActivity, accountCancelActivity.getWindow().getDecorView());
    }

    public AccountCancelActivity_ViewBinding(AccountCancelActivity accountCancelActivity, View view) {
        this.target = accountCancelActivity;
        accountCancelActivity.hbLoadView = Utils.findOptionalViewAsType(view, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
        // The field is filled from the id cancelAccount, not cancelAccountBtn, so the field name
        // and the view id have to be kept in step here separately.
        accountCancelActivity.cancelAccountBtn = Utils.findOptionalViewAsType(view, R.id.cancelAccount, "field 'cancelAccountBtn'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        AccountCancelActivity accountCancelActivity = this.target;
        if (accountCancelActivity != null) {
            this.target = null;
            accountCancelActivity.hbLoadView = null;
            accountCancelActivity.cancelAccountBtn = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
