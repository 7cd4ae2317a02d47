/*
 * Wraps the drag_item_list_view layout, binding its RelativeLayout root and one TextView found by
 * id channel_name. inflate produces the tree and bind checks that the TextView exists before
 * creating the binding.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class DragItemListViewBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView channelName;

private DragItemListViewBinding(@NonNull RelativeLayout rootView,
@NonNull TextView channelName) {
this.rootView = rootView;
this.channelName = channelName;
}

@Override
@NonNull
public RelativeLayout getRoot() {
return rootView;
}

@NonNull
public static DragItemListViewBinding inflate(@NonNull LayoutInflater inflater) {
// Inflates with no parent and no attach, leaving the caller to place getRoot() in a container.
return inflate(inflater, null, false);
}

@NonNull
public static DragItemListViewBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
 View root = inflater.inflate(R.layout.drag_item_list_view, parent, false);
 if (attachToParent) {
 parent.addView(root);
 }
 return bind(root);
}

@NonNull
public static DragItemListViewBinding bind(@NonNull View rootView) {
 int id;
 missingId: {
 id = R.id.channel_name;
 TextView channelName = rootView.findViewById(id);
 if (channelName == null) {
 break missingId;
 }

 // The cast assumes the layout root is a RelativeLayout; otherwise ClassCastException is thrown.
 return new DragItemListViewBinding((RelativeLayout) rootView, channelName);
 }
 // A missing channel_name view lands here, and getResourceName turns its id into a readable name
 // for the message.
 String missingId = rootView.getResources().getResourceName(id);
 throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
