/*
 * ButterKnife binding for AccountCertifiedActivity covering eight view fields: loading view, phone
 * prefix, validate-code view, currently bound phone, phone and code inputs, send hint and an
 * action text. The validate-code view is looked up as required because its clicks are routed to
 * onClicked through a debounced listener; every other field is optional and can be null. unbind
 * nulls all eight fields, detaches that listener, and rejects a second call.
 */
package com.mobile.waao.mvp.ui.activity.account;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.PhonePrefixTextView;
import com.mobile.waao.mvp.ui.widget.textView.PhoneValidateCodeTextView;

public final class AccountCertifiedActivity_ViewBinding implements Unbinder {
    private AccountCertifiedActivity target;
    /**
     * The bound code view, held so that unbind can remove its click listener.
     */
    private View phoneValidateCodeView;

    public AccountCertifiedActivity_ViewBinding(AccountCertifiedActivity accountCertifiedActivity) {
        this(accountCertifiedActivity, accountCertifiedActivity.getWindow().getDecorView());
    }

    public AccountCertifiedActivity_ViewBinding(final AccountCertifiedActivity accountCertifiedActivity, View view) {
        this.target = accountCertifiedActivity;
        accountCertifiedActivity.hbLoadView = Utils.findOptionalViewAsType(view, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
        accountCertifiedActivity.phonePrefixTextView = Utils.findOptionalViewAsType(view, R.id.phonePrefixTextView, "field 'phonePrefixTextView'", PhonePrefixTextView.class);
        // A missing phoneValidateCodeTextView id throws here, unlike the optional lookups around
        // it.
        View findRequiredView = Utils.findRequiredView(view, R.id.phoneValidateCodeTextView, "method 'onClicked'");
        accountCertifiedActivity.phoneValidateCodeTextView = Utils.castView(findRequiredView, R.id.phoneValidateCodeTextView, "field 'phoneValidateCodeTextView'", PhoneValidateCodeTextView.class);
        this.phoneValidateCodeView = findRequiredView;
        // Clicks are debounced; the listener captures the final activity parameter and forwards
        // the clicked view to onClicked.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                accountCertifiedActivity.onClicked(view);
            }
        });
        // Reads the id currentBindPhone into currentBindPhoneTv; the id and the field name differ.
        accountCertifiedActivity.currentBindPhoneTv = Utils.findOptionalViewAsType(view, R.id.currentBindPhone, "field 'currentBindPhoneTv'", AppCompatTextView.class);
        accountCertifiedActivity.accountPhoneEdit = Utils.findOptionalViewAsType(view, R.id.accountPhoneEdit, "field 'accountPhoneEdit'", AppCompatEditText.class);
        accountCertifiedActivity.accountPhoneValidateCodeEdit = Utils.findOptionalViewAsType(view, R.id.accountPhoneValidateCodeEdit, "field 'accountPhoneValidateCodeEdit'", AppCompatEditText.class);
        accountCertifiedActivity.validateCodeSendHint = Utils.findOptionalViewAsType(view, R.id.validateCodeSendHint, "field 'validateCodeSendHint'", AppCompatTextView.class);
        // This binding attaches no listener to tvDoAction.
        accountCertifiedActivity.tvDoAction = Utils.findOptionalViewAsType(view, R.id.tvDoAction, "field 'tvDoAction'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        AccountCertifiedActivity accountCertifiedActivity = this.target;
        if (accountCertifiedActivity != null) {
            this.target = null;
            accountCertifiedActivity.hbLoadView = null;
            accountCertifiedActivity.phonePrefixTextView = null;
            accountCertifiedActivity.phoneValidateCodeTextView = null;
            accountCertifiedActivity.currentBindPhoneTv = null;
            accountCertifiedActivity.accountPhoneEdit = null;
            accountCertifiedActivity.accountPhoneValidateCodeEdit = null;
            accountCertifiedActivity.validateCodeSendHint = null;
            accountCertifiedActivity.tvDoAction = null;
            // The listener is removed after the fields are cleared but through the separately held
            // view, so it does not depend on the nulled field.
            this.phoneValidateCodeView.setOnClickListener(null);
            this.phoneValidateCodeView = null;
            return;
        }
        // Reached when target is already null, which happens on any unbind after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
