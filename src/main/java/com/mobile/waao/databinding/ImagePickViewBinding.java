/*
 * Holds typed references to the widgets of the image_pick_view layout: a scroll view root
 * containing checkboxes, radio buttons, radio groups, seek bars, text labels, a grid and a linear
 * layout. Callers get an instance from inflate, which inflates the layout and may add it to a
 * parent, or from bind, which takes a root that is already inflated. bind looks up each required
 * id in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. Only when every lookup succeeds does it call the private constructor, so each public field
 * is non-null once an instance exists.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

/**
 * Immutable holder: every field is final and assigned once in the constructor, so a binding always
 * reflects the view tree it was built from, and a new binding is needed for a newly inflated tree.
 */
public final class ImagePickViewBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ScrollView by a cast there; getRoot hands
   * it back unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each checkbox field maps to a view whose id is the field name with a "cb_" prefix, for example
   * cbAVI to R.id.cb_AVI. bind fails if any one of them is missing from the layout.
   */
  @NonNull
  public final CheckBox cbAVI;

  @NonNull
  public final CheckBox cbAutoJumpAloha;

  @NonNull
  public final CheckBox cbBMP;

  @NonNull
  public final CheckBox cbCircle;

  @NonNull
  public final CheckBox cbClosePreview;

  @NonNull
  public final CheckBox cbFilterVideoPreview;

  @NonNull
  public final CheckBox cbGIF;

  @NonNull
  public final CheckBox cbGap;

  @NonNull
  public final CheckBox cbGapBackground;

  @NonNull
  public final CheckBox cbImageOrVideo;

  @NonNull
  public final CheckBox cbJPEG;

  @NonNull
  public final CheckBox cbMKV;

  @NonNull
  public final CheckBox cbMP4;

  @NonNull
  public final CheckBox cbMPEG;

  @NonNull
  public final CheckBox cbPNG;

  @NonNull
  public final CheckBox cbPreviewCanEdit;

  @NonNull
  public final CheckBox cbQUICKTIME;

  @NonNull
  public final CheckBox cbShowCamera;

  @NonNull
  public final CheckBox cbShowOriginal;

  @NonNull
  public final CheckBox cbSingleAutoComplete;

  @NonNull
  public final CheckBox cbTHREEGPP;

  @NonNull
  public final CheckBox cbTS;

  @NonNull
  public final CheckBox cbVideoSingle;

  @NonNull
  public final CheckBox cbWEBM;

  @NonNull
  public final CheckBox cbWEBP;

  /**
   * Grid container looked up by R.id.gridLayout; like the other fields, it is required by bind.
   */
  @NonNull
  public final GridLayout gridLayout;

  /**
   * The three text views mCropMargin, mCropX and mCropY sit next to the three seek bars below;
   * this class only looks them up and stores them, and it attaches no listeners or values.
   */
  @NonNull
  public final TextView mCropMargin;

  /**
   * Linear layout looked up by R.id.mCropSetLayout; it is held here so callers can reach the
   * container as a whole, not just its child widgets.
   */
  @NonNull
  public final LinearLayout mCropSetLayout;

  @NonNull
  public final TextView mCropX;

  @NonNull
  public final TextView mCropY;

  /**
   * Seek bars found under ids with the same names as the fields; their ranges and listeners are
   * not set here.
   */
  @NonNull
  public final SeekBar mMarginSeekBar;

  @NonNull
  public final SeekBar mXSeekBar;

  @NonNull
  public final SeekBar mYSeekBar;

  /**
   * Radio button fields map to ids with an "rb_" prefix, for example rbAutoCrop to
   * R.id.rb_autoCrop. Which group each button belongs to is set by the layout, not by this class.
   */
  @NonNull
  public final RadioButton rbAutoCrop;

  @NonNull
  public final RadioButton rbCrop;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbMulti;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioButton rbRedBook;

  @NonNull
  public final RadioButton rbSave;

  @NonNull
  public final RadioButton rbShield;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioButton rbTakePhoto;

  @NonNull
  public final RadioButton rbTakePhotoAndCrop;

  @NonNull
  public final RadioButton rbWeChat;

  /**
   * Radio group fields map to ids with an "rg_" prefix. Read the checked state from these groups
   * rather than from the individual buttons when a single choice is needed.
   */
  @NonNull
  public final RadioGroup rgNextPickType;

  @NonNull
  public final RadioGroup rgOpenType;

  @NonNull
  public final RadioGroup rgOpenType2;

  @NonNull
  public final RadioGroup rgStyle;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null. The
   * parameter order must match the argument list in bind exactly, since many arguments share a
   * type and a swap would still compile.
   */
  private ImagePickViewBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAVI,
      @NonNull CheckBox cbAutoJumpAloha, @NonNull CheckBox cbBMP, @NonNull CheckBox cbCircle,
      @NonNull CheckBox cbClosePreview, @NonNull CheckBox cbFilterVideoPreview,
      @NonNull CheckBox cbGIF, @NonNull CheckBox cbGap, @NonNull CheckBox cbGapBackground,
      @NonNull CheckBox cbImageOrVideo, @NonNull CheckBox cbJPEG, @NonNull CheckBox cbMKV,
      @NonNull CheckBox cbMP4, @NonNull CheckBox cbMPEG, @NonNull CheckBox cbPNG,
      @NonNull CheckBox cbPreviewCanEdit, @NonNull CheckBox cbQUICKTIME, @NonNull CheckBox cbShowCamera,
      @NonNull CheckBox cbShowOriginal, @NonNull CheckBox cbSingleAutoComplete,
      @NonNull CheckBox cbTHREEGPP, @NonNull CheckBox cbTS, @NonNull CheckBox cbVideoSingle,
      @NonNull CheckBox cbWEBM, @NonNull CheckBox cbWEBP, @NonNull GridLayout gridLayout,
      @NonNull TextView mCropMargin, @NonNull LinearLayout mCropSetLayout,
      @NonNull TextView mCropX, @NonNull TextView mCropY, @NonNull SeekBar mMarginSeekBar,
      @NonNull SeekBar mXSeekBar, @NonNull SeekBar mYSeekBar, @NonNull RadioButton rbAutoCrop,
      @NonNull RadioButton rbCrop, @NonNull RadioButton rbCustom, @NonNull RadioButton rbMulti,
      @NonNull RadioButton rbNew, @NonNull RadioButton rbRedBook, @NonNull RadioButton rbSave,
      @NonNull RadioButton rbShield, @NonNull RadioButton rbSingle,
      @NonNull RadioButton rbTakePhoto, @NonNull RadioButton rbTakePhotoAndCrop,
      @NonNull RadioButton rbWeChat, @NonNull RadioGroup rgNextPickType,
      @NonNull RadioGroup rgOpenType, @NonNull RadioGroup rgOpenType2,
      @NonNull RadioGroup rgStyle) {
    // Plain assignments with no copying or validation; the widgets remain owned by the view tree
    // under rootView.
    this.rootView = rootView;
    this.cbAVI = cbAVI;
    this.cbAutoJumpAloha = cbAutoJumpAloha;
    this.cbBMP = cbBMP;
    this.cbCircle = cbCircle;
    this.cbClosePreview = cbClosePreview;
    this.cbFilterVideoPreview = cbFilterVideoPreview;
    this.cbGIF = cbGIF;
    this.cbGap = cbGap;
    this.cbGapBackground = cbGapBackground;
    this.cbImageOrVideo = cbImageOrVideo;
    this.cbJPEG = cbJPEG;
    this.cbMKV = cbMKV;
    this.cbMP4 = cbMP4;
    this.cbMPEG = cbMPEG;
    this.cbPNG = cbPNG;
    this.cbPreviewCanEdit = cbPreviewCanEdit;
    this.cbQUICKTIME = cbQUICKTIME;
    this.cbShowCamera = cbShowCamera;
    this.cbShowOriginal = cbShowOriginal;
    this.cbSingleAutoComplete = cbSingleAutoComplete;
    this.cbTHREEGPP = cbTHREEGPP;
    this.cbTS = cbTS;
    this.cbVideoSingle = cbVideoSingle;
    this.cbWEBM = cbWEBM;
    this.cbWEBP = cbWEBP;
    this.gridLayout = gridLayout;
    this.mCropMargin = mCropMargin;
    this.mCropSetLayout = mCropSetLayout;
    this.mCropX = mCropX;
    this.mCropY = mCropY;
    this.mMarginSeekBar = mMarginSeekBar;
    this.mXSeekBar = mXSeekBar;
    this.mYSeekBar = mYSeekBar;
    this.rbAutoCrop = rbAutoCrop;
    this.rbCrop = rbCrop;
    this.rbCustom = rbCustom;
    this.rbMulti = rbMulti;
    this.rbNew = rbNew;
    this.rbRedBook = rbRedBook;
    this.rbSave = rbSave;
    this.rbShield = rbShield;
    this.rbSingle = rbSingle;
    this.rbTakePhoto = rbTakePhoto;
    this.rbTakePhotoAndCrop = rbTakePhotoAndCrop;
    this.rbWeChat = rbWeChat;
    this.rgNextPickType = rgNextPickType;
    this.rgOpenType = rgOpenType;
    this.rgOpenType2 = rgOpenType2;
    this.rgStyle = rgStyle;
  }

  /**
   * Returns the ScrollView root required by the ViewBinding interface, for use with setContentView
   * or as a fragment's view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ImagePickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ImagePickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout root itself
    // rather than the parent, which bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.image_pick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same lookup path as a caller binding an existing view, so a layout that is missing
    // an id fails here as well.
    return bind(root);
  }

  /**
   * Accepts only a root whose type is ScrollView; any other root type makes the cast at
   * construction throw a ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ImagePickViewBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so that after a break it names the exact view that
    // was not found.
    int id;
    // Labeled block: any break leaves the block and falls through to the error path. The return
    // inside the block is the only way to produce a binding.
    missingId: {
      // Lookups run in the same order as the constructor parameters; if several ids are missing,
      // only the first one in this order is reported.
      id = R.id.cb_AVI;
      CheckBox cbAVI = rootView.findViewById(id);
      if (cbAVI == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so each widget may be nested at any
      // depth under the scroll view.
      id = R.id.cb_autoJumpAloha;
      CheckBox cbAutoJumpAloha = rootView.findViewById(id);
      if (cbAutoJumpAloha == null) {
        break missingId;
      }

      id = R.id.cb_BMP;
      CheckBox cbBMP = rootView.findViewById(id);
      if (cbBMP == null) {
        break missingId;
      }

      id = R.id.cb_circle;
      CheckBox cbCircle = rootView.findViewById(id);
      if (cbCircle == null) {
        break missingId;
      }

      id = R.id.cb_closePreview;
      CheckBox cbClosePreview = rootView.findViewById(id);
      if (cbClosePreview == null) {
        break missingId;
      }

      id = R.id.cb_filterVideoPreview;
      CheckBox cbFilterVideoPreview = rootView.findViewById(id);
      if (cbFilterVideoPreview == null) {
        break missingId;
      }

      id = R.id.cb_GIF;
      CheckBox cbGIF = rootView.findViewById(id);
      if (cbGIF == null) {
        break missingId;
      }

      id = R.id.cb_gap;
      CheckBox cbGap = rootView.findViewById(id);
      if (cbGap == null) {
        break missingId;
      }

      id = R.id.cb_gapBackground;
      CheckBox cbGapBackground = rootView.findViewById(id);
      if (cbGapBackground == null) {
        break missingId;
      }

      id = R.id.cb_imageOrVideo;
      CheckBox cbImageOrVideo = rootView.findViewById(id);
      if (cbImageOrVideo == null) {
        break missingId;
      }

      id = R.id.cb_JPEG;
      CheckBox cbJPEG = rootView.findViewById(id);
      if (cbJPEG == null) {
        break missingId;
      }

      id = R.id.cb_MKV;
      CheckBox cbMKV = rootView.findViewById(id);
      if (cbMKV == null) {
        break missingId;
      }

      id = R.id.cb_MP4;
      CheckBox cbMP4 = rootView.findViewById(id);
      if (cbMP4 == null) {
        break missingId;
      }

      id = R.id.cb_MPEG;
      CheckBox cbMPEG = rootView.findViewById(id);
      if (cbMPEG == null) {
        break missingId;
      }

      id = R.id.cb_PNG;
      CheckBox cbPNG = rootView.findViewById(id);
      if (cbPNG == null) {
        break missingId;
      }

      id = R.id.cb_previewCanEdit;
      CheckBox cbPreviewCanEdit = rootView.findViewById(id);
      if (cbPreviewCanEdit == null) {
        break missingId;
      }

      id = R.id.cb_QUICKTIME;
      CheckBox cbQUICKTIME = rootView.findViewById(id);
      if (cbQUICKTIME == null) {
        break missingId;
      }

      id = R.id.cb_showCamera;
      CheckBox cbShowCamera = rootView.findViewById(id);
      if (cbShowCamera == null) {
        break missingId;
      }

      id = R.id.cb_showOriginal;
      CheckBox cbShowOriginal = rootView.findViewById(id);
      if (cbShowOriginal == null) {
        break missingId;
      }

      id = R.id.cb_singleAutoComplete;
      CheckBox cbSingleAutoComplete = rootView.findViewById(id);
      if (cbSingleAutoComplete == null) {
        break missingId;
      }

      id = R.id.cb_THREEGPP;
      CheckBox cbTHREEGPP = rootView.findViewById(id);
      if (cbTHREEGPP == null) {
        break missingId;
      }

      id = R.id.cb_TS;
      CheckBox cbTS = rootView.findViewById(id);
      if (cbTS == null) {
        break missingId;
      }

      id = R.id.cb_videoSingle;
      CheckBox cbVideoSingle = rootView.findViewById(id);
      if (cbVideoSingle == null) {
        break missingId;
      }

      id = R.id.cb_WEBM;
      CheckBox cbWEBM = rootView.findViewById(id);
      if (cbWEBM == null) {
        break missingId;
      }

      id = R.id.cb_WEBP;
      CheckBox cbWEBP = rootView.findViewById(id);
      if (cbWEBP == null) {
        break missingId;
      }

      // From here on, the lookups cover the container, label, seek bar, radio button and radio
      // group views, using the same null check and break as the checkboxes.
      id = R.id.gridLayout;
      GridLayout gridLayout = rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.mCropMargin;
      TextView mCropMargin = rootView.findViewById(id);
      if (mCropMargin == null) {
        break missingId;
      }

      id = R.id.mCropSetLayout;
      LinearLayout mCropSetLayout = rootView.findViewById(id);
      if (mCropSetLayout == null) {
        break missingId;
      }

      id = R.id.mCropX;
      TextView mCropX = rootView.findViewById(id);
      if (mCropX == null) {
        break missingId;
      }

      id = R.id.mCropY;
      TextView mCropY = rootView.findViewById(id);
      if (mCropY == null) {
        break missingId;
      }

      id = R.id.mMarginSeekBar;
      SeekBar mMarginSeekBar = rootView.findViewById(id);
      if (mMarginSeekBar == null) {
        break missingId;
      }

      id = R.id.mXSeekBar;
      SeekBar mXSeekBar = rootView.findViewById(id);
      if (mXSeekBar == null) {
        break missingId;
      }

      id = R.id.mYSeekBar;
      SeekBar mYSeekBar = rootView.findViewById(id);
      if (mYSeekBar == null) {
        break missingId;
      }

      // Radio buttons are looked up on their own, not through their groups, so every button needs
      // its own id in the layout.
      id = R.id.rb_autoCrop;
      RadioButton rbAutoCrop = rootView.findViewById(id);
      if (rbAutoCrop == null) {
        break missingId;
      }

      id = R.id.rb_crop;
      RadioButton rbCrop = rootView.findViewById(id);
      if (rbCrop == null) {
        break missingId;
      }

      id = R.id.rb_custom;
      RadioButton rbCustom = rootView.findViewById(id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rb_multi;
      RadioButton rbMulti = rootView.findViewById(id);
      if (rbMulti == null) {
        break missingId;
      }

      id = R.id.rb_new;
      RadioButton rbNew = rootView.findViewById(id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.rb_redBook;
      RadioButton rbRedBook = rootView.findViewById(id);
      if (rbRedBook == null) {
        break missingId;
      }

      id = R.id.rb_save;
      RadioButton rbSave = rootView.findViewById(id);
      if (rbSave == null) {
        break missingId;
      }

      id = R.id.rb_shield;
      RadioButton rbShield = rootView.findViewById(id);
      if (rbShield == null) {
        break missingId;
      }

      id = R.id.rb_single;
      RadioButton rbSingle = rootView.findViewById(id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.rb_takePhoto;
      RadioButton rbTakePhoto = rootView.findViewById(id);
      if (rbTakePhoto == null) {
        break missingId;
      }

      id = R.id.rb_takePhotoAndCrop;
      RadioButton rbTakePhotoAndCrop = rootView.findViewById(id);
      if (rbTakePhotoAndCrop == null) {
        break missingId;
      }

      id = R.id.rb_weChat;
      RadioButton rbWeChat = rootView.findViewById(id);
      if (rbWeChat == null) {
        break missingId;
      }

      // The radio groups are looked up last; a missing group is reported only when every view
      // before it was found.
      id = R.id.rg_nextPickType;
      RadioGroup rgNextPickType = rootView.findViewById(id);
      if (rgNextPickType == null) {
        break missingId;
      }

      id = R.id.rg_openType;
      RadioGroup rgOpenType = rootView.findViewById(id);
      if (rgOpenType == null) {
        break missingId;
      }

      id = R.id.rg_openType2;
      RadioGroup rgOpenType2 = rootView.findViewById(id);
      if (rgOpenType2 == null) {
        break missingId;
      }

      id = R.id.rg_style;
      RadioGroup rgStyle = rootView.findViewById(id);
      if (rgStyle == null) {
        break missingId;
      }

      // Reached only when all lookups are non-null. The cast of rootView is unchecked until run
      // time.
      return new ImagePickViewBinding((ScrollView) rootView, cbAVI, cbAutoJumpAloha, cbBMP,
          cbCircle, cbClosePreview, cbFilterVideoPreview, cbGIF, cbGap, cbGapBackground,
          cbImageOrVideo, cbJPEG, cbMKV, cbMP4, cbMPEG, cbPNG, cbPreviewCanEdit, cbQUICKTIME,
          cbShowCamera, cbShowOriginal, cbSingleAutoComplete, cbTHREEGPP, cbTS, cbVideoSingle,
          cbWEBM, cbWEBP, gridLayout, mCropMargin, mCropSetLayout, mCropX, mCropY, mMarginSeekBar,
          mXSeekBar, mYSeekBar, rbAutoCrop, rbCrop, rbCustom, rbMulti, rbNew, rbRedBook, rbSave,
          rbShield, rbSingle, rbTakePhoto, rbTakePhotoAndCrop, rbWeChat, rgNextPickType, rgOpenType,
          rgOpenType2, rgStyle);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.mobile.waao:id/cb_AVI", which makes the message point at the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // @NonNull contract on the fields therefore holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
