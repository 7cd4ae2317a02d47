/*
 * Implements the tip row: it keeps one reply-data variable and, on each pass, sets the text view
 * to the data's tip text. setData stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the mask under the lock and updates the text when either the
 * data bit or the full-refresh bit 0x2 is set.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPostDetailEndTipBindingImpl extends ItemPostDetailEndTipBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPostDetailEndTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the text view at 1; neither includes nor an id table are
    // needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemPostDetailEndTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.llRecycleBody.setTag(null);
    this.posterReplayENDTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only this layout's single variable id and returns false for any other.
    if (13 == variableId) {
      setData((com.mobile.waao.mvp.model.bean.uidata.UIReplayData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UIReplayData Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there are no field changes to handle.
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing the mask under the lock means a setData that arrives during this pass triggers
        // a new pass.
        mDirtyFlags = 0;
    }
    com.mobile.waao.mvp.model.bean.uidata.UIReplayData data = mData;
    java.lang.String tipText = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // With null data, tipText stays null and the text view's text is cleared.
                if (data != null) {
                    // read data.showTipText()
                    tipText = data.showTipText();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Mask 0x3 covers both a data change and a full refresh, so setData alone (0x1) or
        // invalidateAll alone (0x2) updates the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.posterReplayENDTv, tipText);
    }
  }
}
