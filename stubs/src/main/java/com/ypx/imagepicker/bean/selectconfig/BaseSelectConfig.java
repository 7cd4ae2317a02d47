// Stand-in for YImagePicker (not served here): what a picker lists and how many may be picked.
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.MimeType;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class BaseSelectConfig implements Serializable {
    private int maxCount = 9;
    private int columnCount = 4;
    private Set<MimeType> mimeTypes = new HashSet<>(MimeType.ofAll());
    private boolean showCamera;
    private boolean showCameraInAllMedia;
    private boolean preview = true;
    private boolean canPreviewVideo = true;
    private boolean singlePickAutoComplete;
    private boolean videoSinglePickAndAutoComplete;
    private boolean singlePickImageOrVideoType;
    private boolean videoSinglePick;
    private long maxVideoDuration = Long.MAX_VALUE;
    private long minVideoDuration;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public Set<MimeType> getMimeTypes() {
        return mimeTypes;
    }

    public void setMimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = new HashSet<>(mimeTypes);
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isShowCameraInAllMedia() {
        return showCameraInAllMedia;
    }

    public void setShowCameraInAllMedia(boolean showCameraInAllMedia) {
        this.showCameraInAllMedia = showCameraInAllMedia;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public boolean isCanPreviewVideo() {
        return canPreviewVideo;
    }

    public void setCanPreviewVideo(boolean canPreviewVideo) {
        this.canPreviewVideo = canPreviewVideo;
    }

    public boolean isSinglePickAutoComplete() {
        return singlePickAutoComplete;
    }

    public void setSinglePickAutoComplete(boolean singlePickAutoComplete) {
        this.singlePickAutoComplete = singlePickAutoComplete;
    }

    public boolean isVideoSinglePickAndAutoComplete() {
        return videoSinglePickAndAutoComplete;
    }

    public void setVideoSinglePickAndAutoComplete(boolean videoSinglePickAndAutoComplete) {
        this.videoSinglePickAndAutoComplete = videoSinglePickAndAutoComplete;
    }

    public boolean isSinglePickImageOrVideoType() {
        return singlePickImageOrVideoType;
    }

    public void setSinglePickImageOrVideoType(boolean singlePickImageOrVideoType) {
        this.singlePickImageOrVideoType = singlePickImageOrVideoType;
    }

    public boolean isVideoSinglePick() {
        return videoSinglePick;
    }

    public void setVideoSinglePick(boolean videoSinglePick) {
        this.videoSinglePick = videoSinglePick;
    }

    public long getMaxVideoDuration() {
        return maxVideoDuration;
    }

    public void setMaxVideoDuration(long maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
    }

    public long getMinVideoDuration() {
        return minVideoDuration;
    }

    public void setMinVideoDuration(long minVideoDuration) {
        this.minVideoDuration = minVideoDuration;
    }
}
