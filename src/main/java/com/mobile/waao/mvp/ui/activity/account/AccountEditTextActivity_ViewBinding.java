/*
 * Links the text-editing views of AccountEditTextActivity to its fields and later clears them. The
 * constructor looks up five views by id under a root view: the loading view, the input field, two
 * text views and a confirm view. unbind releases the activity and nulls those five fields.
 */
package com.mobile.waao.mvp.ui.activity.account;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.waao.R;

public final class AccountEditTextActivity_ViewBinding implements Unbinder {
  private AccountEditTextActivity target;

  public AccountEditTextActivity_ViewBinding(AccountEditTextActivity target) {
    // The root is the window's decor view, so this form works only after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountEditTextActivity_ViewBinding(AccountEditTextActivity target, View source) {
    this.target = target;

    // Each lookup is optional. A missing id yields null, and a view of the wrong type raises an
    // error that quotes the field name.
    target.hbLoadView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
    target.edtUserInputText = Utils.findOptionalViewAsType(source, R.id.edtUserInputText, "field 'edtUserInputText'", AppCompatEditText.class);
    target.tvUserInputNumberText = Utils.findOptionalViewAsType(source, R.id.tvUserInputNumberText, "field 'tvUserInputNumberText'", AppCompatTextView.class);
    target.tvUserInputAlert = Utils.findOptionalViewAsType(source, R.id.tvUserInputAlert, "field 'tvUserInputAlert'", AppCompatTextView.class);
    // The confirm field is checked against HBAppCompatTextView, not the AppCompatTextView used for
    // the two text views above it.
    target.tvConfirmInputText = Utils.findOptionalViewAsType(source, R.id.tvConfirmInputText, "field 'tvConfirmInputText'", HBAppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AccountEditTextActivity target = this.target;
    // After the first unbind the target is null, so a repeated call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hbLoadView = null;
    target.edtUserInputText = null;
    target.tvUserInputNumberText = null;
    target.tvUserInputAlert = null;
    target.tvConfirmInputText = null;
  }
}
