package com.mobile.waao.publish;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.CropImagePreviewActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.picker.WaaoImagePickerActivity;
import com.ypx.imagepicker.views.base.PickerItemView;

import org.junit.Test;

public class PublishImagePostTest extends PublishTestCase {
    static void dump(android.view.View v, String ind) {
        String extra = v instanceof RecyclerView ? " items=" + (((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount()) : "";
        System.out.println("DBG " + ind + v.getClass().getSimpleName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + extra);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
    @Test
    public void pickTwoCropOneWriteAndPublish() throws Exception {
        addPicture("square", 800, 800);
        addPicture("tall", 400, 1000);
        HomeActivity home = signedInHome();
        clickPublish(home);
        WaaoImagePickerActivity picker = launched(WaaoImagePickerActivity.class);
        for (int i = 0; i < 20; i++) org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        for (androidx.fragment.app.Fragment f : picker.getSupportFragmentManager().getFragments()) {
            System.out.println("DBG " + f + " added=" + f.isAdded() + " view=" + f.getView());
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) System.out.println("DBG  child " + c + " " + c.isAdded());
        }
        try (android.database.Cursor c = app().getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "mime_type", "width", "height", "date_modified", "_display_name", "bucket_id", "bucket_display_name"}, null, null, "date_modified DESC")) {
            System.out.println("DBG rows " + c.getCount());
            while (c.moveToNext()) System.out.println("DBG row " + c.getString(1) + " " + c.getString(2) + " " + c.getInt(3));
        }
        dump(picker.getWindow().getDecorView(), "");
        android.view.View dv = picker.getWindow().getDecorView();
        System.out.println("DBG decor " + dv.getWidth() + "x" + dv.getHeight());
        waitFor("pictures", () -> {
            RecyclerView grid = picker.findViewById(R.id.mRecyclerView);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2;
        });
        RecyclerView grid = picker.findViewById(R.id.mRecyclerView);
        click(((PickerItemView) itemAt(grid, 0)).getCheckBoxView());
        click(((PickerItemView) itemAt(grid, 1)).getCheckBoxView());
        click(picker.findViewById(R.id.tvMakeImage));
        CropImagePreviewActivity preview = launched(CropImagePreviewActivity.class);
    }
}
