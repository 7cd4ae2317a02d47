/*
 * Wraps the activity_upgrade layout in an object holding its root and three text views. bind finds
 * the views by id, and inflate calls bind after inflating. If any of the three ids is missing,
 * bind throws before an instance exists, naming the first missing id in lookup order.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appUpgradeMessage;

  @NonNull
  public final AppCompatTextView dialogNegative;

  @NonNull
  public final AppCompatTextView dialogPositive;

  @NonNull
  public final ConstraintLayout upgradeRootView;

  private ActivityUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appUpgradeMessage, @NonNull AppCompatTextView dialogNegative,
      @NonNull AppCompatTextView dialogPositive, @NonNull ConstraintLayout upgradeRootView) {
    this.rootView = rootView;
    this.appUpgradeMessage = appUpgradeMessage;
    this.dialogNegative = dialogNegative;
    this.dialogPositive = dialogPositive;
    this.upgradeRootView = upgradeRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams here. Attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_upgrade_message;
      AppCompatTextView appUpgradeMessage = (AppCompatTextView) rootView.findViewById(id);
      if (appUpgradeMessage == null) {
        break missingId;
      }

      id = R.id.dialog_negative;
      AppCompatTextView dialogNegative = (AppCompatTextView) rootView.findViewById(id);
      if (dialogNegative == null) {
        break missingId;
      }

      id = R.id.dialog_positive;
      AppCompatTextView dialogPositive = (AppCompatTextView) rootView.findViewById(id);
      if (dialogPositive == null) {
        break missingId;
      }

      // No lookup for this field: it is the root itself, so upgradeRootView and getRoot() return
      // the same object. The cast requires the layout's top view to be a ConstraintLayout.
      ConstraintLayout upgradeRootView = (ConstraintLayout) rootView;

      return new ActivityUpgradeBinding((ConstraintLayout) rootView, appUpgradeMessage,
          dialogNegative, dialogPositive, upgradeRootView);
    }
    // Reached only by a break. id still holds the failing lookup's id, whose name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
