// Stand-in for YImagePicker (not served here): takes a photo for the picker; a presenter may take
// over the camera cell (IPickerPresenter.interceptCameraClick) and call these itself.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

public interface ICameraExecutor {
    void takePhoto();

    void onTakePhotoResult(ImageItem imageItem);
}
