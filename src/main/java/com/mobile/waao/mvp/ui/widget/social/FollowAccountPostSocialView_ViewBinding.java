/*
 * Assigns the six bound views of FollowAccountPostSocialView by finding each id under a source
 * view and casting it to the field's type. unbind nulls those fields and forgets the target, so it
 * can run only once.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class FollowAccountPostSocialView_ViewBinding implements Unbinder {
  private FollowAccountPostSocialView target;

  public FollowAccountPostSocialView_ViewBinding(FollowAccountPostSocialView target) {
    // Uses the view itself as the root in which to search for the ids.
    this(target, target);
  }

  public FollowAccountPostSocialView_ViewBinding(FollowAccountPostSocialView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type makes binding fail.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", FrameLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FollowAccountPostSocialView target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShare = null;
    target.llComment = null;
    target.tvComment = null;
    target.imgLike = null;
    target.tvLike = null;
    target.llLike = null;
  }
}
