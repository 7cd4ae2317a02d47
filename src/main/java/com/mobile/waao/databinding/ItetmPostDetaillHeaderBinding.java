/*
 * Typed view handle for itetm_post_detaill_header, a LinearLayout holding two included layouts.
 * bind finds each include's root view by id and wraps it in its own generated binding,
 * ItemPostDetailImageBinding or ItemPostDetailVideoBinding, so the header exposes nested bindings
 * rather than raw views.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ItetmPostDetaillHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemPostDetailImageBinding postImageLayout;

  @NonNull
  public final ItemPostDetailVideoBinding postVideoLayout;

  private ItetmPostDetaillHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPostDetailImageBinding postImageLayout,
      @NonNull ItemPostDetailVideoBinding postVideoLayout) {
    this.rootView = rootView;
    this.postImageLayout = postImageLayout;
    this.postVideoLayout = postVideoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItetmPostDetaillHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItetmPostDetaillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, then added explicitly when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itetm_post_detaill_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItetmPostDetaillHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.postImageLayout;
      View postImageLayout = rootView.findViewById(id);
      if (postImageLayout == null) {
        break missingId;
      }
      // The child bind runs its own lookups inside the include and may throw for a view missing
      // there, before the video include is even checked.
      ItemPostDetailImageBinding binding_postImageLayout = ItemPostDetailImageBinding.bind(postImageLayout);

      id = R.id.postVideoLayout;
      View postVideoLayout = rootView.findViewById(id);
      if (postVideoLayout == null) {
        break missingId;
      }
      ItemPostDetailVideoBinding binding_postVideoLayout = ItemPostDetailVideoBinding.bind(postVideoLayout);

      return new ItetmPostDetaillHeaderBinding((LinearLayout) rootView, binding_postImageLayout,
          binding_postVideoLayout);
    }
    // Only a missing include root reaches here; id is whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
