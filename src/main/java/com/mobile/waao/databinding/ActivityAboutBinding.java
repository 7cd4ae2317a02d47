/*
 * View binding for the activity_about layout. bind resolves eleven child views by id under a
 * ConstraintLayout root, in a fixed order, and builds the binding only when every one is found.
 * inflate creates the tree, optionally adds it to a parent, then delegates to bind; callers use
 * the public final fields and getRoot.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and not exposed as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HBStatusBarView hbStatusBarView;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Typed as AppCompatTextView, so text APIs apply to it, not image APIs.
   */
  @NonNull
  public final AppCompatTextView imgSplashCopyRight;

  @NonNull
  public final RelativeLayout officeEmailLayout;

  @NonNull
  public final RelativeLayout officeLayout;

  @NonNull
  public final RelativeLayout testVersionLayout;

  @NonNull
  public final HBToolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvTestVersion;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final RelativeLayout versionLayout;

  /**
   * Only bind calls this constructor, so every field is non-null once an instance exists.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HBStatusBarView hbStatusBarView, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatTextView imgSplashCopyRight, @NonNull RelativeLayout officeEmailLayout,
      @NonNull RelativeLayout officeLayout, @NonNull RelativeLayout testVersionLayout,
      @NonNull HBToolbar toolbar, @NonNull LinearLayout toolbarLayout,
      @NonNull AppCompatTextView tvTestVersion, @NonNull AppCompatTextView tvVersion,
      @NonNull RelativeLayout versionLayout) {
    this.rootView = rootView;
    this.hbStatusBarView = hbStatusBarView;
    this.imgLogo = imgLogo;
    this.imgSplashCopyRight = imgSplashCopyRight;
    this.officeEmailLayout = officeEmailLayout;
    this.officeLayout = officeLayout;
    this.testVersionLayout = testVersionLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvTestVersion = tvTestVersion;
    this.tvVersion = tvVersion;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: it passes a null parent and false, the only safe pair when
    // there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned View is the layout root. When
    // attaching is requested, the root is added to the parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block is left at the first null lookup. Because id is set before each
    // findViewById, it names the view that failed, and the views after it are not looked up.
    missingId: {
      id = R.id.hbStatusBarView;
      HBStatusBarView hbStatusBarView = rootView.findViewById(id);
      if (hbStatusBarView == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgSplashCopyRight;
      AppCompatTextView imgSplashCopyRight = rootView.findViewById(id);
      if (imgSplashCopyRight == null) {
        break missingId;
      }

      id = R.id.officeEmailLayout;
      RelativeLayout officeEmailLayout = rootView.findViewById(id);
      if (officeEmailLayout == null) {
        break missingId;
      }

      id = R.id.officeLayout;
      RelativeLayout officeLayout = rootView.findViewById(id);
      if (officeLayout == null) {
        break missingId;
      }

      id = R.id.testVersionLayout;
      RelativeLayout testVersionLayout = rootView.findViewById(id);
      if (testVersionLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvTestVersion;
      AppCompatTextView tvTestVersion = rootView.findViewById(id);
      if (tvTestVersion == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      RelativeLayout versionLayout = rootView.findViewById(id);
      if (versionLayout == null) {
        break missingId;
      }

      // The root must be the ConstraintLayout from the layout; otherwise the cast throws
      // ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, hbStatusBarView, imgLogo,
          imgSplashCopyRight, officeEmailLayout, officeLayout, testVersionLayout, toolbar,
          toolbarLayout, tvTestVersion, tvVersion, versionLayout);
    }
    // getResourceName turns the failing id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
