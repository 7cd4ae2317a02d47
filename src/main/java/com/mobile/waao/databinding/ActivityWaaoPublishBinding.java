package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mobile.hebo.widget.HBLoadingView;
import com.mobile.hebo.widget.HBToolbar;
import com.mobile.hebo.widget.recyclerview.HBRecyclerView;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.widget.social.LocationButton;

/**
 * A view binding class for the layout XML file activity_waao_publish.xml
 */
@SuppressWarnings("unused")
public final class ActivityWaaoPublishBinding implements ViewBinding {

    /**
     * The root view of this view binding.
     */
    private final HBLoadingView rootView;

    /**
     * A view field for the `btnLocation` attribute of the `activity_waao_publish.xml` file
     * referenced by the `btnLocation` view ID.
     */
    public final LocationButton btnLocation;

    /**
     * A view field for the `flexLayoutProductLink` attribute of the `activity_waao_publish.xml`
     * file referenced by the `flexLayoutProductLink` view ID.
     */
    public final FlexboxLayout flexLayoutProductLink;

    /**
     * A view field for the `flexLayoutTopic` attribute of the `activity_waao_publish.xml` file
     * referenced by the `flexLayoutTopic` view ID.
     */
    public final FlexboxLayout flexLayoutTopic;

    /**
     * The root view, also exposed by the `hbLoadView` name.
     */
    public final HBLoadingView hbLoadView;

    /**
     * A view field for the `imgAtSomebody` attribute of the `activity_waao_publish.xml` file
     * referenced by the `imgAtSomebody` view ID.
     */
    public final AppCompatImageView imgAtSomebody;

    /**
     * A view field for the `ivCover` attribute of the `activity_waao_publish.xml` file referenced
     * by the `iv_cover` view ID.
     */
    public final AppCompatImageView ivCover;

    /**
     * A view field for the `ivPlay` attribute of the `activity_waao_publish.xml` file referenced by
     * the `iv_play` view ID.
     */
    public final AppCompatImageView ivPlay;

    /**
     * A view field for the `line2` attribute of the `activity_waao_publish.xml` file referenced by
     * the `line2` view ID.
     */
    public final View line2;

    /**
     * A view field for the `llAddProductLink` attribute of the `activity_waao_publish.xml` file
     * referenced by the `llAddProductLink` view ID.
     */
    public final LinearLayout llAddProductLink;

    /**
     * A view field for the `llAddTopic` attribute of the `activity_waao_publish.xml` file
     * referenced by the `llAddTopic` view ID.
     */
    public final LinearLayout llAddTopic;

    /**
     * A view field for the `llChooseCover` attribute of the `activity_waao_publish.xml` file
     * referenced by the `ll_choose_cover` view ID.
     */
    public final LinearLayout llChooseCover;

    /**
     * A view field for the `llFLexTopic` attribute of the `activity_waao_publish.xml` file
     * referenced by the `llFLexTopic` view ID.
     */
    public final LinearLayout llFLexTopic;

    /**
     * A view field for the `llProductLink` attribute of the `activity_waao_publish.xml` file
     * referenced by the `llProductLink` view ID.
     */
    public final LinearLayout llProductLink;

    /**
     * A view field for the `llTextCount` attribute of the `activity_waao_publish.xml` file
     * referenced by the `llTextCount` view ID.
     */
    public final LinearLayout llTextCount;

    /**
     * A view field for the `llTopicRecommend` attribute of the `activity_waao_publish.xml` file
     * referenced by the `llTopicRecommend` view ID.
     */
    public final LinearLayout llTopicRecommend;

    /**
     * A view field for the `publishBottomPanel` attribute of the `activity_waao_publish.xml` file
     * referenced by the `publishBottomPanel` view ID.
     */
    public final RelativeLayout publishBottomPanel;

    /**
     * A view field for the `publishBottomPanelDoneBtn` attribute of the `activity_waao_publish.xml`
     * file referenced by the `publishBottomPanelDoneBtn` view ID.
     */
    public final AppCompatTextView publishBottomPanelDoneBtn;

