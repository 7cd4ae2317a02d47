/*
 * Wraps the drag_add_grid_view layout, whose root is a CardView holding one AppCompatImageView.
 * bind needs only a single id lookup, because the card field is the root itself, and inflate
 * routes every new tree through that check.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class DragAddGridViewBinding implements ViewBinding {
@NonNull
private final CardView rootView;

/**
 * Same object as rootView: bind fills it by casting the root, not by a lookup.
 */
@NonNull
public final CardView cardRoot;

@NonNull
public final AppCompatImageView imgPoster;

private DragAddGridViewBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
@NonNull AppCompatImageView imgPoster) {
this.rootView = rootView;
this.cardRoot = cardRoot;
this.imgPoster = imgPoster;
}

@Override
@NonNull
public CardView getRoot() {
return rootView;
}

@NonNull
public static DragAddGridViewBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static DragAddGridViewBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
 View root = inflater.inflate(R.layout.drag_add_grid_view, parent, false);
 if (attachToParent) {
 parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static DragAddGridViewBinding bind(@NonNull View rootView) {
 int id;
 missingId: {
 // Runs before any id assignment, so a non-CardView root throws ClassCastException rather than the
 // missing-view NullPointerException.
 CardView cardRoot = (CardView) rootView;

 id = R.id.imgPoster;
 AppCompatImageView imgPoster = rootView.findViewById(id);
 if (imgPoster == null) {
 break missingId;
 }

 return new DragAddGridViewBinding((CardView) rootView, cardRoot, imgPoster);
 }
 // Reached only when imgPoster is absent, the sole id this binding checks.
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
