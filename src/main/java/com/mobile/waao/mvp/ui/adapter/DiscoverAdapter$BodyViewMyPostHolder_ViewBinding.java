/*
 * Wires the views of one discover post cell into DiscoverAdapter.BodyViewMyPostHolder and later
 * lets them go. ButterKnife.bind(this, itemView) in the holder's constructor reaches this class.
 * Its constructor looks up each view in the inflated item by id and stores it on the holder's
 * package-visible fields. unbind clears those same fields and may run only once per instance.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.LikeView;
import com.mobile.waao.mvp.ui.widget.social.PosterStatusView;

public class DiscoverAdapter$BodyViewMyPostHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value here marks the bindings as already cleared.
   */
  private DiscoverAdapter.BodyViewMyPostHolder target;

  public DiscoverAdapter$BodyViewMyPostHolder_ViewBinding(DiscoverAdapter.BodyViewMyPostHolder target, View source) {
    this.target = target;

    // findRequiredView fails with an error naming the field when the id is absent from the layout,
    // so a layout missing any of these ids breaks holder creation rather than leaving a null
    // field.
    target.llRecycleBody = Utils.findRequiredView(source, R.id.llRecycleBody, "field 'llRecycleBody'");
    // The AsType variant also casts to the given class, so a view of another type under this id
    // fails here too.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.likeView = Utils.findRequiredViewAsType(source, R.id.likeView, "field 'likeView'", LikeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.imgIsVideo = Utils.findRequiredViewAsType(source, R.id.imgIsVideo, "field 'imgIsVideo'", ImageView.class);
    target.tvIsTop = Utils.findRequiredViewAsType(source, R.id.tvIsTop, "field 'tvIsTop'", TextView.class);
    target.posterStatusView = Utils.findRequiredViewAsType(source, R.id.posterStatusView, "field 'posterStatusView'", PosterStatusView.class);
    target.tvVisitNum = Utils.findRequiredViewAsType(source, R.id.tvVisitNum, "field 'tvVisitNum'", TextView.class);
    // The lookup uses the id tvVisitNumLayout while the field is llVisitNumLayout; this id has to
    // stay the same as the one in the holder's @BindView.
    target.llVisitNumLayout = Utils.findRequiredViewAsType(source, R.id.tvVisitNumLayout, "field 'llVisitNumLayout'", LinearLayout.class);
    target.viewMask = Utils.findRequiredView(source, R.id.viewMask, "field 'viewMask'");
    target.llJustViewed = Utils.findRequiredViewAsType(source, R.id.llJustViewed, "field 'llJustViewed'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverAdapter.BodyViewMyPostHolder target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecycleBody = null;
    target.imgPhoto = null;
    target.likeView = null;
    target.tvTitle = null;
    target.imgAvatar = null;
    target.llUserInfo = null;
    target.tvAccountName = null;
    target.imgIsVideo = null;
    target.tvIsTop = null;
    target.posterStatusView = null;
    target.tvVisitNum = null;
    target.llVisitNumLayout = null;
    target.viewMask = null;
    target.llJustViewed = null;
  }
}
