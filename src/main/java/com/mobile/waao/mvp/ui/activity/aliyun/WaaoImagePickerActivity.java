/*
 * Hosts an image-picker fragment in its own activity, driven by a MultiSelectConfig and an
 * IPickerPresenter passed as serializable intent extras. onCreate reads both extras first and
 * stops before building any UI if either one is missing. Otherwise initPicker places the fragment
 * in fragment_container and routes its outcomes: a cancel posts an EventMessage, and a picked list
 * opens CropImagePreviewActivity.
 */
package com.mobile.waao.mvp.ui.activity.aliyun;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.mobile.waao.R;
import com.mobile.waao.app.event.EventMessage;
import com.mobile.waao.mvp.ui.activity.CropImagePreviewActivity;
import com.ypx.imagepicker.activity.multi.b;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.selectconfig.MultiSelectConfig;
import com.ypx.imagepicker.c.d;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class WaaoImagePickerActivity extends FragmentActivity {
    private b pickerFragment;
    private MultiSelectConfig config ;
    private IPickerPresenter presenter ;

    /**
     * parse intent data
     */
    private boolean parseIntent() {
        Intent intent = getIntent();
        config = (MultiSelectConfig) intent.getSerializableExtra("MultiSelectConfig");
        presenter = (IPickerPresenter) intent.getSerializableExtra("IPickerPresenter");
        PickerError err = null;
        if(presenter == null){
            err = PickerError.PRESENTER_NOT_FOUND;
        }else if(config == null){
            err = PickerError.SELECT_CONFIG_NOT_FOUND;
        }else {
            return false;
        }
        d.a(this,err.getCode());
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a failed parse, no content view is set and pickerFragment stays null.
        if(parseIntent()) return;
        com.ypx.imagepicker.activity.b.a(this);
        setContentView(R.layout.waao_picker_activity_fragment_wrapper);
        initPicker();
    }

    private void initPicker() {
        pickerFragment = com.ypx.imagepicker.a_2.b(presenter)
                .a(config)
                .b(new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> imageItems) {
                        com.ypx.imagepicker.a_2.a(imageItems);
                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                        d.a(WaaoImagePickerActivity.this, error.getCode());
                        com.ypx.imagepicker.activity.b.b();
                    }
                });
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, pickerFragment)
                .commit();

        // The callback with no arguments leads to onCancel, and the one with a list leads to the
        // crop preview.
        pickerFragment.a(new b.a_2() {
            @Override
            public void a() {
                onCancel();
            }

            @Override
            public void a(ArrayList<ImageItem> imageItems) {
                openCropPreview(imageItems);
            }
        });

    }

    public void onCancel() {
        // Posted on the default EventBus with code 3 and empty text.
        EventBus.getDefault().post(new EventMessage(3, ""));
    }

    public void openCropPreview(ArrayList<ImageItem> imageItems) {
        CropImagePreviewActivity.start(this,imageItems);
    }

    @Override
    public void onBackPressed() {
        //Picker Fragment优先拦截返回键
        if (pickerFragment != null && pickerFragment.f())
            return;
        super.onBackPressed();
    }
}
