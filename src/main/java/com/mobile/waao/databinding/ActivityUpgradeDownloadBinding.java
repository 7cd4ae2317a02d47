/*
 * Wraps the activity_upgrade_download layout in an object exposing its root, four text views and a
 * ProgressBar. inflate builds the tree and hands it to bind. bind looks up each id in turn and
 * calls the private constructor only once every lookup has succeeded. A missing id ends in a
 * NullPointerException carrying that id's resource name.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ActivityUpgradeDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appUpgradeTitle;

  @NonNull
  public final AppCompatTextView dialogNegative;

  @NonNull
  public final AppCompatTextView dialogPositive;

  @NonNull
  public final ProgressBar upgradePb;

  @NonNull
  public final AppCompatTextView upgradePercent;

  @NonNull
  public final ConstraintLayout upgradeRootView;

  private ActivityUpgradeDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appUpgradeTitle, @NonNull AppCompatTextView dialogNegative,
      @NonNull AppCompatTextView dialogPositive, @NonNull ProgressBar upgradePb,
      @NonNull AppCompatTextView upgradePercent, @NonNull ConstraintLayout upgradeRootView) {
    this.rootView = rootView;
    this.appUpgradeTitle = appUpgradeTitle;
    this.dialogNegative = dialogNegative;
    this.dialogPositive = dialogPositive;
    this.upgradePb = upgradePb;
    this.upgradePercent = upgradePercent;
    this.upgradeRootView = upgradeRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upgrade_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeDownloadBinding bind(@NonNull View rootView) {
    // Set inside the block before each lookup, so after a break it holds the id that failed.
    int id;
    missingId: {
      id = R.id.app_upgrade_title;
      AppCompatTextView appUpgradeTitle = (AppCompatTextView) rootView.findViewById(id);
      if (appUpgradeTitle == null) {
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

      // Requires the view with id upgrade_pb to be a ProgressBar or a subclass. Otherwise a
      // ClassCastException escapes instead of the missing-id message.
      id = R.id.upgrade_pb;
      ProgressBar upgradePb = (ProgressBar) rootView.findViewById(id);
      if (upgradePb == null) {
        break missingId;
      }

      id = R.id.upgrade_percent;
      AppCompatTextView upgradePercent = (AppCompatTextView) rootView.findViewById(id);
      if (upgradePercent == null) {
        break missingId;
      }

      // Not looked up: the root is reused as upgradeRootView, so this field is the same object as
      // getRoot(). It exists only if the top view is a ConstraintLayout.
      ConstraintLayout upgradeRootView = (ConstraintLayout) rootView;

      return new ActivityUpgradeDownloadBinding((ConstraintLayout) rootView, appUpgradeTitle,
          dialogNegative, dialogPositive, upgradePb, upgradePercent, upgradeRootView);
    }
    // getResourceName resolves the int id back to a name, so the error shows which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
