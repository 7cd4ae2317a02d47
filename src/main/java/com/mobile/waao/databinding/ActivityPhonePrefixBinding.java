/*
 * Binds the views of the activity_phone_prefix layout, whose root is a ConstraintLayout, into
 * typed final fields so callers do not have to look the views up themselves. Both inflate
 * overloads create the layout and pass its root to bind. bind finds each required child by id and
 * calls the private constructor only after all of them are found, so a returned binding never has
 * a null field. The sticky header is an included layout, so it is held as a nested
 * ItemPhonePrefixLabelBinding rather than as a bare view.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBStatusBarView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.LetterView;

public final class ActivityPhonePrefixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HBLoadingView hbLoadingView;

  @NonNull
  public final HBStatusBarView hbStatusBarView;

  @NonNull
  public final LetterView recyclerLetterView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ItemPhonePrefixLabelBinding stickyHeaderLayout;

  @NonNull
  public final HBToolbar toolbar;

  private ActivityPhonePrefixBinding(@NonNull ConstraintLayout rootView,
      @NonNull HBLoadingView hbLoadingView, @NonNull HBStatusBarView hbStatusBarView,
      @NonNull LetterView recyclerLetterView, @NonNull RecyclerView recyclerView,
      @NonNull ItemPhonePrefixLabelBinding stickyHeaderLayout, @NonNull HBToolbar toolbar) {
    this.rootView = rootView;
    this.hbLoadingView = hbLoadingView;
    this.hbStatusBarView = hbStatusBarView;
    this.recyclerLetterView = recyclerLetterView;
    this.recyclerView = recyclerView;
    this.stickyHeaderLayout = stickyHeaderLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhonePrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters for that parent
    // without attaching the view. Attaching separately below means bind always receives the layout
    // root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_phone_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonePrefixBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the block is left at the first null, so later views are
    // never searched. For example, if only the toolbar were absent, the five lookups before it
    // would pass, id would equal R.id.toolbar at the break, and the message would name it.
    missingId: {
      id = R.id.hbLoadingView;
      HBLoadingView hbLoadingView = rootView.findViewById(id);
      if (hbLoadingView == null) {
        break missingId;
      }

      id = R.id.hbStatusBarView;
      HBStatusBarView hbStatusBarView = rootView.findViewById(id);
      if (hbStatusBarView == null) {
        break missingId;
      }

      id = R.id.recyclerLetterView;
      LetterView recyclerLetterView = rootView.findViewById(id);
      if (recyclerLetterView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stickyHeaderLayout;
      View stickyHeaderLayout = rootView.findViewById(id);
      if (stickyHeaderLayout == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind is always given the header view
      // that was actually found.
      ItemPhonePrefixLabelBinding binding_stickyHeaderLayout = ItemPhonePrefixLabelBinding.bind(stickyHeaderLayout);

      id = R.id.toolbar;
      HBToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type fails
      // with ClassCastException.
      return new ActivityPhonePrefixBinding((ConstraintLayout) rootView, hbLoadingView,
          hbStatusBarView, recyclerLetterView, recyclerView, binding_stickyHeaderLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
