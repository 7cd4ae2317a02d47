/*
 * Implements the post detail bottom section, which has no view logic of its own. It records in a
 * bit mask which of its three variables changed, and on each pass copies only those into the
 * included card-stack bottom binding, then runs that child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to the child, so parent and child
 * refresh and report as one unit.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPostDetailContentBottomBindingImpl extends ItemPostDetailContentBottomBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // One include at root index 0: the item_card_stack_content_bottom_content tag is mapped into
    // slot 1 with that layout's id, which yields the child binding cast in the constructor.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"item_card_stack_content_bottom_content"},
            new int[] {1},
            new int[] {com.mobile.waao.R.layout.item_card_stack_content_bottom_content});
    sViewsWithIds = null;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPostDetailContentBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 holds the LinearLayout root and 1 holds the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemPostDetailContentBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.mobile.waao.databinding.ItemCardStackContentBottomContentBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Registers the child with this parent, matching the local field count of 1 passed to super.
    setContainedBinding(this.itemCardStackContentBottomContent);
    this.itemPostDetailContentBottom.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone passes all three masks (0x18, 0x14 and 0x12), so every variable is sent to
        // the child.
        mDirtyFlags = 0x10L;
    }
    // The child is invalidated as well; otherwise it would only rebind the values that are sent to
    // it again.
    itemCardStackContentBottomContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child also counts, because executeBindings finishes by running it.
    if (itemCardStackContentBottomContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id this layout does not declare; a value of the wrong type throws
    // ClassCastException.
    if (20 == variableId) {
      setLoginAccountAvatar((java.lang.String) variable);
    }
    else if (18 == variableId) {
      setListener((com.mobile.waao.mvp.ui.adapter.OnCardActionListener) variable);
    }
    else if (13 == variableId) {
      setData((com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoginAccountAvatar(@Nullable java.lang.String LoginAccountAvatar) {
    this.mLoginAccountAvatar = LoginAccountAvatar;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable com.mobile.waao.mvp.ui.adapter.OnCardActionListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed to the child as well, so both bindings share the same lifecycle owner.
    itemCardStackContentBottomContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItemCardStackContentBottomContent((com.mobile.waao.databinding.ItemCardStackContentBottomContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemCardStackContentBottomContent(com.mobile.waao.databinding.ItemCardStackContentBottomContentBinding ItemCardStackContentBottomContent, int fieldId) {
      // Only field id 0 sets bit 0x1; any other id from the child returns false.
      if (fieldId != 0) {
          return false;
      }
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String loginAccountAvatar = mLoginAccountAvatar;
    com.mobile.waao.mvp.ui.adapter.OnCardActionListener listener = mListener;
    com.mobile.waao.mvp.model.bean.uidata.UICardStackDataImpl data = mData;

    // Example: after setData alone, dirtyFlags is 0x8. Since 0x8 & 0x18 is nonzero, the data is
    // sent; 0x8 & 0x14 and 0x8 & 0x12 are zero, so the child's listener and avatar are left alone.
    if ((dirtyFlags & 0x18L) != 0) {

                this.itemCardStackContentBottomContent.setData(data);
    }
    if ((dirtyFlags & 0x14L) != 0) {

                this.itemCardStackContentBottomContent.setListener(listener);
    }
    if ((dirtyFlags & 0x12L) != 0) {

                this.itemCardStackContentBottomContent.setLoginAccountAvatar(loginAccountAvatar);
    }
    // Runs the child's pending bindings now, so the values sent above reach its views in this same
    // pass.
    executeBindingsOn(itemCardStackContentBottomContent);
  }
}
