/*
 * Binds the banner holder's two views, found by id in the item view, into the holder's fields, and
 * clears them on unbind. Unbind can run only once.
 */
package com.mobile.waao.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class MyBannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private MyBannerAdapter.BannerViewHolder target;

  public MyBannerAdapter$BannerViewHolder_ViewBinding(MyBannerAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    target.llBannerRoot = Utils.findRequiredViewAsType(source, R.id.llBannerRoot, "field 'llBannerRoot'", LinearLayout.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyBannerAdapter.BannerViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBannerRoot = null;
    target.imgBanner = null;
  }
}
