/*
 * Binds the fragment_message layout, a FrameLayout root with a loading view, a recycler view, a
 * swipe-refresh layout, a ConstraintLayout, two text views, a bottom tip layout and a status bar
 * view, to eight public final fields. inflate turns the layout into views and delegates to bind.
 * bind finds each child by ID and checks it for null in declaration order. It either builds the
 * binding or throws NullPointerException with the name of the first missing ID, so all eight views
 * are required.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.hebo.widget.refreshlayout.HBSwipeRefreshLayout;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.NotificationBottomTipLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HBLoadingView commonLoadLayout;

  @NonNull
  public final HBRecyclerView commonRecyclerview;

  @NonNull
  public final HBSwipeRefreshLayout commonSwipeLayout;

  /**
   * Typed as ConstraintLayout; the cast in bind requires the view with ID linearLayout to be one.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final AppCompatTextView messageAllReadBtn;

  @NonNull
  public final AppCompatTextView messageTitle;

  @NonNull
  public final NotificationBottomTipLayout notificationBottomTipLayout;

  @NonNull
  public final HBStatusBarView statusBarView;

  /**
   * Private; only bind constructs instances, after all eight lookups pass.
   */
  private FragmentMessageBinding(@NonNull FrameLayout rootView,
      @NonNull HBLoadingView commonLoadLayout, @NonNull HBRecyclerView commonRecyclerview,
      @NonNull HBSwipeRefreshLayout commonSwipeLayout, @NonNull ConstraintLayout linearLayout,
      @NonNull AppCompatTextView messageAllReadBtn, @NonNull AppCompatTextView messageTitle,
      @NonNull NotificationBottomTipLayout notificationBottomTipLayout,
      @NonNull HBStatusBarView statusBarView) {
    this.rootView = rootView;
    this.commonLoadLayout = commonLoadLayout;
    this.commonRecyclerview = commonRecyclerview;
    this.commonSwipeLayout = commonSwipeLayout;
    this.linearLayout = linearLayout;
    this.messageAllReadBtn = messageAllReadBtn;
    this.messageTitle = messageTitle;
    this.notificationBottomTipLayout = notificationBottomTipLayout;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that the returned view is the layout root. Attachment then goes
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the failing view. For
    // example, if messageTitle is missing, the checks for the first five views pass and id equals
    // R.id.messageTitle.
    missingId: {
      id = R.id.common_load_layout;
      HBLoadingView commonLoadLayout = (HBLoadingView) rootView.findViewById(id);
      if (commonLoadLayout == null) {
        break missingId;
      }

      id = R.id.common_recyclerview;
      HBRecyclerView commonRecyclerview = (HBRecyclerView) rootView.findViewById(id);
      if (commonRecyclerview == null) {
        break missingId;
      }

      id = R.id.common_swipe_layout;
      HBSwipeRefreshLayout commonSwipeLayout = (HBSwipeRefreshLayout) rootView.findViewById(id);
      if (commonSwipeLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = (ConstraintLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.messageAllReadBtn;
      AppCompatTextView messageAllReadBtn = (AppCompatTextView) rootView.findViewById(id);
      if (messageAllReadBtn == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      AppCompatTextView messageTitle = (AppCompatTextView) rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.notificationBottomTipLayout;
      // findViewById searches the whole tree under rootView, so this view may sit at any depth; a
      // different class under this ID raises ClassCastException.
      NotificationBottomTipLayout notificationBottomTipLayout = (NotificationBottomTipLayout) rootView.findViewById(id);
      if (notificationBottomTipLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      HBStatusBarView statusBarView = (HBStatusBarView) rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout top element and runs only after every child has been
      // found.
      return new FragmentMessageBinding((FrameLayout) rootView, commonLoadLayout, commonRecyclerview,
          commonSwipeLayout, linearLayout, messageAllReadBtn, messageTitle,
          notificationBottomTipLayout, statusBarView);
    }
    // Reached only by break; getResourceName supplies the resource name used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
