/*
 * Binds the report screen layout, activity_report, to its five required child views under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind finds each view by id,
 * stops at the first one missing and throws with its resource name; otherwise it returns a binding
 * whose fields are all non-null.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;

/**
 * A view binding class for the layout {@code activity_report.xml}.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. The layout's root element must be a ConstraintLayout or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding field for the {@code @id/confirm_button}.
   */
  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * The binding field for the {@code @id/reportReasonRecyclerview}.
   */
  @NonNull
  public final RecyclerView reportReasonRecyclerview;

  /**
   * The binding field for the {@code @id/reportTitle}.
   */
  @NonNull
  public final AppCompatTextView reportTitle;

  /**
   * The binding field for the {@code @id/statusBarView}.
   */
  @NonNull
  public final HBStatusBarView statusBarView;

  /**
   * The binding field for the {@code @id/toolbar}.
   */
  @NonNull
  public final HBToolbar toolbar;

  /**
   * Reachable only through bind, which passes nothing null, so the fields can be read without null
   * checks.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmButton,
      @NonNull RecyclerView reportReasonRecyclerview, @NonNull AppCompatTextView reportTitle,
      @NonNull HBStatusBarView statusBarView, @NonNull HBToolbar toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.reportReasonRecyclerview = reportReasonRecyclerview;
    this.reportTitle = reportTitle;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root. Passing parent still lets it build
    // matching layout parameters.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view inflated from activity_report. findViewById searches the whole subtree, so
   * nesting depth does not matter.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // statusBarView is absent, id is R.id.statusBarView and toolbar is never looked up.
    missingId: {
      id = R.id.confirm_button;
      AppCompatTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.reportReasonRecyclerview;
      RecyclerView reportReasonRecyclerview = rootView.findViewById(id);
      if (reportReasonRecyclerview == null) {
        break missingId;
      }

      id = R.id.reportTitle;
      AppCompatTextView reportTitle = rootView.findViewById(id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      HBStatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all five views were found.
      return new ActivityReportBinding((ConstraintLayout) rootView, confirmButton,
          reportReasonRecyclerview, reportTitle, statusBarView, toolbar);
    }
    // Converts the failing id to a package:id/entry name for the message, and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
