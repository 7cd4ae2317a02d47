/*
 * Concrete binding for item_topic that copies fields of a Topic into three text views. setData
 * stores the Topic and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each asks the framework
 * to rebind. executeBindings later takes and clears the bits under the object's lock and rewrites
 * all three texts when either bit is set. mDirtyFlags is the only state shared between the setters
 * and the binding pass, which is why every access to it is synchronized.
 */
package com.mobile.waao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.topic.Topic;

public class ItemTopicBindingImpl extends ItemTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids but no bound expression get fixed slots 4 to 7; the root is slot 0
        // and the bound text views slots 1 to 3, giving the 8 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemTopicImageLayout, 4);
        sViewsWithIds.put(R.id.itemTopicImage, 5);
        sViewsWithIds.put(R.id.tvVisitNumLayout, 6);
        sViewsWithIds.put(R.id.tvPostNumLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters follow field order, not slot order: slot 3 is itemProductText,
        // slot 2 tvPostNum and slot 1 tvVisitNum.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags used during mapping on the views this binding writes to; setRootTag then
        // records this binding on the root view.
        this.itemProductText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPostNum.setTag(null);
        this.tvVisitNum.setTag(null);
        setRootTag(root);
        // The initial full invalidation makes the first pass fill the views even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; the 0x3 mask in
                // executeBindings treats both bits alike, so nothing is skipped.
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
        // 13 is the only variable id this binding accepts, the same id setData reports via
        // notifyPropertyChanged; any other id returns false.
        if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.bean.topic.Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Topic Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a setData arriving mid-pass sets a fresh bit
        // and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTopicCountShow2 = null;
        java.lang.String dataTopicNameJavaLangStringVisitCount = null;
        com.mobile.waao.mvp.model.bean.topic.Topic data = mData;
        int dataTopicVisitCount = 0;
        java.lang.String dataTopicName = null;
        java.lang.String javaLangStringVisitCount = null;

        // With data null the defaults stand: count 0 gives "0", the post text is null and the name
        // becomes "#null" by Java concatenation. For topicName "travel" and topicVisitCount 42 the
        // views get "#travel" and "42".
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.topicCountShow2
                    dataTopicCountShow2 = data.getTopicCountShow2();
                    // read data.topicVisitCount
                    dataTopicVisitCount = data.topicVisitCount;
                    // read data.topicName
                    dataTopicName = data.topicName;
                }


                // read String.valueOf(data.topicVisitCount)
                javaLangStringVisitCount = java.lang.String.valueOf(dataTopicVisitCount);
                // read ("#") + (data.topicName)
                dataTopicNameJavaLangStringVisitCount = ("#") + (dataTopicName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemProductText, dataTopicNameJavaLangStringVisitCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostNum, dataTopicCountShow2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitNum, javaLangStringVisitCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
