/*
 * Wraps the choose_cover_view layout, exposing its LinearLayout root and the single FrameLayout
 * child found by fl_thumblinebar. inflate creates the view tree and bind validates it, so both
 * inflate paths end in the same check.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ChooseCoverViewBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final FrameLayout flThumblinebar;

private ChooseCoverViewBinding(@NonNull LinearLayout rootView,
@NonNull FrameLayout flThumblinebar) {
this.rootView = rootView;
this.flThumblinebar = flThumblinebar;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static ChooseCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static ChooseCoverViewBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
 // The inflater never attaches the root itself; attaching happens below only when the flag is
 // true, which needs a non-null parent.
 View root = inflater.inflate(R.layout.choose_cover_view, parent, false);
 if (attachToParent) {
 parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static ChooseCoverViewBinding bind(@NonNull View rootView) {
 int id;
 missingId: {
 id = R.id.fl_thumblinebar;
 FrameLayout flThumblinebar = rootView.findViewById(id);
 if (flThumblinebar == null) {
 break missingId;
 }

 return new ChooseCoverViewBinding((LinearLayout) rootView, flThumblinebar);
 }
 // Reached only when the fl_thumblinebar view is absent; id still holds its value, which becomes a
 // readable resource name in the message.
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