    /**
     * A view field for the `publishBottomPanelHint` attribute of the `activity_waao_publish.xml`
     * file referenced by the `publishBottomPanelHint` view ID.
     */
    public final AppCompatTextView publishBottomPanelHint;

    /**
     * A view field for the `publishBtn` attribute of the `activity_waao_publish.xml` file
     * referenced by the `publishBtn` view ID.
     */
    public final AppCompatTextView publishBtn;

    /**
     * A view field for the `publishDescription` attribute of the `activity_waao_publish.xml` file
     * referenced by the `publishDescription` view ID.
     */
    public final AppCompatEditText publishDescription;

    /**
     * A view field for the `publishTitle` attribute of the `activity_waao_publish.xml` file
     * referenced by the `publishTitle` view ID.
     */
    public final AppCompatEditText publishTitle;

    /**
     * A view field for the `publishTitleNum` attribute of the `activity_waao_publish.xml` file
     * referenced by the `publishTitleNum` view ID.
     */
    public final AppCompatTextView publishTitleNum;

    /**
     * A view field for the `recommendTopicRecyclerView` attribute of the `activity_waao_publish.xml`
     * file referenced by the `recommendTopicRecyclerView` view ID.
     */
    public final HBRecyclerView recommendTopicRecyclerView;

    /**
     * A view field for the `rlPreview` attribute of the `activity_waao_publish.xml` file referenced
     * by the `rlPreview` view ID.
     */
    public final RelativeLayout rlPreview;

    /**
     * A view field for the `toolbar` attribute of the `activity_waao_publish.xml` file referenced
     * by the `toolbar` view ID.
     */
    public final HBToolbar toolbar;

    /**
     * A view field for the `tvAddCover` attribute of the `activity_waao_publish.xml` file
     * referenced by the `tv_add_cover` view ID.
     */
    public final AppCompatTextView tvAddCover;

    /**
     * A view field for the `tvCountDescription` attribute of the `activity_waao_publish.xml` file
     * referenced by the `tvCountDescription` view ID.
     */
    public final AppCompatTextView tvCountDescription;

    /**
     * Only bind() calls this, once all lookups have succeeded. rootView and hbLoadView are the
     * same HBLoadingView instance, so the root is reachable under both names.
     */
    private ActivityWaaoPublishBinding(@NonNull HBLoadingView rootView,
            @NonNull LocationButton btnLocation, @NonNull FlexboxLayout flexLayoutProductLink,
            @NonNull FlexboxLayout flexLayoutTopic, @NonNull HBLoadingView hbLoadView,
            @NonNull AppCompatImageView imgAtSomebody, @NonNull AppCompatImageView ivCover,
            @NonNull AppCompatImageView ivPlay, @NonNull View line2,
            @NonNull LinearLayout llAddProductLink, @NonNull LinearLayout llAddTopic,
            @NonNull LinearLayout llChooseCover, @NonNull LinearLayout llFLexTopic,
            @NonNull LinearLayout llProductLink, @NonNull LinearLayout llTextCount,
            @NonNull LinearLayout llTopicRecommend, @NonNull RelativeLayout publishBottomPanel,
            @NonNull AppCompatTextView publishBottomPanelDoneBtn,
            @NonNull AppCompatTextView publishBottomPanelHint, @NonNull AppCompatTextView publishBtn,
            @NonNull AppCompatEditText publishDescription, @NonNull AppCompatEditText publishTitle,
            @NonNull AppCompatTextView publishTitleNum,
            @NonNull HBRecyclerView recommendTopicRecyclerView, @NonNull RelativeLayout rlPreview,
            @NonNull HBToolbar toolbar, @NonNull AppCompatTextView tvAddCover,
            @NonNull AppCompatTextView tvCountDescription) {
        this.rootView = rootView;
        this.btnLocation = btnLocation;
        this.flexLayoutProductLink = flexLayoutProductLink;
        this.flexLayoutTopic = flexLayoutTopic;
        this.hbLoadView = hbLoadView;
        this.imgAtSomebody = imgAtSomebody;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.line2 = line2;
        this.llAddProductLink = llAddProductLink;
        this.llAddTopic = llAddTopic;
        this.llChooseCover = llChooseCover;
        this.llFLexTopic = llFLexTopic;
        this.llProductLink = llProductLink;
        this.llTextCount = llTextCount;
        this.llTopicRecommend = llTopicRecommend;
        this.publishBottomPanel = publishBottomPanel;
        this.publishBottomPanelDoneBtn = publishBottomPanelDoneBtn;
        this.publishBottomPanelHint = publishBottomPanelHint;
        this.publishBtn = publishBtn;
        this.publishDescription = publishDescription;
        this.publishTitle = publishTitle;
        this.publishTitleNum = publishTitleNum;
        this.recommendTopicRecyclerView = recommendTopicRecyclerView;
        this.rlPreview = rlPreview;
        this.toolbar = toolbar;
        this.tvAddCover = tvAddCover;
        this.tvCountDescription = tvCountDescription;
    }

