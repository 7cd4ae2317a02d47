// Stand-in for YImagePicker (not served here): the entry of the picker. withMulti(presenter) starts
// a multi-pick (MultiPickerBuilder); the listener of the pick that runs waits here until
// closePickerWithCallback(items) hands it the picked items and closes the picker screens, or
// PickerErrorExecutor reports why there are none.
package com.ypx.imagepicker;

import android.app.Activity;

import com.ypx.imagepicker.activity.PickerActivityManager;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.MultiSelectConfig;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.MediaItemsDataSource;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class ImagePicker {
    /** Whether the picked pictures are to be sent as originals. */
    public static boolean isOriginalImage;
    private static OnImagePickCompleteListener pickListener;

    private ImagePicker() {
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /** Hands items to the waiting listener and closes the picker screens. */
    public static void closePickerWithCallback(ArrayList<ImageItem> items) {
        OnImagePickCompleteListener listener = takePickListener();
        PickerActivityManager.finishAll();
        if (listener != null) {
            listener.onImagePickComplete(items);
        }
    }

    /**
     * Crops one picture for a crop-mode pick. The library's crop screen is not part of the
     * stand-in, so the picture is handed back as it is.
     */
    public static void crop(Activity activity, IPickerPresenter presenter, MultiSelectConfig config, ImageItem imageItem,
                         OnImagePickCompleteListener listener) {
        listener.onImagePickComplete(new ArrayList<>(Collections.singletonList(imageItem)));
    }

    /** Loads the items of imageSet of the given types and hands them to provider. */
    public static void provideMediaItemsFromSet(Activity activity, ImageSet imageSet, Set<MimeType> mimeTypes,
                         MediaItemsDataSource.MediaItemProvider provider) {
        MediaItemsDataSource.loadItems(activity, imageSet, mimeTypes, provider);
    }

    public static void setPickListener(OnImagePickCompleteListener listener) {
        pickListener = listener;
    }

    /** The waiting listener, which stops waiting. */
    public static OnImagePickCompleteListener takePickListener() {
        OnImagePickCompleteListener listener = pickListener;
        pickListener = null;
        return listener;
    }
}
