/*
 * ButterKnife binding for AccountBindPhoneActivity that looks up its loading view, phone prefix,
 * phone and code inputs and send hint, and routes clicks on the validate-code view to the
 * activity's onClicked. The code view is the one required lookup because a click handler is bound
 * to it; the others are optional and may end up null. unbind undoes both the fields and the
 * listener, and may run only once.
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

public final class AccountBindPhoneActivity_ViewBinding implements Unbinder {
    private AccountBindPhoneActivity target;
    /**
     * Kept apart from the activity field so unbind can still detach the listener after that field
     * has been nulled.
     */
    private View phoneValidateCodeView;

    public AccountBindPhoneActivity_ViewBinding(AccountBindPhoneActivity accountBindPhoneActivity) {
        this(accountBindPhoneActivity, accountBindPhoneActivity.getWindow().getDecorView());
    }

    public AccountBindPhoneActivity_ViewBinding(final AccountBindPhoneActivity accountBindPhoneActivity, View view) {
        this.target = accountBindPhoneActivity;
        accountBindPhoneActivity.hbLoadView = Utils.findOptionalViewAsType(view, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
        accountBindPhoneActivity.phonePrefixTextView = Utils.findOptionalViewAsType(view, R.id.phonePrefixTextView, "field 'phonePrefixTextView'", PhonePrefixTextView.class);
        // Throws if the layout lacks this id; the description names the method that needs the
        // view.
        View findRequiredView = Utils.findRequiredView(view, R.id.phoneValidateCodeTextView, "method 'onClicked'");
        // The same view object, cast to its widget class for the field; a view of a different
        // class throws here.
        accountBindPhoneActivity.phoneValidateCodeTextView = Utils.castView(findRequiredView, R.id.phoneValidateCodeTextView, "field 'phoneValidateCodeTextView'", PhoneValidateCodeTextView.class);
        this.phoneValidateCodeView = findRequiredView;
        // Debouncing drops clicks that arrive before the posted re-enable runs, so a fast double
        // tap calls onClicked only once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                accountBindPhoneActivity.onClicked(view);
            }
        });
        accountBindPhoneActivity.accountPhoneEdit = Utils.findOptionalViewAsType(view, R.id.accountPhoneEdit, "field 'accountPhoneEdit'", AppCompatEditText.class);
        accountBindPhoneActivity.accountPhoneValidateCodeEdit = Utils.findOptionalViewAsType(view, R.id.accountPhoneValidateCodeEdit, "field 'accountPhoneValidateCodeEdit'", AppCompatEditText.class);
        accountBindPhoneActivity.validateCodeSendHint = Utils.findOptionalViewAsType(view, R.id.validateCodeSendHint, "field 'validateCodeSendHint'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        AccountBindPhoneActivity accountBindPhoneActivity = this.target;
        if (accountBindPhoneActivity != null) {
            this.target = null;
            accountBindPhoneActivity.hbLoadView = null;
            accountBindPhoneActivity.phonePrefixTextView = null;
            accountBindPhoneActivity.phoneValidateCodeTextView = null;
            accountBindPhoneActivity.accountPhoneEdit = null;
            accountBindPhoneActivity.accountPhoneValidateCodeEdit = null;
            accountBindPhoneActivity.validateCodeSendHint = null;
            // Removing the listener drops the anonymous class's reference to the activity, so the
            // view no longer keeps the activity reachable.
            this.phoneValidateCodeView.setOnClickListener(null);
            this.phoneValidateCodeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
