// Stand-in for YImagePicker (not served here): sets up a multi-pick and starts it. Members carry
// the names the app's calls use: ints a = max count, b = select mode (MultiSelectConfig.MODE_*),
// c = grid columns; longs a/b = longest/shortest video (ms); b(Set) = types listed, b(MimeType...)
// = types left out; lists b = earlier selection, a = items that may not be picked; flags
// a = single pick completes at once, b = originals by default, c = camera cell, e = camera cell
// in the all-media folder only, f = pictures or videos, not both, g = videos can be previewed,
// h = preview, i = a tapped video completes at once, j = one video only, k = offer originals,
// n = chat picker, o = tabs for all/videos/pictures. a(activity, listener) opens the stand-in
// picker screen (MultiImagePickerActivity), a(activity, listener, enterAnim, exitAnim) the app's
// own picker screen (the one the app's fork of the library opens); b(listener) makes the app's own
// picker fragment for a screen of the app to hold.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.activity.PBaseLoaderFragment;
import com.ypx.imagepicker.activity.multi.MultiImagePickerActivity;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.MultiSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class MultiPickerBuilder {
    /** The app's picker fragment, in this library's package. */
    private static final String PICKER_FRAGMENT = "com.ypx.imagepicker.activity.multi.WaaoMultiImagePickerFragment";
    /** The app's picker screen, which holds that fragment. */
    private static final String PICKER_ACTIVITY = "com.mobile.waao.mvp.ui.activity.picker.WaaoImagePickerActivity";
    public static final String SELECT_CONFIG = "MultiSelectConfig";
    public static final String PRESENTER = "IPickerPresenter";

    private final IPickerPresenter presenter;
    private MultiSelectConfig config = new MultiSelectConfig();

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder a(MultiSelectConfig config) {
        this.config = config;
        return this;
    }

    public MultiPickerBuilder a(int maxCount) {
        config.setMaxCount(maxCount);
        return this;
    }

    public MultiPickerBuilder b(int selectMode) {
        config.setSelectMode(selectMode);
        return this;
    }

    public MultiPickerBuilder c(int columnCount) {
        config.setColumnCount(columnCount);
        return this;
    }

    public MultiPickerBuilder a(long maxVideoDuration) {
        config.setMaxVideoDuration(maxVideoDuration);
        return this;
    }

    public MultiPickerBuilder b(long minVideoDuration) {
        config.setMinVideoDuration(minVideoDuration);
        return this;
    }

    public MultiPickerBuilder b(Set<MimeType> mimeTypes) {
        config.setMimeTypes(mimeTypes);
        return this;
    }

    public MultiPickerBuilder b(MimeType... filtered) {
        Set<MimeType> types = new HashSet<>(config.getMimeTypes());
        for (MimeType type : filtered) {
            types.remove(type);
        }
        config.setMimeTypes(types);
        return this;
    }

    public MultiPickerBuilder b(ArrayList<ImageItem> lastImageList) {
        config.setLastImageList(lastImageList);
        return this;
    }

    public MultiPickerBuilder a(ArrayList<ImageItem> shieldImageList) {
        config.setShieldImageList(shieldImageList);
        return this;
    }

    public MultiPickerBuilder a(boolean singlePickAutoComplete) {
        config.setSinglePickAutoComplete(singlePickAutoComplete);
        return this;
    }

    public MultiPickerBuilder b(boolean defaultOriginal) {
        config.setDefaultOriginal(defaultOriginal);
        return this;
    }

    public MultiPickerBuilder c(boolean showCamera) {
        config.setShowCamera(showCamera);
        return this;
    }

    public MultiPickerBuilder e(boolean showCameraInAllMedia) {
        config.setShowCameraInAllMedia(showCameraInAllMedia);
        return this;
    }

    public MultiPickerBuilder f(boolean singlePickImageOrVideoType) {
        config.setSinglePickImageOrVideoType(singlePickImageOrVideoType);
        return this;
    }

    public MultiPickerBuilder g(boolean canPreviewVideo) {
        config.setCanPreviewVideo(canPreviewVideo);
        return this;
    }

    public MultiPickerBuilder h(boolean preview) {
        config.setPreview(preview);
        return this;
    }

    public MultiPickerBuilder i(boolean videoSinglePickAndAutoComplete) {
        config.setVideoSinglePickAndAutoComplete(videoSinglePickAndAutoComplete);
        return this;
    }

    public MultiPickerBuilder j(boolean videoSinglePick) {
        config.setVideoSinglePick(videoSinglePick);
        return this;
    }

    public MultiPickerBuilder k(boolean showOriginal) {
        config.setShowOriginal(showOriginal);
        return this;
    }

    public MultiPickerBuilder n(boolean chatPicker) {
        config.setChatPicker(chatPicker);
        return this;
    }

    public MultiPickerBuilder o(boolean multiFragment) {
        config.setMultiFragment(multiFragment);
        return this;
    }

    /** Opens the picker; the picked items go to listener. */
    public void a(Activity activity, OnImagePickCompleteListener listener) {
        start(activity, listener, MultiImagePickerActivity.class.getName());
    }

    /** Opens the app's picker screen with the given window animations. */
    public void a(Activity activity, OnImagePickCompleteListener listener, int enterAnim, int exitAnim) {
        if (start(activity, listener, PICKER_ACTIVITY)) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    private boolean start(Activity activity, OnImagePickCompleteListener listener, String screen) {
        if (activity == null || presenter == null) {
            return false;
        }
        Intent intent = new Intent().setClassName(activity, screen);
        ImagePicker.setPickListener(listener);
        ImagePicker.f = config.isDefaultOriginal();
        intent.putExtra(SELECT_CONFIG, config);
        intent.putExtra(PRESENTER, presenter);
        activity.startActivity(intent);
        return true;
    }

    /** The app's picker fragment set up with this pick; its items go to listener. */
    @SuppressWarnings("unchecked")
    public <T extends PBaseLoaderFragment> T b(OnImagePickCompleteListener listener) {
        PBaseLoaderFragment fragment;
        try {
            fragment = (PBaseLoaderFragment) Class.forName(PICKER_FRAGMENT).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no picker fragment " + PICKER_FRAGMENT, e);
        }
        Bundle arguments = new Bundle();
        arguments.putSerializable(SELECT_CONFIG, config);
        arguments.putSerializable(PRESENTER, presenter);
        fragment.setArguments(arguments);
        fragment.setPickCompleteListener(listener);
        return (T) fragment;
    }
}
