// Stand-in for YImagePicker (not served here): sets up a multi-pick and starts it. setSelectConfig
// replaces the MultiSelectConfig; each other setter sets the config value of the same name, and
// filterMimeTypes leaves types out of those listed. pick(activity, listener) opens the stand-in
// picker screen (MultiImagePickerActivity), pick(activity, listener, enterAnim, exitAnim) the app's
// own picker screen (the one the app's fork of the library opens); pickWithFragment(listener) makes
// the app's own picker fragment for a screen of the app to hold.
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

    public MultiPickerBuilder setSelectConfig(MultiSelectConfig config) {
        this.config = config;
        return this;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        config.setMaxCount(maxCount);
        return this;
    }

    public MultiPickerBuilder setSelectMode(int selectMode) {
        config.setSelectMode(selectMode);
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        config.setColumnCount(columnCount);
        return this;
    }

    public MultiPickerBuilder setMaxVideoDuration(long maxVideoDuration) {
        config.setMaxVideoDuration(maxVideoDuration);
        return this;
    }

    public MultiPickerBuilder setMinVideoDuration(long minVideoDuration) {
        config.setMinVideoDuration(minVideoDuration);
        return this;
    }

    public MultiPickerBuilder setMimeTypes(Set<MimeType> mimeTypes) {
        config.setMimeTypes(mimeTypes);
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... filtered) {
        Set<MimeType> types = new HashSet<>(config.getMimeTypes());
        for (MimeType type : filtered) {
            types.remove(type);
        }
        config.setMimeTypes(types);
        return this;
    }

    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> lastImageList) {
        config.setLastImageList(lastImageList);
        return this;
    }

    public MultiPickerBuilder setShieldImageList(ArrayList<ImageItem> shieldImageList) {
        config.setShieldImageList(shieldImageList);
        return this;
    }

    public MultiPickerBuilder setSinglePickAutoComplete(boolean singlePickAutoComplete) {
        config.setSinglePickAutoComplete(singlePickAutoComplete);
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
        config.setDefaultOriginal(defaultOriginal);
        return this;
    }

    public MultiPickerBuilder setShowCamera(boolean showCamera) {
        config.setShowCamera(showCamera);
        return this;
    }

    public MultiPickerBuilder setShowCameraInAllMedia(boolean showCameraInAllMedia) {
        config.setShowCameraInAllMedia(showCameraInAllMedia);
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean singlePickImageOrVideoType) {
        config.setSinglePickImageOrVideoType(singlePickImageOrVideoType);
        return this;
    }

    public MultiPickerBuilder setCanPreviewVideo(boolean canPreviewVideo) {
        config.setCanPreviewVideo(canPreviewVideo);
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        config.setPreview(preview);
        return this;
    }

    public MultiPickerBuilder setVideoSinglePickAndAutoComplete(boolean videoSinglePickAndAutoComplete) {
        config.setVideoSinglePickAndAutoComplete(videoSinglePickAndAutoComplete);
        return this;
    }

    public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        config.setVideoSinglePick(videoSinglePick);
        return this;
    }

    public MultiPickerBuilder setShowOriginal(boolean showOriginal) {
        config.setShowOriginal(showOriginal);
        return this;
    }

    public MultiPickerBuilder setChatPicker(boolean chatPicker) {
        config.setChatPicker(chatPicker);
        return this;
    }

    public MultiPickerBuilder setMultiFragment(boolean multiFragment) {
        config.setMultiFragment(multiFragment);
        return this;
    }

    /** Opens the picker; the picked items go to listener. */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        start(activity, listener, MultiImagePickerActivity.class.getName());
    }

    /** Opens the app's picker screen with the given window animations. */
    public void pick(Activity activity, OnImagePickCompleteListener listener, int enterAnim, int exitAnim) {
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
        ImagePicker.isOriginalImage = config.isDefaultOriginal();
        intent.putExtra(SELECT_CONFIG, config);
        intent.putExtra(PRESENTER, presenter);
        activity.startActivity(intent);
        return true;
    }

    /** The app's picker fragment set up with this pick; its items go to listener. */
    @SuppressWarnings("unchecked")
    public <T extends PBaseLoaderFragment> T pickWithFragment(OnImagePickCompleteListener listener) {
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
