/*
 * Callback for a media pick flow: implementers must handle onImagesSelected, which receives the
 * chosen items. The cancel, start, preview-result and finish hooks default to doing nothing, so an
 * implementer overrides only the events it needs.
 */
package com.ypx.imagepicker.activity.multi;

import android.app.Activity;

import com.ypx.imagepicker.activity.preview.MultiImagePreviewActivity;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.selectconfig.MultiSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;

public interface WaaoMdeiaPickCallback {

    default void onCancel() {

    }

    default void onPickStart() {

    }

    void onImagesSelected(ArrayList<ImageItem> images);

    /**
     * Receives the preview screen's state (folder, item list, config, presenter, current position
     * and result) plus the doCommit flag; the default ignores all of it.
     */
    default void onPreviewResult(Activity preActivity,final ImageSet imageSet,
                                 final ArrayList<ImageItem> images,
                                 final MultiSelectConfig config,
                                 final IPickerPresenter presenter,
                                 final int curPos,
                                 final MultiImagePreviewActivity.PreviewResult result,
                                 final boolean doCommit) {


    }

    default void onFinish() {

    }
}
