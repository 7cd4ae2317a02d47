/*
 * Wraps the bottom_panel_multi_recycler layout: a FrameLayout root holding a title, a close
 * button, three RecyclerViews each with its own FrameLayout wrapper, and two more FrameLayouts,
 * all exposed as typed fields. Callers inflate through either overload, which hands the new view
 * to bind. bind looks up every child, then builds the binding through the private constructor.
 * Once created, the fields never change, so one binding matches one inflated view tree for its
 * whole life.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class BottomPanelMultiRecyclerBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final LinearLayout content;

@NonNull
public final ConstraintLayout contentLayout;

/**
 * Same object as the root: bind assigns it by casting rootView rather than by an id lookup, so
 * getRoot() and outLayout refer to one view.
 */
@NonNull
public final FrameLayout outLayout;

@NonNull
public final AppCompatImageView panelCloseBtn;

@NonNull
public final RecyclerView panelRecyclerview0;

@NonNull
public final RecyclerView panelRecyclerview1;

@NonNull
public final RecyclerView panelRecyclerview2;

@NonNull
public final FrameLayout panelRecyclerviewLayout0;

@NonNull
public final FrameLayout panelRecyclerviewLayout1;

@NonNull
public final FrameLayout panelRecyclerviewLayout2;

@NonNull
public final FrameLayout panelRecyclerviewLayoutLine0;

@NonNull
public final FrameLayout panelRecyclerviewLayoutLine1;

@NonNull
public final AppCompatTextView panelTitle;

private BottomPanelMultiRecyclerBinding(@NonNull FrameLayout rootView,
@NonNull LinearLayout content, @NonNull ConstraintLayout contentLayout,
@NonNull FrameLayout outLayout, @NonNull AppCompatImageView panelCloseBtn,
@NonNull RecyclerView panelRecyclerview0, @NonNull RecyclerView panelRecyclerview1,
@NonNull RecyclerView panelRecyclerview2, @NonNull FrameLayout panelRecyclerviewLayout0,
@NonNull FrameLayout panelRecyclerviewLayout1, @NonNull FrameLayout panelRecyclerviewLayout2,
@NonNull FrameLayout panelRecyclerviewLayoutLine0,
@NonNull FrameLayout panelRecyclerviewLayoutLine1, @NonNull AppCompatTextView panelTitle) {
this.rootView = rootView;
this.content = content;
this.contentLayout = contentLayout;
this.outLayout = outLayout;
this.panelCloseBtn = panelCloseBtn;
this.panelRecyclerview0 = panelRecyclerview0;
this.panelRecyclerview1 = panelRecyclerview1;
this.panelRecyclerview2 = panelRecyclerview2;
this.panelRecyclerviewLayout0 = panelRecyclerviewLayout0;
this.panelRecyclerviewLayout1 = panelRecyclerviewLayout1;
this.panelRecyclerviewLayout2 = panelRecyclerviewLayout2;
this.panelRecyclerviewLayoutLine0 = panelRecyclerviewLayoutLine0;
this.panelRecyclerviewLayoutLine1 = panelRecyclerviewLayoutLine1;
this.panelTitle = panelTitle;
}

@Override
@NonNull
public FrameLayout getRoot() {
return rootView;
}

@NonNull
public static BottomPanelMultiRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
// Shorthand for a detached inflate; the caller must add getRoot() to a container later.
return inflate(inflater, null, false);
}

@NonNull
public static BottomPanelMultiRecyclerBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
 // Inflating against parent without attaching still sizes the root with parent's layout params;
 // attachToParent true requires a non-null parent, since addView is called on it.
 View root = inflater.inflate(R.layout.bottom_panel_multi_recycler, parent, false);
 if (attachToParent) {
 parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static BottomPanelMultiRecyclerBinding bind(@NonNull View rootView) {
 // id always holds the id of the most recent lookup, so when the labeled block is left early it
 // names the view that was missing.
 int id;
 // Every lookup runs in a fixed order and the first null result breaks out; e.g. if content exists
 // but contentLayout doesn't, id equals R.id.contentLayout and no later lookup runs.
 missingId: {
 id = R.id.content;
 LinearLayout content = rootView.findViewById(id);
 if (content == null) {
 break missingId;
 }

 id = R.id.contentLayout;
 ConstraintLayout contentLayout = rootView.findViewById(id);
 if (contentLayout == null) {
 break missingId;
 }

 // No lookup here, so id is not updated; if the layout root is not a FrameLayout, a
 // ClassCastException results, not the missing-view error.
 FrameLayout outLayout = (FrameLayout) rootView;

 id = R.id.panelCloseBtn;
 AppCompatImageView panelCloseBtn = rootView.findViewById(id);
 if (panelCloseBtn == null) {
 break missingId;
 }

 id = R.id.panelRecyclerview0;
 RecyclerView panelRecyclerview0 = rootView.findViewById(id);
 if (panelRecyclerview0 == null) {
 break missingId;
 }

 id = R.id.panelRecyclerview1;
 RecyclerView panelRecyclerview1 = rootView.findViewById(id);
 if (panelRecyclerview1 == null) {
 break missingId;
 }

 id = R.id.panelRecyclerview2;
 RecyclerView panelRecyclerview2 = rootView.findViewById(id);
 if (panelRecyclerview2 == null) {
 break missingId;
 }

 id = R.id.panelRecyclerviewLayout0;
 FrameLayout panelRecyclerviewLayout0 = rootView.findViewById(id);
 if (panelRecyclerviewLayout0 == null) {
 break missingId;
 }

 id = R.id.panelRecyclerviewLayout1;
 FrameLayout panelRecyclerviewLayout1 = rootView.findViewById(id);
 if (panelRecyclerviewLayout1 == null) {
 break missingId;
 }

 id = R.id.panelRecyclerviewLayout2;
 FrameLayout panelRecyclerviewLayout2 = rootView.findViewById(id);
 if (panelRecyclerviewLayout2 == null) {
 break missingId;
 }

 id = R.id.panelRecyclerviewLayoutLine0;
 FrameLayout panelRecyclerviewLayoutLine0 = rootView.findViewById(id);
 if (panelRecyclerviewLayoutLine0 == null) {
 break missingId;
 }

 id = R.id.panelRecyclerviewLayoutLine1;
 FrameLayout panelRecyclerviewLayoutLine1 = rootView.findViewById(id);
 if (panelRecyclerviewLayoutLine1 == null) {
 break missingId;
 }

 id = R.id.panelTitle;
 AppCompatTextView panelTitle = rootView.findViewById(id);
 if (panelTitle == null) {
 break missingId;
 }

 // Reached only when all twelve lookups succeeded, which keeps every @NonNull field non-null.
 return new BottomPanelMultiRecyclerBinding((FrameLayout) rootView, content, contentLayout,
 outLayout, panelCloseBtn, panelRecyclerview0, panelRecyclerview1, panelRecyclerview2,
 panelRecyclerviewLayout0, panelRecyclerviewLayout1, panelRecyclerviewLayout2,
 panelRecyclerviewLayoutLine0, panelRecyclerviewLayoutLine1, panelTitle);
 }
 // Turns the numeric id into its package:type/name form so the NullPointerException message
 // identifies the absent view.
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
