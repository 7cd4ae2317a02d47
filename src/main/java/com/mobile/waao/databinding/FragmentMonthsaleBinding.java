/*
 * Gives typed access to the fragment_monthsale layout: a loading-view root, a tab title view and a
 * view pager. bind casts the root and then looks up the two children by id, tab title view first.
 * The first child that is missing ends the search, and its name appears in a NullPointerException.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.tablayout.HBTabPageTitleView;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;

public final class FragmentMonthsaleBinding implements ViewBinding {
  @NonNull
  private final HBLoadingView rootView;

  @NonNull
  public final HBLoadingView hbLoadingView;

  @NonNull
  public final HBTabPageTitleView tabLayout;

  @NonNull
  public final HBViewPager viewPager;

  private FragmentMonthsaleBinding(@NonNull HBLoadingView rootView,
      @NonNull HBLoadingView hbLoadingView, @NonNull HBTabPageTitleView tabLayout,
      @NonNull HBViewPager viewPager) {
    this.rootView = rootView;
    this.hbLoadingView = hbLoadingView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public HBLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because it receives addView.
    View root = inflater.inflate(R.layout.fragment_monthsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthsaleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The root itself serves as hbLoadingView, so it cannot be missing; only the two children
      // below are checked.
      HBLoadingView hbLoadingView = (HBLoadingView) rootView;
      // For example, if neither child exists, the block exits at the first check with id still
      // equal to R.id.tabLayout, so the message names tabLayout.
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

      return new FragmentMonthsaleBinding((HBLoadingView) rootView, hbLoadingView, tabLayout,
          viewPager);
    }
    // The resource name is read only on the failure path, after id was set by the lookup that
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
