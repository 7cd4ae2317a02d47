/*
 * Binds the views of the app privacy permission screen layout to typed fields, so callers reach
 * them without repeating lookups. Both inflate overloads build the tree from
 * R.layout.activity_app_privacy_permission and pass its root to bind. bind looks up seven child
 * views by ID and builds the binding only if all of them are present. A caller can also inflate
 * the layout elsewhere and call bind directly, but the root must then be a ConstraintLayout,
 * because bind casts it.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBAppCompatTextView;
import com.mobile.waao.R;

public final class ActivityAppPrivacyPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appPrivacyDescription;

  @NonNull
  public final AppCompatImageView appPrivacyLogo;

  @NonNull
  public final HBAppCompatTextView appPrivacyNegativeBtn;

  @NonNull
  public final HBAppCompatTextView appPrivacyPositiveBtn;

  @NonNull
  public final AppCompatTextView appPrivacyTitle;

  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final AppCompatImageView pageBackgroundImage;

  /**
   * Private, so instances come only from bind, which passes the constructor views it has already
   * found to be non-null.
   */
  private ActivityAppPrivacyPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appPrivacyDescription,
      @NonNull AppCompatImageView appPrivacyLogo,
      @NonNull HBAppCompatTextView appPrivacyNegativeBtn,
      @NonNull HBAppCompatTextView appPrivacyPositiveBtn,
      @NonNull AppCompatTextView appPrivacyTitle, @NonNull NestedScrollView llContent,
      @NonNull AppCompatImageView pageBackgroundImage) {
    this.rootView = rootView;
    this.appPrivacyDescription = appPrivacyDescription;
    this.appPrivacyLogo = appPrivacyLogo;
    this.appPrivacyNegativeBtn = appPrivacyNegativeBtn;
    this.appPrivacyPositiveBtn = appPrivacyPositiveBtn;
    this.appPrivacyTitle = appPrivacyTitle;
    this.llContent = llContent;
    this.pageBackgroundImage = pageBackgroundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppPrivacyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPrivacyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. LayoutInflater returns the parent, not the new
    // root, when it attaches, and bind needs the root itself. The parent is still passed so that
    // layout params are created for it.
    View root = inflater.inflate(R.layout.activity_app_privacy_permission, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPrivacyPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appPrivacyDescription;
      // findViewById searches the root and its descendants. Assigning the result to a typed local
      // throws ClassCastException if the view with this ID has another class.
      AppCompatTextView appPrivacyDescription = rootView.findViewById(id);
      if (appPrivacyDescription == null) {
        break missingId;
      }

      id = R.id.appPrivacyLogo;
      AppCompatImageView appPrivacyLogo = rootView.findViewById(id);
      if (appPrivacyLogo == null) {
        break missingId;
      }

      id = R.id.appPrivacyNegativeBtn;
      HBAppCompatTextView appPrivacyNegativeBtn = rootView.findViewById(id);
      if (appPrivacyNegativeBtn == null) {
        break missingId;
      }

      id = R.id.appPrivacyPositiveBtn;
      HBAppCompatTextView appPrivacyPositiveBtn = rootView.findViewById(id);
      if (appPrivacyPositiveBtn == null) {
        break missingId;
      }

      id = R.id.appPrivacyTitle;
      AppCompatTextView appPrivacyTitle = rootView.findViewById(id);
      if (appPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.llContent;
      NestedScrollView llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.pageBackgroundImage;
      AppCompatImageView pageBackgroundImage = rootView.findViewById(id);
      if (pageBackgroundImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityAppPrivacyPermissionBinding((ConstraintLayout) rootView,
          appPrivacyDescription, appPrivacyLogo, appPrivacyNegativeBtn, appPrivacyPositiveBtn,
          appPrivacyTitle, llContent, pageBackgroundImage);
    }
    // id still holds the last ID tried, which is the one that failed. For example, if the logo
    // lookup returns null, the message names R.id.appPrivacyLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
