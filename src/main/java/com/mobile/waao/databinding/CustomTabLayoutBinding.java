/*
 * Wraps the custom_tab_layout layout, giving callers its LinearLayout root and three children: two
 * AppCompatTextViews and an AppCompatImageView. Both inflate overloads end in bind, which resolves
 * the children in a fixed order and builds the binding only when none is missing.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class CustomTabLayoutBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final AppCompatTextView tabRedCircle;

@NonNull
public final AppCompatImageView tabRightImg;

@NonNull
public final AppCompatTextView tabText;

private CustomTabLayoutBinding(@NonNull LinearLayout rootView,
@NonNull AppCompatTextView tabRedCircle, @NonNull AppCompatImageView tabRightImg,
@NonNull AppCompatTextView tabText) {
this.rootView = rootView;
this.tabRedCircle = tabRedCircle;
this.tabRightImg = tabRightImg;
this.tabText = tabText;
}

@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
// Without a parent, the root's own layout_ attributes are not applied, so the container it is
// later added to decides its sizing.
return inflate(inflater, null, false);
}

@NonNull
public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
 View root = inflater.inflate(R.layout.custom_tab_layout, parent, false);
 if (attachToParent) {
 parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static CustomTabLayoutBinding bind(@NonNull View rootView) {
 int id;
 missingId: {
 // Lookup order is tabRedCircle, tabRightImg, tabText; id is reassigned before each one, so the
 // thrown message names the first that returns null.
 id = R.id.tabRedCircle;
 AppCompatTextView tabRedCircle = rootView.findViewById(id);
 if (tabRedCircle == null) {
 break missingId;
 }

 id = R.id.tabRightImg;
 AppCompatImageView tabRightImg = rootView.findViewById(id);
 if (tabRightImg == null) {
 break missingId;
 }

 id = R.id.tabText;
 AppCompatTextView tabText = rootView.findViewById(id);
 if (tabText == null) {
 break missingId;
 }

 // Only reached once all three lookups are non-null.
 return new CustomTabLayoutBinding((LinearLayout) rootView, tabRedCircle, tabRightImg, tabText);
 }
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
