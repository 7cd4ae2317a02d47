package com.mobile.waao.mvp.ui.widget.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

/**
 * Assigns RecommendUserView's avatar, name, description and follow button fields from views found
 * by id in a source view, and unbind sets them back to null. The one-argument constructor searches
 * the target itself. A second unbind throws, since target is cleared on the first call.
 */
public class RecommendUserView_ViewBinding implements Unbinder {
  private RecommendUserView target;

  public RecommendUserView_ViewBinding(RecommendUserView target) {
    this(target, target);
  }

  public RecommendUserView_ViewBinding(RecommendUserView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.imgAccountAvator = Utils.findRequiredViewAsType(source, R.id.imgAccountAvator, "field 'imgAccountAvator'", ImageView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.followButton = Utils.findRequiredViewAsType(source, R.id.followButton, "field 'followButton'", FollowButton.class);
  }

  @Override
  public void unbind() {
    RecommendUserView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAccountAvator = null;
    target.tvAccountName = null;
    target.tvDescription = null;
    target.followButton = null;
  }
}
