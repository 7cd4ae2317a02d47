/*
 * Binds SmsReceiverActivity's seven view fields from its layout and sends clicks on the resend and
 * confirm views to onClicked, which tells them apart by view id. The two clickable views are kept
 * in their own fields so unbind can detach their listeners after clearing the activity's fields.
 * Unbind works once per binding.
 */
package com.mobile.waao.mvp.ui.activity.auth;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.textView.SecurityCodeView;

public class SmsReceiverActivity_ViewBinding implements Unbinder {
  private SmsReceiverActivity target;

  private View smsClickTarget;

  private View loginClickTarget;

  public SmsReceiverActivity_ViewBinding(SmsReceiverActivity target) {
    // Searching from the decor view needs the content view to be set first. Any missing id makes
    // the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public SmsReceiverActivity_ViewBinding(final SmsReceiverActivity target, View source) {
    this.target = target;

    target.tvSmsInfo = Utils.findRequiredViewAsType(source, R.id.tvSmsInfo, "field 'tvSmsInfo'", TextView.class);
    target.edtSmsView = Utils.findRequiredViewAsType(source, R.id.edtSmsView, "field 'edtSmsView'", SecurityCodeView.class);
    View view;
    // One lookup serves both the field and the click listener. castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tvGetSmS, "field 'tvGetSmS' and method 'onClicked'");
    target.tvGetSmS = Utils.castView(view, R.id.tvGetSmS, "field 'tvGetSmS'", TextView.class);
    smsClickTarget = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a fast double tap calls onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    target.tvGetSmSNoBg = Utils.findRequiredViewAsType(source, R.id.tvGetSmSNoBg, "field 'tvGetSmSNoBg'", TextView.class);
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tvLoginTitle, "field 'tvLoginTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HBToolbar.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    loginClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SmsReceiverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSmsInfo = null;
    target.edtSmsView = null;
    target.tvGetSmS = null;
    target.tvGetSmSNoBg = null;
    target.tvLoginTitle = null;
    target.toolbar = null;
    target.tvLogin = null;

    // The views still hold the anonymous listeners, which capture the activity. Detaching them
    // releases that reference.
    smsClickTarget.setOnClickListener(null);
    smsClickTarget = null;
    loginClickTarget.setOnClickListener(null);
    loginClickTarget = null;
  }
}
