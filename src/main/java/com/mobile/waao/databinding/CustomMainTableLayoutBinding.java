/*
 * Wraps the custom_main_table_layout layout: a LinearLayout root holding an ImageView and a
 * TextView, exposed as typed fields. inflate builds the tree and bind locates both children,
 * failing with the name of the first one that is absent.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class CustomMainTableLayoutBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView imgTabActionNormal;

@NonNull
public final TextView tvTabName;

private CustomMainTableLayoutBinding(@NonNull LinearLayout rootView,
@NonNull ImageView imgTabActionNormal, @NonNull TextView tvTabName) {
this.rootView = rootView;
this.imgTabActionNormal = imgTabActionNormal;
this.tvTabName = tvTabName;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static CustomMainTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static CustomMainTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
 // parent supplies layout params even when the root is not attached; with attachToParent true, a
 // null parent would fail at addView.
 View root = inflater.inflate(R.layout.custom_main_table_layout, parent, false);
 if (attachToParent) {
 parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static CustomMainTableLayoutBinding bind(@NonNull View rootView) {
 int id;
 missingId: {
 // Looked up before tvTabName, so when both are absent the error names imgTabActionNormal.
 id = R.id.imgTabActionNormal;
 ImageView imgTabActionNormal = rootView.findViewById(id);
 if (imgTabActionNormal == null) {
 break missingId;
 }

 id = R.id.tvTabName;
 TextView tvTabName = rootView.findViewById(id);
 if (tvTabName == null) {
 break missingId;
 }

 // The cast assumes the layout root is a LinearLayout; any other root type throws
 // ClassCastException here.
 return new CustomMainTableLayoutBinding((LinearLayout) rootView, imgTabActionNormal, tvTabName);
 }
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
