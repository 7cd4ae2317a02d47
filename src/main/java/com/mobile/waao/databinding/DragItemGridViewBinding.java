/*
 * Wraps the drag_item_grid_view layout: a CardView root and the AppCompatImageView with id
 * imgPoster, exposed as final fields. Both inflate overloads delegate to bind, which casts the
 * root and looks up the image.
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

public final class DragItemGridViewBinding implements ViewBinding {
@NonNull
private final CardView rootView;

/**
 * Refers to the same CardView as getRoot(), since bind assigns both from rootView.
 */
@NonNull
public final CardView cardRoot;

@NonNull
public final AppCompatImageView imgPoster;

private DragItemGridViewBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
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
public static DragItemGridViewBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static DragItemGridViewBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
 // attachToRoot stays false, so the addView below is the only attach; that call needs a non-null
 // parent whenever attachToParent is true.
 View root = inflater.inflate(R.layout.drag_item_grid_view, parent, false);
 if (attachToParent) {
 parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static DragItemGridViewBinding bind(@NonNull View rootView) {
 int id;
 missingId: {
 // The cast runs before id is set, so a root of another type throws ClassCastException instead of
 // the missing-view error.
 CardView cardRoot = (CardView) rootView;

 id = R.id.imgPoster;
 AppCompatImageView imgPoster = rootView.findViewById(id);
 if (imgPoster == null) {
 break missingId;
 }

 return new DragItemGridViewBinding((CardView) rootView, cardRoot, imgPoster);
 }
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
