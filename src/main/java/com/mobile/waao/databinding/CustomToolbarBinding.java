/*
 * Wraps the custom_toolbar layout: a FrameLayout root holding two FrameLayouts, two TextView
 * buttons, two ImageView icons and a title TextView, split into left and right sets. inflate hands
 * the new tree to bind, which resolves all seven children by id and builds a binding whose fields
 * never change. Both the left and right sets are required, so a layout lacking either side cannot
 * be bound here.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class CustomToolbarBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final FrameLayout hbToolbarLeft;

@NonNull
public final TextView hbToolbarLeftBtn;

@NonNull
public final ImageView hbToolbarLeftIcon;

@NonNull
public final FrameLayout hbToolbarRight;

@NonNull
public final TextView hbToolbarRightBtn;

@NonNull
public final ImageView hbToolbarRightIcon;

@NonNull
public final TextView hbToolbarTitle;

private CustomToolbarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout hbToolbarLeft,
@NonNull TextView hbToolbarLeftBtn, @NonNull ImageView hbToolbarLeftIcon,
@NonNull FrameLayout hbToolbarRight, @NonNull TextView hbToolbarRightBtn,
@NonNull ImageView hbToolbarRightIcon, @NonNull TextView hbToolbarTitle) {
this.rootView = rootView;
this.hbToolbarLeft = hbToolbarLeft;
this.hbToolbarLeftBtn = hbToolbarLeftBtn;
this.hbToolbarLeftIcon = hbToolbarLeftIcon;
this.hbToolbarRight = hbToolbarRight;
this.hbToolbarRightBtn = hbToolbarRightBtn;
this.hbToolbarRightIcon = hbToolbarRightIcon;
this.hbToolbarTitle = hbToolbarTitle;
}

@Override
@NonNull
public FrameLayout getRoot() {
return rootView;
}

@NonNull
public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
// Detached inflate; the root's layout_ attributes are ignored until a parent is involved.
return inflate(inflater, null, false);
}

@NonNull
public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
 // Giving the inflater parent but false for attachToRoot applies parent's layout params now and
 // leaves adding to the flag check; attachToParent true with a null parent throws at addView.
 View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
 if (attachToParent) {
 parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static CustomToolbarBinding bind(@NonNull View rootView) {
 // Holds the id of the lookup in progress; after an early break it identifies which required view
 // was null.
 int id;
 missingId: {
 // Seven lookups follow, each reassigning id first; e.g. if hb_toolbar_right_btn is absent, the
 // four lookups before it have succeeded, id equals R.id.hb_toolbar_right_btn, and the last two
 // never run.
 id = R.id.hb_toolbar_left;
 FrameLayout hbToolbarLeft = rootView.findViewById(id);
 if (hbToolbarLeft == null) {
 break missingId;
 }

 id = R.id.hb_toolbar_left_btn;
 TextView hbToolbarLeftBtn = rootView.findViewById(id);
 if (hbToolbarLeftBtn == null) {
 break missingId;
 }

 id = R.id.hb_toolbar_left_icon;
 ImageView hbToolbarLeftIcon = rootView.findViewById(id);
 if (hbToolbarLeftIcon == null) {
 break missingId;
 }

 id = R.id.hb_toolbar_right;
 FrameLayout hbToolbarRight = rootView.findViewById(id);
 if (hbToolbarRight == null) {
 break missingId;
 }

 id = R.id.hb_toolbar_right_btn;
 TextView hbToolbarRightBtn = rootView.findViewById(id);
 if (hbToolbarRightBtn == null) {
 break missingId;
 }

 id = R.id.hb_toolbar_right_icon;
 ImageView hbToolbarRightIcon = rootView.findViewById(id);
 if (hbToolbarRightIcon == null) {
 break missingId;
 }

 id = R.id.hb_toolbar_title;
 TextView hbToolbarTitle = rootView.findViewById(id);
 if (hbToolbarTitle == null) {
 break missingId;
 }

 return new CustomToolbarBinding((FrameLayout) rootView, hbToolbarLeft, hbToolbarLeftBtn,
 hbToolbarLeftIcon, hbToolbarRight, hbToolbarRightBtn, hbToolbarRightIcon, hbToolbarTitle);
 }
 // Converts the id to its full resource name for the exception message, in a form like
 // package:id/hb_toolbar_title.
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
