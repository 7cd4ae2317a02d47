/*
 * Binds the swipe layout, the grid list and the empty-state image of MinePostCreateFragment by id,
 * and sends clicks on the image to its onClicked handler through a debounced listener. The image
 * view is also kept in viewImgEmpty, so unbind can remove its listener after clearing the
 * fragment's fields. All three lookups are required, so binding throws if the layout lacks any of
 * them.
 */
package com.mobile.waao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mobile.waao.R;

public class MinePostCreateFragment_ViewBinding implements Unbinder {
  private MinePostCreateFragment target;

  private View viewImgEmpty;

  public MinePostCreateFragment_ViewBinding(final MinePostCreateFragment target, View source) {
    this.target = target;

    View view;
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgEmpty, "field 'imgEmpty' and method 'onClicked'");
    target.imgEmpty = Utils.castView(view, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
    viewImgEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MinePostCreateFragment target = this.target;
    // target is nulled first, so a repeat call fails here instead of touching the cleared view
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.recyclerView = null;
    target.imgEmpty = null;

    viewImgEmpty.setOnClickListener(null);
    viewImgEmpty = null;
  }
}
