package com.mobile.waao.publish;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.ui.activity.CropImageActivity;
import com.mobile.waao.mvp.ui.activity.CropImagePreviewActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.picker.WaaoImagePickerActivity;
import com.mobile.waao.mvp.ui.activity.publish.PostPublishActivity;
import com.ypx.imagepicker.views.base.PickerItemView;

import org.junit.Test;

public class PublishImagePostTest extends PublishTestCase {

    @Test
    public void pickTwoCropOneWriteAndPublish() throws Exception {
        addPicture("square", 800, 800);
        addPicture("tall", 400, 1000);
        HomeActivity home = signedInHome();
        clickPublish(home);
        WaaoImagePickerActivity picker = launched(WaaoImagePickerActivity.class);
        // the all-media grid: the camera cell, then the two pictures
        waitFor("pictures", () -> {
            RecyclerView grid = picker.findViewById(R.id.mRecyclerView);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3;
        });
        RecyclerView grid = picker.findViewById(R.id.mRecyclerView);
        click(((PickerItemView) itemAt(grid, 1)).getCheckBoxView());
        click(((PickerItemView) itemAt(grid, 2)).getCheckBoxView());
        click(picker.findViewById(R.id.tvMakeImage));

        // the tall picture is out of 3:4..4:3, so the pictures go to the crop preview first
        CropImagePreviewActivity preview = launched(CropImagePreviewActivity.class);
        click(preview.findViewById(R.id.tvCropBtn));
        CropImageActivity crop = launched(CropImageActivity.class);
        click(crop.findViewById(R.id.cropRatio11Icon));
        click(crop.findViewById(R.id.cropConfirmImage));
        returnResult(crop, preview);
        click(preview.findViewById(R.id.tvFinishEdit));

        PostPublishActivity publish = launched(PostPublishActivity.class);
        ((EditText) publish.findViewById(R.id.publishTitle)).setText("Sunday");
        ((EditText) publish.findViewById(R.id.publishDescription)).setText("Two pictures");
        click(publish.findViewById(R.id.publishBtn));
        int me = LoginAccount.getInstance().getAccount().getAccountID();
        waitFor("the post on the server", () -> {
            try {
                return get("/v1/post/timeline/" + me).contains("Two pictures");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }
}
