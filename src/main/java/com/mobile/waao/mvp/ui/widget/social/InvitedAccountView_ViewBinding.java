/*
 * Connects InvitedAccountView's avatar, name, status and time fields to views found by id in a
 * source view, and releases them in unbind; a released binding cannot be unbound again.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class InvitedAccountView_ViewBinding implements Unbinder {
  private InvitedAccountView target;

  public InvitedAccountView_ViewBinding(InvitedAccountView target) {
    // Searching from the target itself works because init inflates the layout into this view.
    this(target, target);
  }

  public InvitedAccountView_ViewBinding(InvitedAccountView target, View source) {
    this.target = target;

    // Every id is required; a missing view or a view of another class stops the binding.
    target.imgAccountAvatar = Utils.findRequiredViewAsType(source, R.id.imgAccountAvatar, "field 'imgAccountAvatar'", ImageView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.tvIsValid = Utils.findRequiredViewAsType(source, R.id.tvIsValid, "field 'tvIsValid'", TextView.class);
    target.tvInviteTime = Utils.findRequiredViewAsType(source, R.id.tvInviteTime, "field 'tvInviteTime'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitedAccountView target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAccountAvatar = null;
    target.tvAccountName = null;
    target.tvIsValid = null;
    target.tvInviteTime = null;
  }
}