    /**
     * The return type is HBLoadingView rather than View, so callers get the root's own methods
     * without a cast; it is the same object as hbLoadView.
     */
    @Override
    @NonNull
    public HBLoadingView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root's layout attributes from the XML
     * have no parent to build layout params from.
     */
    @NonNull
    public static ActivityWaaoPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaaoPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so it can build the root's layout params;
        // attachment is kept separate so that bind() always receives the root view itself.
        View root = inflater.inflate(R.layout.activity_waao_publish, parent, false);
        // If attachToParent is true and parent is null, the next line throws NullPointerException;
        // a parent is required whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks that each required view exists under its id and has the declared class. The first
     * failure ends the method with an exception, so no partial binding is ever returned.
     */
    @NonNull
    public static ActivityWaaoPublishBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so that after a break it holds the id of the view that was
        // not found.
        int id;
        // Any failed lookup breaks out of this block. Normal completion ends in the return, so the
        // statements after the block run only on a missing view.
        missingId: {
            id = R.id.btnLocation;
            // The result of findViewById is cast unchecked to the declared type, so a view of
            // another class under this id throws ClassCastException on assignment rather than
            // breaking.
            LocationButton btnLocation = rootView.findViewById(id);
            if (btnLocation == null) {
                break missingId;
            }

            id = R.id.flexLayoutProductLink;
            FlexboxLayout flexLayoutProductLink = rootView.findViewById(id);
            if (flexLayoutProductLink == null) {
                break missingId;
            }

            id = R.id.flexLayoutTopic;
            FlexboxLayout flexLayoutTopic = rootView.findViewById(id);
            if (flexLayoutTopic == null) {
                break missingId;
            }

            // No lookup is needed because the root is used directly. A root that is not an
            // HBLoadingView throws ClassCastException here, but only after the first three ids
            // have passed.
            HBLoadingView hbLoadView = (HBLoadingView) rootView;

            id = R.id.imgAtSomebody;
            AppCompatImageView imgAtSomebody = rootView.findViewById(id);
            if (imgAtSomebody == null) {
                break missingId;
            }

            // The XML id uses underscores while the field is camel case, so a failure names
            // iv_cover, not ivCover; the same applies to iv_play, ll_choose_cover and
            // tv_add_cover.
            id = R.id.iv_cover;
            AppCompatImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_play;
            AppCompatImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.line2;
            // Declared as plain View, so any view class under this id is accepted and only its
            // absence causes a failure.
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.llAddProductLink;
            LinearLayout llAddProductLink = rootView.findViewById(id);
            if (llAddProductLink == null) {
                break missingId;
            }

            id = R.id.llAddTopic;
            LinearLayout llAddTopic = rootView.findViewById(id);
            if (llAddTopic == null) {
                break missingId;
            }

            id = R.id.ll_choose_cover;
            LinearLayout llChooseCover = rootView.findViewById(id);
            if (llChooseCover == null) {
                break missingId;
            }

            id = R.id.llFLexTopic;
            LinearLayout llFLexTopic = rootView.findViewById(id);
            if (llFLexTopic == null) {
                break missingId;
            }

            id = R.id.llProductLink;
            LinearLayout llProductLink = rootView.findViewById(id);
            if (llProductLink == null) {
                break missingId;
            }

            id = R.id.llTextCount;
            LinearLayout llTextCount = rootView.findViewById(id);
            if (llTextCount == null) {
                break missingId;
            }

            id = R.id.llTopicRecommend;
            LinearLayout llTopicRecommend = rootView.findViewById(id);
            if (llTopicRecommend == null) {
                break missingId;
            }

            id = R.id.publishBottomPanel;
            RelativeLayout publishBottomPanel = rootView.findViewById(id);
            if (publishBottomPanel == null) {
                break missingId;
            }

            id = R.id.publishBottomPanelDoneBtn;
            AppCompatTextView publishBottomPanelDoneBtn = rootView.findViewById(id);
            if (publishBottomPanelDoneBtn == null) {
                break missingId;
            }

            id = R.id.publishBottomPanelHint;
            AppCompatTextView publishBottomPanelHint = rootView.findViewById(id);
            if (publishBottomPanelHint == null) {
                break missingId;
            }

            id = R.id.publishBtn;
            AppCompatTextView publishBtn = rootView.findViewById(id);
            if (publishBtn == null) {
                break missingId;
            }

            id = R.id.publishDescription;
            AppCompatEditText publishDescription = rootView.findViewById(id);
            if (publishDescription == null) {
                break missingId;
            }

            id = R.id.publishTitle;
            AppCompatEditText publishTitle = rootView.findViewById(id);
            if (publishTitle == null) {
                break missingId;
            }

            id = R.id.publishTitleNum;
            AppCompatTextView publishTitleNum = rootView.findViewById(id);
            if (publishTitleNum == null) {
                break missingId;
            }

            id = R.id.recommendTopicRecyclerView;
            HBRecyclerView recommendTopicRecyclerView = rootView.findViewById(id);
            if (recommendTopicRecyclerView == null) {
                break missingId;
            }

            id = R.id.rlPreview;
            RelativeLayout rlPreview = rootView.findViewById(id);
            if (rlPreview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up by the plain id toolbar. A view under that id of a class other than
            // HBToolbar throws ClassCastException rather than being reported as missing.
            HBToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_add_cover;
            AppCompatTextView tvAddCover = rootView.findViewById(id);
            if (tvAddCover == null) {
                break missingId;
            }

            id = R.id.tvCountDescription;
            AppCompatTextView tvCountDescription = rootView.findViewById(id);
            if (tvCountDescription == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list exactly. Several
            // neighbouring parameters share a type, such as the LinearLayout and AppCompatTextView
            // runs, so a swap would still compile.
            return new ActivityWaaoPublishBinding((HBLoadingView) rootView, btnLocation,
                    flexLayoutProductLink, flexLayoutTopic, hbLoadView, imgAtSomebody, ivCover,
                    ivPlay, line2, llAddProductLink, llAddTopic, llChooseCover, llFLexTopic,
                    llProductLink, llTextCount, llTopicRecommend, publishBottomPanel,
                    publishBottomPanelDoneBtn, publishBottomPanelHint, publishBtn, publishDescription,
                    publishTitle, publishTitleNum, recommendTopicRecyclerView, rlPreview, toolbar,
                    tvAddCover, tvCountDescription);
        }
        // Only the first missing id in lookup order is reported, even when several are absent;
        // getResourceName gives it in "package:type/name" form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, lets callers treat every field of the binding
        // as non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
