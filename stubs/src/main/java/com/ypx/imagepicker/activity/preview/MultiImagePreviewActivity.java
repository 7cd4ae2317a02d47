// Stand-in for YImagePicker (not served here): the library's preview screen is replaced by the
// app's own; what remains is the contract through which a preview hands back the selection.
package com.ypx.imagepicker.activity.preview;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public final class MultiImagePreviewActivity {
    private MultiImagePreviewActivity() {
    }

    public interface PreviewResult {
        void onResult(ArrayList<ImageItem> selectedList, boolean isConfirm);
    }
}
