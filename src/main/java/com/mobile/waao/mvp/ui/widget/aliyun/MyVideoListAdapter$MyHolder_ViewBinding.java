/*
 * Connects the views of one inflated item layout to the fields of a MyVideoListAdapter.MyHolder,
 * and later disconnects them. The constructor looks up each id under source and casts it to the
 * field's type. Utils.findRequiredViewAsType fails with an exception naming the field when a view
 * is missing or has another type, so the layout must contain every id listed.
 */
package com.mobile.waao.mvp.ui.widget.aliyun;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.AccountInfoView;
import com.mobile.waao.mvp.ui.widget.social.FollowButton;
import com.mobile.waao.mvp.ui.widget.social.WaaoShareView;

/**
 * Keeps the bound holder until unbind; a null value is how a second unbind is detected.
 */
public final class MyVideoListAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyVideoListAdapter.MyHolder holder;

  public MyVideoListAdapter$MyHolder_ViewBinding(MyVideoListAdapter.MyHolder holder,
      View source) {
    this.holder = holder;

    holder.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
    holder.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    holder.imgPlayIcon = Utils.findRequiredViewAsType(source, R.id.imgPlayIcon, "field 'imgPlayIcon'", ImageView.class);
    holder.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    holder.accountInfoView = Utils.findRequiredViewAsType(source, R.id.accountInfoView, "field 'accountInfoView'", AccountInfoView.class);
    holder.waaoShareView = Utils.findRequiredViewAsType(source, R.id.waaoShareView, "field 'waaoShareView'", WaaoShareView.class);
    holder.followButton = Utils.findRequiredViewAsType(source, R.id.followButton, "field 'followButton'", FollowButton.class);
    holder.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    holder.tvVideoDescription = Utils.findRequiredViewAsType(source, R.id.tvVideoDescription, "field 'tvVideoDescription'", TextView.class);
    holder.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", AppCompatImageView.class);
    holder.tvOpenClose = Utils.findRequiredViewAsType(source, R.id.tvOpenClose, "field 'tvOpenClose'", TextView.class);
    holder.llPrgressContainer = Utils.findRequiredViewAsType(source, R.id.llPrgressContainer, "field 'llPrgressContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clears this.holder before nulling the fields, so a second call hits the null check and
    // throws instead of repeating the work; afterwards the holder's view fields are null and must
    // not be used until it is bound again.
    MyVideoListAdapter.MyHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.rootView = null;
    holder.imgBack = null;
    holder.imgPlayIcon = null;
    holder.imgThumb = null;
    holder.accountInfoView = null;
    holder.waaoShareView = null;
    holder.followButton = null;
    holder.tvVideoTitle = null;
    holder.tvVideoDescription = null;
    holder.tvMore = null;
    holder.tvOpenClose = null;
    holder.llPrgressContainer = null;
  }
}
