/*
 * Binds the views of the address-editing screen layout to typed fields. inflate builds the layout
 * without attaching it, can add it to a parent, and then passes it to bind. bind looks up the
 * recycler view, the loading view and the toolbar by id and wraps them together with the root. It
 * stops with a NullPointerException naming the first id it cannot find, so callers get either a
 * complete binding or nothing.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.waao.R;

public final class ActivityAccountEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountAddressRecyclerView;

  @NonNull
  public final HBLoadingView hbLoadView;

  @NonNull
  public final HBToolbar toolbar;

  private ActivityAccountEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountAddressRecyclerView, @NonNull HBLoadingView hbLoadView,
      @NonNull HBToolbar toolbar) {
    this.rootView = rootView;
    this.accountAddressRecyclerView = accountAddressRecyclerView;
    this.hbLoadView = hbLoadView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is no container to supply layout params, and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards, so bind
    // gets the layout root either way. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_account_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id variable holds the
    // missing one and the exception can name it.
    missingId: {
      id = R.id.accountAddressRecyclerView;
      RecyclerView accountAddressRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (accountAddressRecyclerView == null) {
        break missingId;
      }

      id = R.id.hbLoadView;
      HBLoadingView hbLoadView = (HBLoadingView) rootView.findViewById(id);
      if (hbLoadView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      HBToolbar toolbar = (HBToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityAccountEditAddressBinding((LinearLayout) rootView,
          accountAddressRecyclerView, hbLoadView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
