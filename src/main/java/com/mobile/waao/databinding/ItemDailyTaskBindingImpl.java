/*
 * Copies fields of a UIDailyTask into the daily-task card: title, subtitle, and the action view's
 * text, background and text color. setData sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock, reads each getter once, and then
 * applies the values. The id table is null, so all four views are found through the layout's
 * binding tags.
 */
package com.mobile.waao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.mvp.model.bean.level.UIDailyTask;

public class ItemDailyTaskBindingImpl extends ItemDailyTaskBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final CardView mboundView0;

  /**
   * -1L has every bit set. The constructor's invalidateAll then replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  public ItemDailyTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the card root, 1 the title, 2 the subtitle and 3 the action view, following
    // the casts in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemDailyTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears each binding tag once mapBindings has located its view.
    this.mboundView0.setTag(null);
    this.tvDailySubTitle.setTag(null);
    this.tvDailyTaskAction.setTag(null);
    this.tvDailyTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 13 is the same id that setData reports through notifyPropertyChanged.
    if (13 == variableId) {
      setData((com.mobile.waao.mvp.model.bean.level.UIDailyTask) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable UIDailyTask Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending invalidation bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setData during binding sets a new bit and triggers another
      // pass.
      mDirtyFlags = 0;
    }
    // These defaults are what the views receive when data is null.
    String dataActionTaskActionTitle = null;
    Integer dataActionTextColor = null;
    int dataActionTextColorValue = 0;
    String dataActionTaskTitle = null;
    Drawable dataActionBackground = null;
    com.mobile.waao.mvp.model.bean.level.UIDailyTask data = mData;
    String dataActionTaskSubTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null data, all three texts and the background stay null, and the color Integer
        // stays null.
        if (data != null) {
          // read data.actionTextColor
          dataActionTextColor = data.getActionTextColor();
          // read data.actionTaskActionTitle
          dataActionTaskActionTitle = data.getActionTaskActionTitle();
          // read data.actionTaskTitle
          dataActionTaskTitle = data.getActionTaskTitle();
          // read data.actionBackground
          dataActionBackground = data.getActionBackground();
          // read data.actionTaskSubTitle
          dataActionTaskSubTitle = data.getActionTaskSubTitle();
        }


        // read ViewDataBinding.safeUnbox(data.actionTextColor)
        dataActionTextColorValue = ViewDataBinding.safeUnbox(dataActionTextColor);
    }
    // Both blocks test the same mask, so the views are updated exactly when the values above were
    // read.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDailySubTitle, dataActionTaskSubTitle);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDailyTaskAction, dataActionBackground);
      // The resolved int is set directly on the view, not through a binding adapter.
      this.tvDailyTaskAction.setTextColor(dataActionTextColorValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDailyTaskAction, dataActionTaskActionTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDailyTitle, dataActionTaskTitle);
    }
  }
}
