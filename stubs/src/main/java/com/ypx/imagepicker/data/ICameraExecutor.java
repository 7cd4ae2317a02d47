// Stand-in for YImagePicker (not served here): the camera that a presenter may take over
// (IPickerPresenter.interceptCameraClick); the app's presenter leaves it, so no member is called.
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
}
