/*
 * Looks up the views of WaaoPublishActivity's layout by id, stores them in the activity's fields,
 * and wires six of them to the activity's onClick or onClicked handlers; unbind then undoes all of
 * it. The constructor must run after the layout is set on the activity, because every lookup is
 * required and fails if an id is absent. Views that carry a listener are also kept in this
 * object's own fields, so unbind can detach their listeners. After unbind the object cannot be
 * reused, and a second call throws.
 */
package com.mobile.waao.mvp.ui.activity.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.LocationButton;

public class WaaoPublishActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. Null means the bindings were already released.
     */
    private WaaoPublishActivity activity;
    /**
     * Each of these holds a view with a click listener attached, so unbind can remove the
     * listener. iv_play and tvLocation are held only here and have no matching activity field.
     */
    private View ivCoverView;
    private View llAddTopicView;
    private View llAddProductLinkView;
    private View llChooseCoverView;
    private View ivPlayView;
    private View tvLocationView;

    /**
     * Searches the whole window decor view, so it only finds views once the activity's content
     * view has been set.
     */
    public WaaoPublishActivity_ViewBinding(WaaoPublishActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each lookup passes a description string naming the field or method. That string is used in
     * the error reported when the id is not found or the view has the wrong type.
     */
    public WaaoPublishActivity_ViewBinding(final WaaoPublishActivity activity, View source) {
        this.activity = activity;
        activity.mTvAddCover = Utils.findRequiredViewAsType(source, R.id.tv_add_cover, "field 'mTvAddCover'", AppCompatTextView.class);
        activity.rlPreview = Utils.findRequiredViewAsType(source, R.id.rlPreview, "field 'rlPreview'", RelativeLayout.class);
        // iv_cover is both stored as mIvCover and given a click handler. It is looked up as a
        // plain View, kept for unbind, and then cast.
        View view = Utils.findRequiredView(source, R.id.iv_cover, "field 'mIvCover' and method 'onClick'");
        activity.mIvCover = Utils.castView(view, R.id.iv_cover, "field 'mIvCover'", AppCompatImageView.class);
        this.ivCoverView = view;
        // Clicks go through ButterKnife's debouncing listener and then to activity.onClick with
        // the clicked view, so the handler tells views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        activity.tvPublishTitle = Utils.findRequiredViewAsType(source, R.id.publishTitle, "field 'tvPublishTitle'", AppCompatEditText.class);
        activity.tvPublishDescription = Utils.findRequiredViewAsType(source, R.id.publishDescription, "field 'tvPublishDescription'", AppCompatEditText.class);
        activity.flexLayoutTopic = Utils.findRequiredViewAsType(source, R.id.flexLayoutTopic, "field 'flexLayoutTopic'", FlexboxLayout.class);
        activity.flexLayoutProductLink = Utils.findRequiredViewAsType(source, R.id.flexLayoutProductLink, "field 'flexLayoutProductLink'", FlexboxLayout.class);
        // llAddTopic, llAddProductLink and tvLocation route to onClicked, while iv_cover,
        // ll_choose_cover and iv_play route to onClick.
        view = Utils.findRequiredView(source, R.id.llAddTopic, "field 'llAddTopic' and method 'onClicked'");
        activity.llAddTopic = Utils.castView(view, R.id.llAddTopic, "field 'llAddTopic'", LinearLayout.class);
        this.llAddTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                activity.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llAddProductLink, "field 'llAddProductLink' and method 'onClicked'");
        activity.llAddProductLink = Utils.castView(view, R.id.llAddProductLink, "field 'llAddProductLink'", LinearLayout.class);
        this.llAddProductLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                activity.onClicked(p0);
            }
        });
        activity.tvCountDescription = Utils.findRequiredViewAsType(source, R.id.tvCountDescription, "field 'tvCountDescription'", TextView.class);
        activity.publishBtn = Utils.findRequiredViewAsType(source, R.id.publishBtn, "field 'publishBtn'", AppCompatTextView.class);
        activity.publishTitleNum = Utils.findRequiredViewAsType(source, R.id.publishTitleNum, "field 'publishTitleNum'", AppCompatTextView.class);
        // publishBottomPanel is bound as a plain View, so no type check is made on it.
        activity.publishBottomPanel = Utils.findRequiredView(source, R.id.publishBottomPanel, "field 'publishBottomPanel'");
        activity.publishBottomPanelDoneBtn = Utils.findRequiredViewAsType(source, R.id.publishBottomPanelDoneBtn, "field 'publishBottomPanelDoneBtn'", AppCompatTextView.class);
        activity.publishBottomPanelHint = Utils.findRequiredViewAsType(source, R.id.publishBottomPanelHint, "field 'publishBottomPanelHint'", AppCompatTextView.class);
        activity.recommendTopicRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendTopicRecyclerView, "field 'recommendTopicRecyclerView'", HBRecyclerView.class);
        activity.llTopicRecommend = Utils.findRequiredViewAsType(source, R.id.llTopicRecommend, "field 'llTopicRecommend'", LinearLayout.class);
        activity.imgAtSomebody = Utils.findRequiredViewAsType(source, R.id.imgAtSomebody, "field 'imgAtSomebody'", ImageView.class);
        activity.btnLocation = Utils.findRequiredViewAsType(source, R.id.btnLocation, "field 'btnLocation'", LocationButton.class);
        view = Utils.findRequiredView(source, R.id.ll_choose_cover, "field 'll_choose_cover' and method 'onClick'");
        activity.ll_choose_cover = Utils.castView(view, R.id.ll_choose_cover, "field 'll_choose_cover'", LinearLayout.class);
        this.llChooseCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        // iv_play has no field in the activity; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.iv_play, "method 'onClick'");
        this.ivPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLocation, "method 'onClicked'");
        this.tvLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                activity.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read and then nulled before anything else, so a second unbind hits the null
        // check and throws.
        WaaoPublishActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            // Clearing the activity's fields drops its references to the views. The listener views
            // below also get their listeners removed, so they no longer call into the activity.
            activity.mTvAddCover = null;
            activity.rlPreview = null;
            activity.mIvCover = null;
            activity.tvPublishTitle = null;
            activity.tvPublishDescription = null;
            activity.flexLayoutTopic = null;
            activity.flexLayoutProductLink = null;
            activity.llAddTopic = null;
            activity.llAddProductLink = null;
            activity.tvCountDescription = null;
            activity.publishBtn = null;
            activity.publishTitleNum = null;
            activity.publishBottomPanel = null;
            activity.publishBottomPanelDoneBtn = null;
            activity.publishBottomPanelHint = null;
            activity.recommendTopicRecyclerView = null;
            activity.llTopicRecommend = null;
            activity.imgAtSomebody = null;
            activity.btnLocation = null;
            activity.ll_choose_cover = null;
            this.ivCoverView.setOnClickListener(null);
            this.ivCoverView = null;
            this.llAddTopicView.setOnClickListener(null);
            this.llAddTopicView = null;
            this.llAddProductLinkView.setOnClickListener(null);
            this.llAddProductLinkView = null;
            this.llChooseCoverView.setOnClickListener(null);
            this.llChooseCoverView = null;
            this.ivPlayView.setOnClickListener(null);
            this.ivPlayView = null;
            this.tvLocationView.setOnClickListener(null);
            this.tvLocationView = null;
        }
    }
}
