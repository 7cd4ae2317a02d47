// Stand-in for YImagePicker (not served here): why a pick ended without a result.
package com.ypx.imagepicker.bean;

public enum PickerError {
    CANCEL(-26883),
    PRESENTER_NOT_FOUND(-26882),
    SELECT_CONFIG_NOT_FOUND(-26881),
    OTHER(-26877);

    private final int code;

    PickerError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static PickerError of(int code) {
        for (PickerError error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return OTHER;
    }
}
