/*
 * Drives the publish flow's draft and leave menus through real screens. A signed-in home opens the
 * picker, one picture leads to the publish screen, and back presses open dialogs that the tests
 * read through Robolectric's latest-dialog record. The first test keeps a draft, sees it offered
 * on the next publish tap, restores its text, then declines it and polls the draft store until it
 * is empty. The second checks that going back to edit the pictures keeps an added product link.
 * Dialog lookups take the newest dialog, so the steps must run in the order shown.
 */
package com.mobile.waao.publish;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.R;
import com.mobile.waao.app.database.PublishPostDraftDao;
import com.mobile.waao.mvp.ui.activity.CropImagePreviewActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.picker.WaaoImagePickerActivity;
import com.mobile.waao.mvp.ui.activity.publish.PostPublishActivity;
import com.mobile.waao.mvp.ui.widget.dialog.PostDraftDialog;
import com.ypx.imagepicker.views.base.PickerItemView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;

/**
 * Native graphics give the picked picture real decoded pixels for the screens these tests save.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PublishDraftTest extends PublishTestCase {

    @Test
    public void saveDraftLeaveComeBackAndDelete() throws Exception {
        addPicture("square", 800, 800);
        HomeActivity home = signedInHome();
        PostPublishActivity publish = publishWithThePicture(home);
        ((EditText) publish.findViewById(R.id.publishDescription)).setText("Draft text");

        // leaving offers to go back to editing or to keep a draft: keep it
        publish.onBackPressed();
        save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "draft_leave_menu");
        // In the leave menu the option tagged 1 keeps a draft, while tag 0, used in the other
        // test, goes back to editing.
        click(latestDialogView(R.id.llSelectionContainer).findViewWithTag(1));

        // coming back through the home bar offers the draft: take it
        clickPublish(home);
        PostDraftDialog offer = draftOffer();
        save(offer.getWindow().getDecorView(), "draft_offer");
        click(offer.findViewById(R.id.dialog_ok));
        PostPublishActivity restored = launched(PostPublishActivity.class);
        // The text is read on the screen the draft offer launched, so it matches only if the draft
        // kept it.
        assertEquals("Draft text", ((EditText) restored.findViewById(R.id.publishDescription)).getText().toString());

        // the next time, decline it: the draft is deleted and the picker opens
        clickPublish(home);
        // Declining goes on to the picker, which is claimed before the draft store is read.
        click(draftOffer().findViewById(R.id.dialog_cancel));
        launched(WaaoImagePickerActivity.class);
        // Starts at -1 so the poll cannot pass before a query callback has stored a real count.
        AtomicInteger drafts = new AtomicInteger(-1);
        waitFor("no drafts left", () -> {
            // The query answers through a callback, so each poll reads the count from the last
            // finished query and starts another one.
            PublishPostDraftDao.query(list -> drafts.set(list.size()));
            return drafts.get() == 0;
        });
    }

    @Test
    public void goingBackToEditKeepsTheProductLink() throws Exception {
        addPicture("square", 800, 800);
        HomeActivity home = signedInHome();
        PostPublishActivity publish = publishWithThePicture(home);
        addProductLink(publish);
        assertEquals(1, ((ViewGroup) publish.findViewById(R.id.flexLayoutProductLink)).getChildCount());

        // leaving, go back to editing the pictures, then on to the publish screen again: the link is still there
        publish.onBackPressed();
        // Tag 0 goes back to the pictures' crop preview instead of keeping a draft.
        click(latestDialogView(R.id.llSelectionContainer).findViewWithTag(0));
        CropImagePreviewActivity preview = launched(CropImagePreviewActivity.class);
        click(preview.findViewById(R.id.tvFinishEdit));
        PostPublishActivity back = launched(PostPublishActivity.class);
        // This is a second publish screen reached from the crop preview, so a count of one shows
        // the link lasted through the round trip.
        assertEquals(1, ((ViewGroup) back.findViewById(R.id.flexLayoutProductLink)).getChildCount());
    }

    /** Picks the device's one picture in the publish picker and goes on to the publish screen. */
    private static PostPublishActivity publishWithThePicture(HomeActivity home) {
        // Two cells: the camera cell at position 0 and the one picture at 1.
        WaaoImagePickerActivity picker = openPicker(home, 2);
        // Ticking the check box picks the picture, while a tap on the item body would open its
        // preview instead.
        click(((PickerItemView) itemAt(picker.findViewById(R.id.mRecyclerView), 1)).getCheckBoxView());
        click(picker.findViewById(R.id.tvMakeImage));
        return launched(PostPublishActivity.class);
    }

    private static PostDraftDialog draftOffer() {
        Dialog[] shown = new Dialog[1];
        // Passes only once the newest dialog is a showing PostDraftDialog, so the leave menu
        // opened earlier does not count; the array carries the dialog out of the lambda.
        waitFor("the draft offer", () -> (shown[0] = ShadowDialog.getLatestDialog()) instanceof PostDraftDialog && shown[0].isShowing());
        return (PostDraftDialog) shown[0];
    }

    /**
     * Searches whichever dialog was recorded last, so call it straight after the action that opens
     * the dialog.
     */
    private static View latestDialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }
}
