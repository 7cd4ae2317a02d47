/*
 * Binds the five views of the privacy permission page into fields of the activity and clears them
 * again. Binding happens once, in the constructor; unbind nulls each field and can run only once.
 * Every lookup is optional, so a layout that lacks one of the views leaves that field null instead
 * of failing.
 */
package com.mobile.waao.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.waao.R;

public final class AppPrivacyPermissionActivity_ViewBinding implements Unbinder {
  private AppPrivacyPermissionActivity target;

  public AppPrivacyPermissionActivity_ViewBinding(
      AppPrivacyPermissionActivity target) {
    // With no source view given, the window's decor view is searched, so the content view must be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AppPrivacyPermissionActivity_ViewBinding(AppPrivacyPermissionActivity target,
      View source) {
    this.target = target;

    // Optional lookup: a missing id gives null, but a view of the wrong type still throws.
    target.pageBackgroundImage = Utils.findOptionalViewAsType(source, R.id.pageBackgroundImage, "field 'pageBackgroundImage'", AppCompatImageView.class);
    target.appPrivacyTitle = Utils.findOptionalViewAsType(source, R.id.appPrivacyTitle, "field 'appPrivacyTitle'", AppCompatTextView.class);
    target.appPrivacyDescription = Utils.findOptionalViewAsType(source, R.id.appPrivacyDescription, "field 'appPrivacyDescription'", AppCompatTextView.class);
    target.appPrivacyPositiveBtn = Utils.findOptionalViewAsType(source, R.id.appPrivacyPositiveBtn, "field 'appPrivacyPositiveBtn'", HBAppCompatTextView.class);
    target.appPrivacyNegativeBtn = Utils.findOptionalViewAsType(source, R.id.appPrivacyNegativeBtn, "field 'appPrivacyNegativeBtn'", HBAppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AppPrivacyPermissionActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageBackgroundImage = null;
    target.appPrivacyTitle = null;
    target.appPrivacyDescription = null;
    target.appPrivacyPositiveBtn = null;
    target.appPrivacyNegativeBtn = null;
  }
}
