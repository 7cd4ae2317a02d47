/*
 * Binds the fragment_major layout, a ConstraintLayout root holding a search image, a tab strip, a
 * view pager, a status bar view and a frame for tab content, to final fields. inflate produces the
 * view tree and forwards its root to bind. bind requires all five children and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.tablayout.MagicIndicatorTabLayout;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;

public final class FragmentMajorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final MagicIndicatorTabLayout majorTabLayout;

  @NonNull
  public final HBViewPager majorViewPager;

  @NonNull
  public final HBStatusBarView statusBarView;

  @NonNull
  public final FrameLayout tabContentLayout;

  /**
   * Private: bind is the only caller, and it passes each view only after its null check.
   */
  private FragmentMajorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSearch, @NonNull MagicIndicatorTabLayout majorTabLayout,
      @NonNull HBViewPager majorViewPager, @NonNull HBStatusBarView statusBarView,
      @NonNull FrameLayout tabContentLayout) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.majorTabLayout = majorTabLayout;
    this.majorViewPager = majorViewPager;
    this.statusBarView = statusBarView;
    this.tabContentLayout = tabContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and attaching is done afterwards, because inflating with true would
    // return the parent instead of the inflated root that bind must receive. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMajorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a jump to the error path. id is set before every lookup, so a
    // break keeps the ID that failed; a layout lacking majorViewPager breaks at that step with id
    // equal to R.id.majorViewPager.
    missingId: {
      id = R.id.imgSearch;
      AppCompatImageView imgSearch = (AppCompatImageView) rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.majorTabLayout;
      MagicIndicatorTabLayout majorTabLayout = (MagicIndicatorTabLayout) rootView.findViewById(id);
      if (majorTabLayout == null) {
        break missingId;
      }

      id = R.id.majorViewPager;
      HBViewPager majorViewPager = (HBViewPager) rootView.findViewById(id);
      if (majorViewPager == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      HBStatusBarView statusBarView = (HBStatusBarView) rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabContentLayout;
      FrameLayout tabContentLayout = (FrameLayout) rootView.findViewById(id);
      if (tabContentLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups succeed, so a wrong root type
      // shows up only when every child is present.
      return new FragmentMajorBinding((ConstraintLayout) rootView, imgSearch, majorTabLayout,
          majorViewPager, statusBarView, tabContentLayout);
    }
    // getResourceName gives the full resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
