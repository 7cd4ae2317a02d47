/*
 * Gives typed access to the fragment_news layout, whose root is a constraint layout that is also
 * exposed as linearLayout. bind looks up the loading view, the tab container, the tab title view
 * and the pager, in that order. It sets id before each lookup, so the first missing view is named
 * in a NullPointerException. inflate only builds the tree, optionally attaches it, and passes it
 * to bind.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.tablayout.HBTabPageTitleView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * rootView and linearLayout refer to the same object, the root constraint layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HBLoadingView hbLoadingView;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final FrameLayout tabContentLayout;

  @NonNull
  public final HBTabPageTitleView tabLayout;

  @NonNull
  public final HBViewPager viewPager;

  private FragmentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HBLoadingView hbLoadingView, @NonNull ConstraintLayout linearLayout,
      @NonNull FrameLayout tabContentLayout, @NonNull HBTabPageTitleView tabLayout,
      @NonNull HBViewPager viewPager) {
    this.rootView = rootView;
    this.hbLoadingView = hbLoadingView;
    this.linearLayout = linearLayout;
    this.tabContentLayout = tabContentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false resolves layout parameters; the explicit addView
    // below then attaches the view only when asked.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Unlike the month-sale and post-create layouts, here the loading view is a child found by
      // id, not the root.
      id = R.id.hbLoadingView;
      HBLoadingView hbLoadingView = rootView.findViewById(R.id.hbLoadingView);
      if (hbLoadingView == null) {
        break missingId;
      }

      // Casting the root needs no null check, but it throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.tabContentLayout;
      FrameLayout tabContentLayout = rootView.findViewById(R.id.tabContentLayout);
      if (tabContentLayout == null) {
        break missingId;
      }

      // For example, if tabContentLayout is present but tabLayout is not, id becomes
      // R.id.tabLayout before the failed lookup, so the message names tabLayout and the pager is
      // never searched.
      id = R.id.tabLayout;
      HBTabPageTitleView tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HBViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor is reached only after all four lookups succeed, so every field it receives
      // is non-null.
      return new FragmentNewsBinding((ConstraintLayout) rootView, hbLoadingView, linearLayout,
          tabContentLayout, tabLayout, viewPager);
    }
    // Only the id of the first missing view is reported, even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
