/*
 * Connects the views of the item_phone_prefix_content layout to typed fields. inflate creates the
 * layout's view tree, and bind looks up two text views by id inside the given root and builds the
 * holder around them. Both inflate overloads end in bind, so a holder exists only once both
 * lookups succeed. A missing view raises NullPointerException naming the resource, and a root that
 * is not a ConstraintLayout fails at the cast.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ItemPhonePrefixContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView phonePrefixCode;

  @NonNull
  public final AppCompatTextView phonePrefixName;

  private ItemPhonePrefixContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView phonePrefixCode, @NonNull AppCompatTextView phonePrefixName) {
    this.rootView = rootView;
    this.phonePrefixCode = phonePrefixCode;
    this.phonePrefixName = phonePrefixName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhonePrefixContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhonePrefixContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters. Attaching is
    // done separately by addView, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_phone_prefix_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhonePrefixContentBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    // Each lookup sets id before it tests, so after a break id still names the view that failed.
    // If the code view is missing, the name lookup never runs.
    missingId: {
      id = R.id.phone_prefix_code;
      AppCompatTextView phonePrefixCode = rootView.findViewById(id);
      if (phonePrefixCode == null) {
        break missingId;
      }

      id = R.id.phone_prefix_name;
      AppCompatTextView phonePrefixName = rootView.findViewById(id);
      if (phonePrefixName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemPhonePrefixContentBinding((ConstraintLayout) rootView, phonePrefixCode,
          phonePrefixName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
