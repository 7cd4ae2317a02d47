/*
 * Typed view handle for item_topic_recycle_body, rooted at a RelativeLayout. bind requires
 * imgTopic, tvTopicCount and tvTopicName beneath the root and throws a NullPointerException naming
 * the first missing id; the root itself is also exposed as llRecycleBody.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class ItemTopicRecycleBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTopic;

  @NonNull
  public final RelativeLayout llRecycleBody;

  @NonNull
  public final AppCompatTextView tvTopicCount;

  @NonNull
  public final AppCompatTextView tvTopicName;

  private ItemTopicRecycleBodyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTopic,
      @NonNull RelativeLayout llRecycleBody, @NonNull AppCompatTextView tvTopicCount,
      @NonNull AppCompatTextView tvTopicName) {
    this.rootView = rootView;
    this.imgTopic = imgTopic;
    this.llRecycleBody = llRecycleBody;
    this.tvTopicCount = tvTopicCount;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicRecycleBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicRecycleBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_recycle_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicRecycleBodyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id, so the
    // code after it can report it.
    missingId: {
      id = R.id.imgTopic;
      ImageView imgTopic = rootView.findViewById(id);
      if (imgTopic == null) {
        break missingId;
      }

      // llRecycleBody is the root cast to RelativeLayout, so it cannot be missing, and a root of
      // another type fails with a ClassCastException instead.
      RelativeLayout llRecycleBody = (RelativeLayout) rootView;

      id = R.id.tvTopicCount;
      AppCompatTextView tvTopicCount = rootView.findViewById(id);
      if (tvTopicCount == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      AppCompatTextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new ItemTopicRecycleBodyBinding((RelativeLayout) rootView, imgTopic, llRecycleBody,
          tvTopicCount, tvTopicName);
    }
    // Reached only after a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
