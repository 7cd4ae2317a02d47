package com.mobile.waao.publish;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.picker.WaaoImagePickerActivity;
import com.mobile.waao.mvp.ui.activity.picker.WaaoMultiImagePreviewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The publish picker's camera cell, and a photo behind it (a class of its own: each class gets a fresh JVM). */
public class PickerCameraCellTest extends PublishTestCase {

    /** The camera cell goes to the app's recording entry (WaaoImagePickerActivity.startRecord, entrance 1). */
    @Test
    public void cameraCellStartsRecording() throws Exception {
        addPicture("square", 800, 800);
        HomeActivity home = signedInHome();
        clickPublish(home);
        WaaoImagePickerActivity picker = launched(WaaoImagePickerActivity.class);
        RecyclerView[] grid = new RecyclerView[1];
        waitFor("the camera cell", () -> (grid[0] = picker.findViewById(R.id.mRecyclerView)) != null
                && grid[0].findViewHolderForAdapterPosition(0) != null);
        click(grid[0].findViewHolderForAdapterPosition(0).itemView);
        assertTrue("the recorder stand-in was asked to record from the camera cell", ShadowLog.getLogsForTag("WaaoSvideoRecord")
                .stream().anyMatch(log -> log.msg.contains("entrance 1")));
    }

    /** Behind the camera cell, a tap on the first photo's body previews that photo (index 0), not the recorder. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void firstPhotoOpensItsPreview() throws Exception {
        addPicture("square", 800, 800);
        addPicture("wide", 1000, 800);
        HomeActivity home = signedInHome();
        WaaoImagePickerActivity picker = openPicker(home, 3);
        click(itemAt(picker.findViewById(R.id.mRecyclerView), 1));
        WaaoMultiImagePreviewActivity preview = launched(WaaoMultiImagePreviewActivity.class);
        androidx.viewpager.widget.ViewPager pager = preview.findViewById(R.id.viewpager);
        waitFor("the picture in the preview", () -> shownPicture(pager));
        save(preview, "picker_first_photo_preview");
        assertEquals("the preview opens at the first photo", 0, preview.getIntent().getIntExtra("currentIndex", -1));
        assertEquals(0, pager.getCurrentItem());
        assertFalse("the recorder was not asked for", ShadowLog.getLogsForTag("WaaoSvideoRecord").stream()
                .anyMatch(log -> log.msg.contains("entrance")));
    }
}
