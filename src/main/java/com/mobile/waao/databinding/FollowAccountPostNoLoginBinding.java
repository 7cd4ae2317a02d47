/*
 * Wraps the follow_account_post_no_login layout in typed references to its root FrameLayout, a
 * logo image and three text views. Both inflate overloads end in bind, and a caller holding an
 * already inflated root can call bind directly. bind resolves each child by id and throws a
 * NullPointerException naming the first absent view. Because the constructor is private and only
 * bind calls it after its null checks, every field of a built instance is non-null.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class FollowAccountPostNoLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields; it is
   * not a separate child.
   */
  @NonNull
  public final FrameLayout noLoginLayout;

  @NonNull
  public final AppCompatImageView noLoginLogo;

  @NonNull
  public final AppCompatTextView noLoginLogoDescription;

  @NonNull
  public final AppCompatTextView noLoginLogoTitle;

  @NonNull
  public final AppCompatTextView noLoginToLoginBtn;

  private FollowAccountPostNoLoginBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout noLoginLayout, @NonNull AppCompatImageView noLoginLogo,
      @NonNull AppCompatTextView noLoginLogoDescription,
      @NonNull AppCompatTextView noLoginLogoTitle, @NonNull AppCompatTextView noLoginToLoginBtn) {
    this.rootView = rootView;
    this.noLoginLayout = noLoginLayout;
    this.noLoginLogo = noLoginLogo;
    this.noLoginLogoDescription = noLoginLogoDescription;
    this.noLoginLogoTitle = noLoginLogoTitle;
    this.noLoginToLoginBtn = noLoginToLoginBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowAccountPostNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowAccountPostNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always left to the next step. Passing attachToParent true with a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.follow_account_post_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowAccountPostNoLoginBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself fills this field without a lookup. The cast throws ClassCastException if
      // the layout root is not a FrameLayout, and it does so before any child is searched.
      FrameLayout noLoginLayout = (FrameLayout) rootView;

      id = R.id.noLoginLogo;
      AppCompatImageView noLoginLogo = rootView.findViewById(id);
      if (noLoginLogo == null) {
        break missingId;
      }

      id = R.id.noLoginLogoDescription;
      AppCompatTextView noLoginLogoDescription = rootView.findViewById(id);
      if (noLoginLogoDescription == null) {
        break missingId;
      }

      id = R.id.noLoginLogoTitle;
      AppCompatTextView noLoginLogoTitle = rootView.findViewById(id);
      if (noLoginLogoTitle == null) {
        break missingId;
      }

      id = R.id.noLoginToLoginBtn;
      AppCompatTextView noLoginToLoginBtn = rootView.findViewById(id);
      if (noLoginToLoginBtn == null) {
        break missingId;
      }

      return new FollowAccountPostNoLoginBinding((FrameLayout) rootView, noLoginLayout,
          noLoginLogo, noLoginLogoDescription, noLoginLogoTitle, noLoginToLoginBtn);
    }
    // id still holds the last id tried, which is the one that came back null. Its name is in
    // package:type/entry form. For example, if noLoginLogoTitle and noLoginToLoginBtn are both
    // absent, only the entry ending id/noLoginLogoTitle is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
