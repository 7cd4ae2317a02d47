/*
 * Binds the views of AccountEditAvatarActivity by id, from the window's decor view or from a given
 * root, and sets each field back to null in unbind. The fields are a crop view, a loading view,
 * several text buttons, two image views and a frame layout. Every lookup uses
 * findOptionalViewAsType, so a layout that lacks some of these ids still binds and leaves those
 * fields null; a view whose type does not match still fails.
 */
package com.mobile.waao.mvp.ui.activity.account;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.crop.CustomCropView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.waao.R;

public final class AccountEditAvatarActivity_ViewBinding implements Unbinder {
  private AccountEditAvatarActivity target;

  /**
   * Without a root view, lookups search the whole window through its decor view.
   */
  public AccountEditAvatarActivity_ViewBinding(AccountEditAvatarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountEditAvatarActivity_ViewBinding(AccountEditAvatarActivity target, View source) {
    this.target = target;

    // Each optional lookup returns null for an absent id, so code that uses these fields has to
    // handle null for any view its layout may omit.
    target.hbLoadView = Utils.findOptionalViewAsType(source, R.id.hbLoadView, "field 'hbLoadView'", HBLoadingView.class);
    target.customCropView = Utils.findOptionalViewAsType(source, R.id.customCropView, "field 'customCropView'", CustomCropView.class);
    target.accountCancelBtn = Utils.findOptionalViewAsType(source, R.id.accountCancelBtn, "field 'accountCancelBtn'", AppCompatTextView.class);
    target.activityBack = Utils.findOptionalViewAsType(source, R.id.activityBack, "field 'activityBack'", AppCompatImageView.class);
    target.accountCommitBtn = Utils.findOptionalViewAsType(source, R.id.accountCommitBtn, "field 'accountCommitBtn'", AppCompatTextView.class);
    target.viewCropImage = Utils.findOptionalViewAsType(source, R.id.viewCropImage, "field 'viewCropImage'", AppCompatImageView.class);
    target.changeAccountCoverBtn = Utils.findOptionalViewAsType(source, R.id.changeAccountCoverBtn, "field 'changeAccountCoverBtn'", AppCompatTextView.class);
    target.changeAccountAvatarFrame = Utils.findOptionalViewAsType(source, R.id.changeAccountAvatarFrame, "field 'changeAccountAvatarFrame'", AppCompatTextView.class);
    target.editCropImage = Utils.findOptionalViewAsType(source, R.id.editCropImage, "field 'editCropImage'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AccountEditAvatarActivity target = this.target;
    // unbind can run only once; target is cleared first, so a repeated call throws
    // IllegalStateException before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are set back to null so that the activity no longer holds references to its
    // views.
    target.hbLoadView = null;
    target.customCropView = null;
    target.accountCancelBtn = null;
    target.activityBack = null;
    target.accountCommitBtn = null;
    target.viewCropImage = null;
    target.changeAccountCoverBtn = null;
    target.changeAccountAvatarFrame = null;
    target.editCropImage = null;
  }
}
