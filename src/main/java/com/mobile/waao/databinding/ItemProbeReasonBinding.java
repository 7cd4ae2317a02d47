/*
 * Wraps the item_probe_reason layout, a CardView root holding a text view with id probeReason. The
 * inflate overloads inflate the layout, optionally add it to a parent, and hand the root to bind.
 * bind looks up the text view and fails at once if the layout lacks it.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ItemProbeReasonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final AppCompatTextView probeReason;

  private ItemProbeReasonBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull AppCompatTextView probeReason) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.probeReason = probeReason;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProbeReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProbeReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_probe_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProbeReasonBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break means the lookup failed; the code after it turns the id
    // kept in id into a resource name for the error message.
    missingId: {
      // The root itself is cardRoot, so rootView and cardRoot end up as the same CardView.
      CardView cardRoot = (CardView) rootView;

      id = R.id.probeReason;
      AppCompatTextView probeReason = rootView.findViewById(id);
      if (probeReason == null) {
        break missingId;
      }

      return new ItemProbeReasonBinding((CardView) rootView, cardRoot, probeReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
