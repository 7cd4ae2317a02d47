/*
 * Looks up the four views of a topic post card in the inflated row and stores them in the holder's
 * fields, failing at once through Utils when an id is missing or has the wrong view type. unbind
 * later sets every field back to null.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class TopicPostItemAdapter$BodyViewMyPostHolder_ViewBinding implements Unbinder {
  private TopicPostItemAdapter.BodyViewMyPostHolder target;

  public TopicPostItemAdapter$BodyViewMyPostHolder_ViewBinding(
      TopicPostItemAdapter.BodyViewMyPostHolder target, View source) {
    this.target = target;

    target.llRecycleBody = Utils.findRequiredView(source, R.id.llRecycleBody, "field 'llRecycleBody'");
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.imgIsVideo = Utils.findRequiredViewAsType(source, R.id.imgIsVideo, "field 'imgIsVideo'", ImageView.class);
    target.tvIsTop = Utils.findRequiredViewAsType(source, R.id.tvIsTop, "field 'tvIsTop'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicPostItemAdapter.BodyViewMyPostHolder target = this.target;
    // unbind may run only once: target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecycleBody = null;
    target.imgPhoto = null;
    target.imgIsVideo = null;
    target.tvIsTop = null;
  }
}
