/*
 * Implements the recommended-user item binding. It resolves thirteen views from the inflated tree
 * and records in mDirtyFlags which bound values changed. executeBindings then writes the user
 * name, avatar, certificate icon, account level, follow state and up to three post covers into
 * those views. A data change or invalidateAll sets bits that make the next pass refresh the views;
 * click handlers are attached only on a full rebind. Each click goes through
 * _internalCallbackOnClick, which reads the current listener, data and position only when the
 * click arrives. Reads and writes of the dirty bits are synchronized on this instance.
 */
package com.mobile.waao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFollowAccountRecommendUserBindingImpl extends ItemFollowAccountRecommendUserBinding implements com.mobile.waao.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, meaning this layout has no included sub-layouts and no extra views mapped
     * only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.mobile.waao.mvp.ui.widget.social.AccountLevelImage mboundView4;
    /**
     * Kept private because the base class exposes no field for them. Bindings index 2 is the
     * certificate icon and index 4 is the account level view.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Each callback wraps this binding with a fixed source id that _internalCallbackOnClick
     * switches on: 41 is id 1 (avatar), 42 is 2 (name), 43 to 45 are 3 to 5 (the three cover
     * cards), and 46 is 6 (the close icon).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks root and returns an array of 13 views. The private constructor takes them
     * by index.
     */
    public ItemFollowAccountRecommendUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFollowAccountRecommendUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index map: 0 is the root layout, 1 the avatar, 2 the certificate icon, 3 the name, 4 the
        // account level, 5 and 6 the first cover card and image, 7 and 8 the second, 9 and 10 the
        // third, 11 the follow button and 12 the close icon. The 0 passed as local field count
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.mobile.waao.mvp.ui.widget.social.FollowButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.mobile.hebo.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Every mapped view has its tag reset to null once the view has been captured into a
        // field.
        this.followButton.setTag(null);
        this.followUserClose.setTag(null);
        this.followUserName.setTag(null);
        this.followUserPhoto.setTag(null);
        this.followUserPostCover1.setTag(null);
        this.followUserPostCover1Layout.setTag(null);
        this.followUserPostCover2.setTag(null);
        this.followUserPostCover2Layout.setTag(null);
        this.followUserPostCover3.setTag(null);
        this.followUserPostCover3Layout.setTag(null);
        this.itemContentLayout.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.mobile.waao.mvp.ui.widget.social.AccountLevelImage) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag ties the root view to this binding, which lets a later lookup on the same
        // view, such as DataBindingUtil.getBinding, find this instance.
        setRootTag(root);
        // listeners
        mCallback43 = new com.mobile.waao.generated.callback.OnClickListener(this, 3);
        // The callbacks are built once here and reused for the life of the binding;
        // executeBindings only attaches them to views.
        mCallback42 = new com.mobile.waao.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.mobile.waao.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.mobile.waao.generated.callback.OnClickListener(this, 5);
        mCallback46 = new com.mobile.waao.generated.callback.OnClickListener(this, 6);
        mCallback41 = new com.mobile.waao.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with the full-rebind bit set, so every view gets its value and
        // all six click handlers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x8 alone runs both sections of
                // executeBindings. 0x8 & 0xa is nonzero for the data section, and the click
                // section tests 0x8 directly.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the bits. The field initializer starts with
            // every bit set, so a fresh binding always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters: 18 is the listener, 13 the data and 22 the position. Any
        // other id changes nothing and returns false.
        if (18 == variableId) {
            setListener((com.mobile.waao.mvp.ui.widget.OnRecommendUserWidgetListener) variable);
        }
        else if (13 == variableId) {
            setData((com.mobile.waao.mvp.model.entity.RecommendUserPost) variable);
        }
        else if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.mobile.waao.mvp.ui.widget.OnRecommendUserWidgetListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is outside both masks tested in executeBindings, so a new listener changes
            // no view. Clicks read mListener at the moment they happen. The bit still keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.mobile.waao.mvp.model.entity.RecommendUserPost Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is inside the 0xa mask, so the next pass re-reads every displayed value from
            // the new data. Passing null makes every derived value fall back to its default.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 is outside both masks tested in executeBindings; the position is only read
            // in the close-icon click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs while
        // views are being updated then sets fresh bits for a following pass instead of having them
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mobile.waao.mvp.ui.widget.OnRecommendUserWidgetListener listener = mListener;
        java.lang.String dataApName = null;
        com.mobile.waao.mvp.model.entity.RecommendItem dataGetPostByPosition2 = null;
        boolean dataGetPostByPosition2Null = false;
        java.lang.String dataGetPostByPosition1GetCoverUrl = null;
        com.mobile.waao.mvp.model.entity.RecommendUser dataToSimpleRecommendUser = null;
        int dataCertResourceID = 0;
        com.mobile.waao.mvp.model.entity.RecommendUserPost data = mData;
        boolean dataGetPostByPosition0Null = false;
        java.lang.String dataGetPostByPosition2GetCoverUrl = null;
        com.mobile.waao.mvp.model.entity.RecommendItem dataGetPostByPosition0 = null;
        java.lang.String dataGetPostByPosition0GetCoverUrl = null;
        boolean dataGetPostByPosition1Null = false;
        java.lang.String dataApAvatar = null;
        java.lang.Integer position = mPosition;
        int dataGetVisableValidCertViewGONE = 0;
        com.mobile.waao.mvp.model.entity.RecommendItem dataGetPostByPosition1 = null;
        int dataGetPostByPosition2Null1ViewGONE = 0;
        int dataGetPostByPosition0Null3ViewGONE = 0;
        int dataGetPostByPosition1Null5ViewGONE = 0;

        // Runs when data changed (0x2) or on a full rebind (0x8). With null data, every read keeps
        // its default: the name, avatar and all three posts are null, so all three covers end up
        // hidden. With posts at positions 0 and 1 but none at 2, covers 1 and 2 get visibility 0
        // and their URLs, while cover 3 gets visibility 4 and an empty URL.
        if ((dirtyFlags & 0xaL) != 0) {



                if (data != null) {
                    // read data.apName
                    dataApName = data.apName;
                    // read data.getPostByPosition(2)
                    dataGetPostByPosition2 = data.getPostByPosition(2);
                    // read data.toSimpleRecommendUser()
                    dataToSimpleRecommendUser = data.toSimpleRecommendUser();
                    // read data.getPostByPosition(0)
                    dataGetPostByPosition0 = data.getPostByPosition(0);
                    // read data.getPostByPosition(1)
                    dataGetPostByPosition1 = data.getPostByPosition(1);
                    // read data.getVisableValidCert()
                    dataGetVisableValidCertViewGONE = data.getVisableValidCert();
                    // read data.getCertResourceID()
                    dataCertResourceID = data.getCertResourceID();
                    // read data.apAvatar
                    dataApAvatar = data.apAvatar;
                }


                // read data.getPostByPosition(2) == null
                dataGetPostByPosition2Null = (dataGetPostByPosition2) == (null);
                // read data.getPostByPosition(0) == null
                dataGetPostByPosition0Null = (dataGetPostByPosition0) == (null);
                // read data.getPostByPosition(1) == null
                dataGetPostByPosition1Null = (dataGetPostByPosition1) == (null);
            // These three blocks record in the local dirtyFlags which side of each post's null
            // test was taken. For post 2 that is 0x10 and 0x100 when it exists, or 0x20 and 0x200
            // when it is missing. Post 0 uses 0x40 and 0x400 against 0x80 and 0x800, and post 1
            // uses 0x1000 and 0x4000 against 0x2000 and 0x8000. Only 0x100, 0x4000 and 0x40 are
            // tested afterwards.
            if((dirtyFlags & 0xaL) != 0) {
                if(dataGetPostByPosition2Null) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataGetPostByPosition0Null) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataGetPostByPosition1Null) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read data.getPostByPosition(2) == null ? 4 : 0
                dataGetPostByPosition2Null1ViewGONE = ((dataGetPostByPosition2Null) ? (4) : (0));
                // read data.getPostByPosition(0) == null ? 4 : 0
                dataGetPostByPosition0Null3ViewGONE = ((dataGetPostByPosition0Null) ? (4) : (0));
                // read data.getPostByPosition(1) == null ? 4 : 0
                dataGetPostByPosition1Null5ViewGONE = ((dataGetPostByPosition1Null) ? (4) : (0));
        }
        // A cover URL is read only when its existing-post bit is set and the post is non-null, so
        // getCoverUrl is never called on a missing post.
        if (((dirtyFlags & 0x100L) != 0) && (dataGetPostByPosition2 != null)) {
                // read data.getPostByPosition(2).getCoverUrl()
                dataGetPostByPosition2GetCoverUrl = dataGetPostByPosition2.getCoverUrl();
        }
        if (((dirtyFlags & 0x4000L) != 0) && (dataGetPostByPosition1 != null)) {
                // read data.getPostByPosition(1).getCoverUrl()
                dataGetPostByPosition1GetCoverUrl = dataGetPostByPosition1.getCoverUrl();
        }
        if (((dirtyFlags & 0x40L) != 0) && (dataGetPostByPosition0 != null)) {
                // read data.getPostByPosition(0).getCoverUrl()
                dataGetPostByPosition0GetCoverUrl = dataGetPostByPosition0.getCoverUrl();
        }

        // A missing post's cover gets an empty string instead of null before the image loader is
        // called, so each cover image always receives a string whenever this section runs.
        if ((dirtyFlags & 0xaL) != 0) {
                if (dataGetPostByPosition2Null) {
                        dataGetPostByPosition2GetCoverUrl = "";
                }
                if (dataGetPostByPosition1Null) {
                        dataGetPostByPosition1GetCoverUrl = "";
                }
                if (dataGetPostByPosition0Null) {
                        dataGetPostByPosition0GetCoverUrl = "";
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The follow button receives the whole data object and a null action view. The avatar
            // passes oval_65_me_head for both drawable arguments, while the covers pass null for
            // those arguments.
            com.mobile.waao.app.databinding.DataBindingAdapter.setFollowed(this.followButton, data, (com.mobile.waao.mvp.ui.widget.social.FollowButton.ActionFollowView) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followUserName, dataApName);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.followUserPhoto, dataApAvatar, com.mobile.waao.R.drawable.oval_65_me_head, com.mobile.waao.R.drawable.oval_65_me_head, (java.lang.Boolean)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.followUserPostCover1, dataGetPostByPosition0GetCoverUrl, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Boolean)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null);
            // Each card's visibility comes from its post's null test: 0 (View.VISIBLE) when the
            // post exists and 4 (View.INVISIBLE) when it does not. A missing cover therefore keeps
            // its space in the layout.
            this.followUserPostCover1Layout.setVisibility(dataGetPostByPosition0Null3ViewGONE);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.followUserPostCover2, dataGetPostByPosition1GetCoverUrl, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Boolean)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null);
            this.followUserPostCover2Layout.setVisibility(dataGetPostByPosition1Null5ViewGONE);
            com.mobile.waao.app.databinding.DataBindingAdapter.loadImage(this.followUserPostCover3, dataGetPostByPosition2GetCoverUrl, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Boolean)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null);
            this.followUserPostCover3Layout.setVisibility(dataGetPostByPosition2Null1ViewGONE);

            // Both the drawable and the visibility of the certificate icon come from data. The int
            // from getVisableValidCert is passed to setVisible as it is, and both stay 0 when data
            // is null.
            com.mobile.waao.app.databinding.DataBindingAdapter.setSrc(this.mboundView2, dataCertResourceID);
            com.mobile.waao.app.databinding.DataBindingAdapter.setVisible(this.mboundView2, dataGetVisableValidCertViewGONE);

            com.mobile.waao.app.databinding.DataBindingAdapter.setAccountLevel(this.mboundView4, dataToSimpleRecommendUser);
        }
        // Click handlers are attached only on a full rebind, never on a plain data change, because
        // the six callback objects never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.followUserClose, mCallback46);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.followUserName, mCallback42);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.followUserPhoto, mCallback41);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.followUserPostCover1Layout, mCallback43);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.followUserPostCover2Layout, mCallback44);
            com.mobile.waao.app.databinding.DataBindingAdapter.setOnClick(this.followUserPostCover3Layout, mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback was built with. Every case reads the fields at
        // click time and does nothing if the listener or the data is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.mobile.waao.mvp.ui.widget.OnRecommendUserWidgetListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.mobile.waao.mvp.model.entity.RecommendUserPost data = mData;
                // data.toSimpleRecommendUser()
                com.mobile.waao.mvp.model.entity.RecommendUser dataToSimpleRecommendUser = null;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {


                        dataToSimpleRecommendUser = data.toSimpleRecommendUser();

                        listener.onUserAvatarClick(dataToSimpleRecommendUser);
                    }
                }
                break;
            }
            // A click on the name reports onUserAvatarClick, the same call the avatar click makes,
            // with a RecommendUser built from the current data.
            case 2: {
                // localize variables for thread safety
                // listener
                com.mobile.waao.mvp.ui.widget.OnRecommendUserWidgetListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.mobile.waao.mvp.model.entity.RecommendUserPost data = mData;
                // data.toSimpleRecommendUser()
                com.mobile.waao.mvp.model.entity.RecommendUser dataToSimpleRecommendUser = null;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {


                        dataToSimpleRecommendUser = data.toSimpleRecommendUser();

                        listener.onUserAvatarClick(dataToSimpleRecommendUser);
                    }
                }
                break;
            }
            // Cases 3 to 5 send onPostDetailClick with whatever getPostByPosition returns for
            // index 0, 1 or 2, with no null check on the post itself.
            case 3: {
                // localize variables for thread safety
                // listener
                com.mobile.waao.mvp.ui.widget.OnRecommendUserWidgetListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.mobile.waao.mvp.model.entity.RecommendUserPost data = mData;
                // data.getPostByPosition(0)
                com.mobile.waao.mvp.model.entity.RecommendItem dataGetPostByPosition0 = null;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {


                        dataGetPostByPosition0 = data.getPostByPosition(0);

                        listener.onPostDetailClick(dataGetPostByPosition0);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.mobile.waao.mvp.ui.widget.OnRecommendUserWidgetListener listener = mListener;
                // data
                com.mobile.waao.mvp.model.entity.RecommendUserPost data = mData;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.getPostByPosition(1)
                com.mobile.waao.mvp.model.entity.RecommendItem dataGetPostByPosition1 = null;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {


                        dataGetPostByPosition1 = data.getPostByPosition(1);

                        listener.onPostDetailClick(dataGetPostByPosition1);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener
                com.mobile.waao.mvp.ui.widget.OnRecommendUserWidgetListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.mobile.waao.mvp.model.entity.RecommendUserPost data = mData;
                // data.getPostByPosition(2)
                com.mobile.waao.mvp.model.entity.RecommendItem dataGetPostByPosition2 = null;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {


                        dataGetPostByPosition2 = data.getPostByPosition(2);

                        listener.onPostDetailClick(dataGetPostByPosition2);
                    }
                }
                break;
            }
            // The close icon is the only handler that uses the position; it reports it together
            // with the user built from the current data.
            case 6: {
                // localize variables for thread safety
                // listener
                com.mobile.waao.mvp.ui.widget.OnRecommendUserWidgetListener listener = mListener;
                // position
                java.lang.Integer position = mPosition;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.mobile.waao.mvp.model.entity.RecommendUserPost data = mData;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // data.toSimpleRecommendUser()
                com.mobile.waao.mvp.model.entity.RecommendUser dataToSimpleRecommendUser = null;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {


                        dataToSimpleRecommendUser = data.toSimpleRecommendUser();

                        // An unset position is passed as safeUnbox's default of 0.
                        listener.onRecommendUserClick(androidx.databinding.ViewDataBinding.safeUnbox(position), dataToSimpleRecommendUser);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    // bit 0x1: listener, 0x2: data, 0x4: position, 0x8: full rebind;
    // higher bits track which branches of the cover-url / visibility expressions are in use
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
