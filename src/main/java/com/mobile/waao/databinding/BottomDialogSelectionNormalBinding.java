/*
 * Wraps the bottom_dialog_selection_normal layout so callers get its ConstraintLayout root, the
 * selection LinearLayout and the cancel text view as typed fields instead of repeated lookups.
 * Both inflate overloads funnel into bind, which checks that each required child exists before
 * building the object, so a constructed instance holds non-null views.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class BottomDialogSelectionNormalBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final LinearLayout llSelectionContainer;

@NonNull
public final AppCompatTextView tvCancelBtn;

private BottomDialogSelectionNormalBinding(@NonNull ConstraintLayout rootView,
@NonNull LinearLayout llSelectionContainer, @NonNull AppCompatTextView tvCancelBtn) {
this.rootView = rootView;
this.llSelectionContainer = llSelectionContainer;
this.tvCancelBtn = tvCancelBtn;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static BottomDialogSelectionNormalBinding inflate(
 @NonNull LayoutInflater inflater
) {
// Inflates without a parent, so the root gets no layout params from a container until someone adds
// it to one.
return inflate(inflater, null, false);
}

@NonNull
public static BottomDialogSelectionNormalBinding inflate(
 @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
) {
 // Passing parent with attachToRoot false lets the inflater build layout params for the parent's
 // type while leaving the attach decision to the flag below; a true flag with a null parent fails
 // at addView.
 View root = inflater.inflate(R.layout.bottom_dialog_selection_normal, parent, false);
 if (attachToParent) {
 parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static BottomDialogSelectionNormalBinding bind(@NonNull View rootView) {
 int id;
 missingId: {
 id = R.id.llSelectionContainer;
 LinearLayout llSelectionContainer = rootView.findViewById(id);
 if (llSelectionContainer == null) {
 break missingId;
 }

 id = R.id.tvCancelBtn;
 AppCompatTextView tvCancelBtn = rootView.findViewById(id);
 if (tvCancelBtn == null) {
 break missingId;
 }

 return new BottomDialogSelectionNormalBinding((ConstraintLayout) rootView,
 llSelectionContainer, tvCancelBtn);
 }
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
