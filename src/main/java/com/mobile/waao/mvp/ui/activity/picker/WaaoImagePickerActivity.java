/*
 * Hosts the multi-select media picker inside a FragmentActivity and routes the user's choice
 * onward. onCreate reads the select config and presenter from intent extras, registers with
 * PickerActivityManager and adds a WaaoMultiImagePickerFragment built from them; onDestroy
 * unregisters. Picked images reach onImagesSelected, which either returns them to the picker
 * caller (chat picker) or sends them to cropping or publishing depending on aspect ratio.
 * Recorder-related callbacks open the short-video recorder with one fixed parameter set differing
 * only in entrance code, and previews open a custom preview screen.
 */
package com.mobile.waao.mvp.ui.activity.picker;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.aliyun.svideo.recorder.activity.WaaoSvideoRecordActivity;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;
import com.aliyun.svideo.recorder.bean.RenderingMode;
import com.mobile.waao.R;
import com.mobile.waao.app.launcher.PublishFlowInterface;
import com.mobile.waao.mvp.ui.activity.CropImagePreviewActivity;
import com.mobile.waao.mvp.ui.activity.publish.PostPublishActivity;
import com.mobile.waao.mvp.ui.widget.aliyun.Recorder;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.activity.PickerActivityManager;
import com.ypx.imagepicker.activity.multi.WaaoMdeiaPickCallback;
import com.ypx.imagepicker.activity.multi.WaaoMultiImagePickerFragment;
import com.ypx.imagepicker.activity.preview.MultiImagePreviewActivity;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.selectconfig.MultiSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.helper.PickerErrorExecutor;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;

public class WaaoImagePickerActivity extends FragmentActivity implements PublishFlowInterface, WaaoMdeiaPickCallback {
    /**
     * Both values must be Serializable, since they are read back with getSerializableExtra.
     */
    public static final String SELECT_CONFIG_EXTRA = "MultiSelectConfig";
    public static final String PRESENTER_EXTRA = "IPickerPresenter";
    private MultiSelectConfig selectConfig;
    private IPickerPresenter presenter;
    private WaaoMultiImagePickerFragment pickerFragment;

    /**
     * Returns true when setup must stop. The presenter is checked first, so if both extras are
     * missing only the presenter-not-found error is reported.
     */
    private boolean checkIntentExtras() {
        selectConfig = (MultiSelectConfig) getIntent().getSerializableExtra(SELECT_CONFIG_EXTRA);
        presenter = (IPickerPresenter) getIntent().getSerializableExtra(PRESENTER_EXTRA);
        if (presenter == null) {
            PickerErrorExecutor.executeError(WaaoImagePickerActivity.this, PickerError.PRESENTER_NOT_FOUND.getCode());
            return true;
        }
        if (selectConfig == null) {
            PickerErrorExecutor.executeError(WaaoImagePickerActivity.this, PickerError.SELECT_CONFIG_NOT_FOUND.getCode());
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On failure the error has already been reported; returning here skips registration,
        // layout and fragment setup, leaving pickerFragment null.
        if (checkIntentExtras()) {
            return;
        }
        PickerActivityManager.addActivity(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.waao_picker_activity_fragment_wrapper);
        setupPicker();
    }

    private void setupPicker() {
        // The fragment uses the intent's presenter and config with the camera shown in the
        // all-media list. A failed pick reports the error and closes every activity tracked by
        // PickerActivityManager, and a completed pick returns the items through
        // closePickerWithCallback.
        pickerFragment = ImagePicker.withMulti(presenter)
                .setSelectConfig(selectConfig)
                .setShowCameraInAllMedia(true)
                .pickWithFragment(new OnImagePickCompleteListener2() {
                    @Override
                    public void onPickFailed(PickerError error) {
                        PickerErrorExecutor.executeError(WaaoImagePickerActivity.this, error.getCode());
                        PickerActivityManager.finishAll();
                    }

                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        ImagePicker.closePickerWithCallback(items);
                    }
                });
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved, accepting that the transaction may be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, pickerFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // The null check covers the early return in onCreate. Back is consumed only when the
        // fragment's onBackPressed() returns true.
        if (pickerFragment != null && pickerFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Callbacks onCancel, onPickStart and onFinish differ only in the entrance code passed to startRecord: 2, 3 and 1
     * respectively.
     */
    @Override
    public void onCancel() {
        startRecord(2);
    }

    @Override
    public void onPickStart() {
        startRecord(3);
    }

    @Override
    public void onFinish() {
        startRecord(1);
    }

    private void startRecord(int entrance) {
        // Every entry uses the same parameters: max duration 15000 and min duration 3000 passed to
        // the builder, gop 5, Race rendering, and quality and codec taken from Recorder.
        AlivcRecordInputParam recordParam = new AlivcRecordInputParam.Builder()
                .setResolutionMode(3)
                .setRatioMode(2)
                .setMaxDuration(15000)
                .setMinDuration(3000)
                .setVideoQuality(Recorder.VIDEO_QUALITY)
                .setGop(5)
                .setVideoCodec(Recorder.VIDEO_CODEC)
                .setVideoRenderingMode(RenderingMode.Race)
                .build();
        WaaoSvideoRecordActivity.startRecord(this, recordParam, entrance);
        // Passing 0 for both animations suppresses the transition when the recorder opens.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        // Mirrors addActivity in onCreate, so a later finishAll no longer reaches this instance.
        PickerActivityManager.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onImagesSelected(ArrayList<ImageItem> items) {
        // Chat picker results skip cropping and publishing and go straight back to the caller.
        if (selectConfig.isChatPicker()) {
            ImagePicker.closePickerWithCallback(items);
        } else {
            // Images outside the 3:4 to 4:3 ratio range have to be cropped first
            boolean needCrop = false;
            // One item out of range is enough: a ratio of 0.5625 fails the check against 0.75,
            // sets needCrop and breaks, so the whole list goes to cropping; a ratio of 1.0 for
            // every item keeps needCrop false and leads to publishing.
            for (ImageItem item : items) {
                float ratio = item.getWidthHeightRatio();
                if (ratio < 0.75f || ratio > 1.3333334f) {
                    needCrop = true;
                    break;
                }
            }
            if (needCrop) {
                // The whole list is passed along, not only the items that failed the ratio check.
                CropImagePreviewActivity.start(this, 2, items, 0, -1, "");
            } else {
                PostPublishActivity.launch(this, items);
            }
        }
    }

    @Override
    public void onPreviewResult(Activity act, ImageSet imageSet, ArrayList<ImageItem> items, MultiSelectConfig _selectConfig, IPickerPresenter _presenter, int position, MultiImagePreviewActivity.PreviewResult result, boolean forceNewActivity) {
        //自定义预览二级页面
        WaaoMultiImagePreviewActivity.launch(WaaoImagePickerActivity.this, imageSet,
                items, _selectConfig, _presenter, position, (pros, isDone) -> {
                    result.onResult(pros, isDone);
                    // Only the chat picker, when the preview closes without "done", hands the
                    // selection on to onImagesSelected(pros).
                    if (!isDone && _selectConfig.isChatPicker()) {
                        onImagesSelected(pros);
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing transition is suppressed too, matching
        // startRecord.
        overridePendingTransition(0, 0);
    }

    @Override
    public String getDescription() {
        return "发布选择资源";
    }
}
