package com.mobile.waao.publish;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.picker.WaaoImagePickerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertTrue;

/** The publish picker's camera cell (a class of its own: each class gets a fresh JVM, one signed-in start each). */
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
}
