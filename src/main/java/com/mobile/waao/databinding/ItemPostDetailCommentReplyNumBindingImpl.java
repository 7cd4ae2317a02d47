/*
 * Implements the reply-loading row: it switches between a tip with its arrow and a loading
 * container, depending on whether the data is loading. Each setter stores its value, ORs in its
 * own bit of a dirty mask, notifies observers and requests a rebind. executeBindings copies and
 * clears that mask under the lock, then updates only the views whose inputs changed. One click
 * listener, created in the constructor, sends taps on the root container through
 * _internalCallbackOnClick to the action handler, together with the current position and the
 * data's parent reply.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.waao.R;

public class ItemPostDetailCommentReplyNumBindingImpl extends ItemPostDetailCommentReplyNumBinding implements com.mobile.waao.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The progress bar has an id but no binding expression, so this table places it at slot 4 of
    // the mapped array, which matches the bindings[4] cast in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.load_comment_replay_progressbar, 4);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback34;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPostDetailCommentReplyNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the view tree into 5 slots: 0 to 3 are the bound views and 4 is the progress bar found
    // through the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPostDetailCommentReplyNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Tags are cleared once each view has been found through the mapped array.
    this.llRecycleBody.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.moreCommentReplay.setTag(null);
    // Stores this binding on the root view so bind can look it up again later.
    setRootTag(root);
    // listeners
    mCallback34 = new com.mobile.waao.generated.callback.OnClickListener(this, 1);
    // Schedules the first pass, which sets the click listener and the views that depend on the
    // data.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: 0x8 alone passes both the 0x8 and the 0xc checks in
        // executeBindings, so every view is refreshed.
        mDirtyFlags = 0x8L;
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
    if (3 == variableId) {
      setAction((com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter.PosterDetailAction) variable);
    }
    else if (22 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (13 == variableId) {
      setData((com.mobile.waao.mvp.model.bean.uidata.UIReplayData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAction(@Nullable com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter.PosterDetailAction Action) {
    this.mAction = Action;
    synchronized(this) {
        // Only bit 0x1 is set, and executeBindings never tests it, so a new action changes no
        // view; the click callback reads mAction at the moment of the tap.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
        // Like the action, a new position only matters to the click callback, which reads
        // mPosition when the tap happens.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.mobile.waao.mvp.model.bean.uidata.UIReplayData Data) {
    this.mData = Data;
    synchronized(this) {
        // Bit 0x4 falls inside the 0xc mask, so new data recomputes the text and all three
        // visibilities.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is nothing to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets a new bit and triggers another pass, so its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter.PosterDetailAction action = mAction;
    java.lang.Integer position = mPosition;
    com.mobile.waao.mvp.model.bean.uidata.UIReplayData data = mData;
    int progressContainerVisibility = 0;
    java.lang.String tipText = null;
    boolean dataIsLoading = false;
    int arrowVisibility = 0;
    int tipVisibility = 0;

    if ((dirtyFlags & 0xcL) != 0) {

            // With null data, tipText stays null and dataIsLoading stays false, so the tip and
            // arrow are shown with empty text and the loading container is hidden.
            if (data != null) {
                // read data.showTipText()
                tipText = data.showTipText();
                // read data.isLoading()
                dataIsLoading = data.isLoading();
            }
        if((dirtyFlags & 0xcL) != 0) {
            if(dataIsLoading) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }

            // data.isLoading() ? View.INVISIBLE : View.VISIBLE
            tipVisibility = ((dataIsLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // data.isLoading() ? View.VISIBLE : View.INVISIBLE
            progressContainerVisibility = ((dataIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // data.isLoading() ? View.INVISIBLE : View.VISIBLE
            arrowVisibility = ((dataIsLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Set only on a full refresh, because the listener object never changes.
        com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.llRecycleBody, mCallback34);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.mboundView2.setVisibility(arrowVisibility);
        this.mboundView3.setVisibility(progressContainerVisibility);
        // The text adapter skips the update when the new text equals the current text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreCommentReplay, tipText);
        this.moreCommentReplay.setVisibility(tipVisibility);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // action
    com.mobile.waao.mvp.ui.adapter.PosterDetailAdapter.PosterDetailAction action = mAction;
    // position
    java.lang.Integer position = mPosition;
    // data
    com.mobile.waao.mvp.model.bean.uidata.UIReplayData data = mData;
    // action != null
    boolean actionNotNull = false;
    // data != null
    boolean dataNotNull = false;

    // Fields are read at tap time, so the latest action, position and data are used even if no
    // rebind has run since they were set. Nothing happens if action or data is null, but a null
    // position is passed on as it is.
    actionNotNull = (action) != (null);
    if (actionNotNull) {

        dataNotNull = (data) != (null);
        if (dataNotNull) {

            // Hands over the data's parent reply rather than the data itself; sourceId is not
            // checked.
            action.onReplyClick(callbackArg_0, position, data.getParentPostReply());
        }
    }
  }
}
