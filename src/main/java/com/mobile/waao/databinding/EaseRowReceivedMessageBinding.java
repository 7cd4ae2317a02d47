/*
 * Wraps the ease_row_received_message layout and holds typed references to seven of its views
 * under a LinearLayout root. Both inflate overloads pass the inflated root to bind. bind resolves
 * each view by id and either builds the object through the private constructor or throws, so a
 * binding never holds a null view. After one inflate or bind call, callers read the public final
 * fields directly.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.widget.EaseImageView;
import com.mobile.waao.R;

public final class EaseRowReceivedMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final RelativeLayout subBubble;

  @NonNull
  public final AppCompatTextView timestamp;

  @NonNull
  public final EaseImageView translationStatus;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvSubContent;

  private EaseRowReceivedMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull EaseImageView ivUserhead,
      @NonNull RelativeLayout subBubble, @NonNull AppCompatTextView timestamp,
      @NonNull EaseImageView translationStatus, @NonNull TextView tvChatcontent,
      @NonNull TextView tvSubContent) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.subBubble = subBubble;
    this.timestamp = timestamp;
    this.translationStatus = translationStatus;
    this.tvChatcontent = tvChatcontent;
    this.tvSubContent = tvSubContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done in the next step, so bind always gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.ease_row_received_message, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bubble;
      // findViewById searches rootView and its descendants. Because it is generic, the assignment
      // casts the result to RelativeLayout, so a view of another class under this id throws
      // ClassCastException instead of reaching the missing-id path.
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.subBubble;
      RelativeLayout subBubble = rootView.findViewById(id);
      if (subBubble == null) {
        break missingId;
      }

      id = R.id.timestamp;
      AppCompatTextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.translation_status;
      EaseImageView translationStatus = rootView.findViewById(id);
      if (translationStatus == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_subContent;
      TextView tvSubContent = rootView.findViewById(id);
      if (tvSubContent == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout, and it runs only after all
      // seven lookups have passed.
      return new EaseRowReceivedMessageBinding((LinearLayout) rootView, bubble, ivUserhead,
          subBubble, timestamp, translationStatus, tvChatcontent, tvSubContent);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if both timestamp and tv_chatcontent are absent, only timestamp is reported,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
