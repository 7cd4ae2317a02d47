/*
 * Binds the calendar schedule layout: a toolbar, a LinearLayout holding an AppTabLayout, and an
 * HBViewPager, all under a ConstraintLayout root. Inflation goes through bind, which checks four
 * IDs in order and throws if any is missing.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBToolbar;
import com.mobile.hebo.widget.viewpager.HBViewPager;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.AppTabLayout;

public final class ActivityCalendarscheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;


  /**
   * Named ViewPager with a capital letter to match its resource ID R.id.ViewPager.
   */
  @NonNull
  public final HBViewPager ViewPager;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final AppTabLayout tabLayout;

  @NonNull
  public final HBToolbar toolbar;

  private ActivityCalendarscheduleBinding(@NonNull ConstraintLayout rootView,

      @NonNull HBViewPager ViewPager, @NonNull LinearLayout llTabLayout,
      @NonNull AppTabLayout tabLayout, @NonNull HBToolbar toolbar) {
    this.rootView = rootView;
    this.ViewPager = ViewPager;
    this.llTabLayout = llTabLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarscheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarscheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so that the inflated root, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.activity_calendarschedule, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarscheduleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ViewPager;
      // If the view with this ID is not an HBViewPager, the assignment throws ClassCastException
      // before the null check.
      HBViewPager ViewPager = rootView.findViewById(id);
      if (ViewPager == null) {
        break missingId;
      }

      id = R.id.llTabLayout;
      LinearLayout llTabLayout = rootView.findViewById(id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AppTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityCalendarscheduleBinding((ConstraintLayout) rootView, ViewPager, llTabLayout,
          tabLayout, toolbar);
    }
    // Reports the ID whose lookup failed, such as R.id.tabLayout when the tab layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
