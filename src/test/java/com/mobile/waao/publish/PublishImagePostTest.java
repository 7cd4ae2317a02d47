/*
 * Walks an image post from start to end. Two device pictures are picked in the publish picker and
 * previewed, and one is cropped to 1:1. The publish screen then gets a title, a description, a
 * searched topic, a product link and an @mention before it publishes. Each screen is reached by
 * tapping and claimed with launched(), and results go back with returnResult from the child screen
 * to the one that opened it. Finally the test polls the signed-in account's timeline until the
 * description appears, then checks that the topic and link were stored with it.
 */
package com.mobile.waao.publish;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.waao.R;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.ui.activity.CropImageActivity;
import com.mobile.waao.mvp.ui.activity.CropImagePreviewActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.picker.WaaoImagePickerActivity;
import com.mobile.waao.mvp.ui.activity.picker.WaaoMultiImagePreviewActivity;
import com.mobile.waao.mvp.ui.activity.publish.PostPublishActivity;
import com.mobile.waao.mvp.ui.activity.search.RecommendUserSearchActivity;
import com.mobile.waao.mvp.ui.activity.topic.TopicSelectActivity;
import com.ypx.imagepicker.views.base.PickerItemView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Native graphics decode real pixels, which shownPicture needs to read the blue channel that
 * addPicture paints.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PublishImagePostTest extends PublishTestCase {

    @Test
    public void pickTwoCropOneWriteAndPublish() throws Exception {
        addPicture("square", 800, 800);
        addPicture("tall", 400, 1000);
        HomeActivity home = signedInHome();
        // the all-media grid: the camera cell, then the two pictures
        WaaoImagePickerActivity picker = openPicker(home, 3);
        RecyclerView grid = picker.findViewById(R.id.mRecyclerView);
        // Positions 1 and 2 are the two pictures after the camera cell at 0, and ticking their
        // check boxes picks them without opening a preview.
        click(((PickerItemView) itemAt(grid, 1)).getCheckBoxView());
        click(((PickerItemView) itemAt(grid, 2)).getCheckBoxView());
        save(picker, "picker");

        // a tap on a picked one opens the picks full size; the next step goes on from there
        click(itemAt(picker.findViewById(R.id.mPreviewRecyclerView), 0));
        // This screen is opened by the tap on the first entry of the strip of picks, not by the
        // grid.
        WaaoMultiImagePreviewActivity full = launched(WaaoMultiImagePreviewActivity.class);
        waitFor("the picture in the preview", () -> shownPicture(full.findViewById(R.id.viewpager)));
        save(full, "picker_preview");
        click(full.findViewById(R.id.tvMakeImage));

        // the tall picture is out of 3:4..4:3, so the pictures go to the crop preview first
        CropImagePreviewActivity preview = launched(CropImagePreviewActivity.class);
        // Waits for decoded pixels and not just the screen, because the picture loads after the
        // activity starts.
        waitFor("the picture in the crop preview", () -> shownPicture(preview.findViewById(R.id.photoViewPager)));
        save(preview, "crop_preview");
        click(preview.findViewById(R.id.tvCropBtn));
        CropImageActivity crop = launched(CropImageActivity.class);
        // The crop editor loads its image after it starts, and the drawable stays null until then.
        waitFor("picture in the crop editor", () -> ((com.mobile.hebo.crop.CustomCropView) crop.findViewById(R.id.customCropView))
                .getCropImageView().getDrawable() != null);
        save(crop, "crop_editor");
        // Choosing 1:1 before confirming means the tall 400x1000 picture comes back square.
        click(crop.findViewById(R.id.cropRatio11Icon));
        click(crop.findViewById(R.id.cropConfirmImage));
        // The crop finishes later, so the editor's result code is polled until it is RESULT_OK
        // before the result is handed back to the preview.
        waitFor("the cropped picture", () -> org.robolectric.Shadows.shadowOf(crop).getResultCode() == android.app.Activity.RESULT_OK);
        returnResult(crop, preview);
        click(preview.findViewById(R.id.tvFinishEdit));

        PostPublishActivity publish = launched(PostPublishActivity.class);
        waitFor("the pictures to publish", () -> shownPicture(publish.findViewById(R.id.imageItemRecyclerview)));
        save(publish, "publish");
        ((EditText) publish.findViewById(R.id.publishTitle)).setText("Sunday");
        EditText description = publish.findViewById(R.id.publishDescription);
        description.setText("Two pictures with ");
        // With the caret at the end, the mention added later lands after "Two pictures with ",
        // which gives the asserted "Two pictures with @Mia".
        description.setSelection(description.length());

        // a topic found by search
        click(scrolledTo(publish.findViewById(R.id.llAddTopic)));
        TopicSelectActivity topics = launched(TopicSelectActivity.class);
        RecyclerView topicList = topics.findViewById(R.id.hbRecyclerView);
        // More than one topic means the full list has loaded, so a count of one after the search
        // comes from the search filter.
        waitFor("the topics", () -> topicList.getAdapter().getItemCount() > 1);
        ((EditText) topics.findViewById(R.id.edtSearch)).setText("开箱");
        waitFor("the topic found", () -> topicList.getAdapter().getItemCount() == 1);
        // clickItemWithText first waits out the click debounce and pending app requests, so the
        // filtered list is settled before the tap.
        clickItemWithText(topicList, "开箱");
        returnResult(topics, publish);

        // a product link the server checks
        addProductLink(publish);

        // one of the accounts followed
        click(scrolledTo(publish.findViewById(R.id.imgAtSomebody)));
        RecommendUserSearchActivity users = launched(RecommendUserSearchActivity.class);
        // The mention list is searched by text because the row for Mia may not be laid out yet.
        clickItemWithText(users.findViewById(R.id.common_recyclerview), "Mia");
        returnResult(users, publish);
        assertEquals("Two pictures with @Mia", description.getText().toString());
        save(publish, "publish_filled");

        click(publish.findViewById(R.id.publishBtn));
        // The timeline is fetched by the signed-in account's id, which is where the new post
        // should show.
        int me = LoginAccount.getInstance().getAccount().getAccountID();
        waitFor("the post on the server", () -> {
            try {
                // IOException cannot leave the lambda, so it is rethrown as AssertionError and
                // fails the test instead of being polled again.
                return get("/v1/post/timeline/" + me).contains("Two pictures with @Mia");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // Fetched again after the poll so the topic and product link are checked in the same
        // answer as the published post.
        String post = get("/v1/post/timeline/" + me);
        assertTrue(post, post.contains("开箱") && post.contains("shop.example.com/item/42"));
    }
}
