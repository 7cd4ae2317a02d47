/*
 * Binds the topic-category fragment layout, whose root is itself an HBLoadingView wrapping one
 * HBRecyclerView. inflate builds the tree and passes it to bind. bind exposes the root twice, as
 * rootView and as commonLoadLayout, and requires the recycler view to be present.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.waao.R;

public final class FragmentTopicCategoryBinding implements ViewBinding {
  @NonNull
  private final HBLoadingView rootView;

  @NonNull
  public final HBLoadingView commonLoadLayout;

  @NonNull
  public final HBRecyclerView commonRecyclerview;

  private FragmentTopicCategoryBinding(@NonNull HBLoadingView rootView,
      @NonNull HBLoadingView commonLoadLayout, @NonNull HBRecyclerView commonRecyclerview) {
    this.rootView = rootView;
    this.commonLoadLayout = commonLoadLayout;
    this.commonRecyclerview = commonRecyclerview;
  }

  @Override
  @NonNull
  public HBLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand after inflating, so bind always gets the layout
    // root. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_topic_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicCategoryBinding bind(@NonNull View rootView) {
    // The loading layout is the root itself, so no lookup is needed. The cast throws
    // ClassCastException if bind is given a view of another type.
    HBLoadingView commonLoadLayout = (HBLoadingView) rootView;

    // The recycler view is the only child that is looked up; when it is absent, the exception
    // message names its resource id.
    int id = R.id.common_recyclerview;
    HBRecyclerView commonRecyclerview = rootView.findViewById(id);

    if (commonRecyclerview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and commonLoadLayout refer to the same object, so getRoot and commonLoadLayout
    // return the same view.
    return new FragmentTopicCategoryBinding((HBLoadingView) rootView, commonLoadLayout,
        commonRecyclerview);
  }
}
