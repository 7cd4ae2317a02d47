/*
 * Gives typed access to the fragment_mine_post_create layout, whose root is a loading view that
 * wraps a recycler view. inflate builds the view tree and passes it to bind, which looks up the
 * recycler view by id and throws with its resource name if it is absent.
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

public final class FragmentMinePostCreateBinding implements ViewBinding {
  @NonNull
  private final HBLoadingView rootView;

  /**
   * This field is the same object as rootView, because bind casts the root itself.
   */
  @NonNull
  public final HBLoadingView hbLoading;

  @NonNull
  public final HBRecyclerView hbRecyclerView;

  private FragmentMinePostCreateBinding(@NonNull HBLoadingView rootView,
      @NonNull HBLoadingView hbLoading, @NonNull HBRecyclerView hbRecyclerView) {
    this.rootView = rootView;
    this.hbLoading = hbLoading;
    this.hbRecyclerView = hbRecyclerView;
  }

  @Override
  @NonNull
  public HBLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards; passing the parent still
    // lets the root's layout parameters be resolved against it.
    View root = inflater.inflate(R.layout.fragment_mine_post_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePostCreateBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root of the given view is not a loading view.
    HBLoadingView hbLoading = (HBLoadingView) rootView;

    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      HBRecyclerView hbRecyclerView = rootView.findViewById(R.id.hbRecyclerView);
      if (hbRecyclerView == null) {
        id = R.id.hbRecyclerView;
        break missingId;
      }

      return new FragmentMinePostCreateBinding((HBLoadingView) rootView, hbLoading, hbRecyclerView);
    }
    // getResourceName returns the full package:type/name form of the missing id, which the
    // exception message uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
