package com.mobile.waao.publish;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.mobile.waao.R;
import com.mobile.waao.app.eventbus.PublishProgressInBackgroundEvent;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.model.api.service.CommonService;
import com.mobile.waao.mvp.model.entity.VideoPlayInfo;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.picker.WaaoImagePickerActivity;
import com.mobile.waao.mvp.ui.activity.publish.AlivcLittlePreviewActivity;
import com.mobile.waao.mvp.ui.activity.publish.WaaoPublishActivity;
import com.mobile.waao.mvp.ui.activity.svideo.ChooseCoverActivity;
import com.ypx.imagepicker.views.base.PickerItemView;

import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PublishVideoPostTest extends PublishTestCase {

    @Test
    public void pickVideoChooseCoverPreviewAndPublish() throws Exception {
        addVideo("clip", 5000);
        HomeActivity home = signedInHome();
        WaaoPublishActivity publish = publishPageForClip(home);
        save(publish, "publish_video");
        click(publish.findViewById(R.id.ll_choose_cover));
        ChooseCoverActivity cover = launched(ChooseCoverActivity.class);
        save(cover, "choose_cover");
        click(cover.findViewById(R.id.btn_save_cover));
        waitFor("the cover", cover::isFinishing);
        returnResult(cover, publish);
        addProductLink(publish);

        click(scrolledTo(publish.findViewById(R.id.iv_cover)));
        launched(AlivcLittlePreviewActivity.class).finish();

        ((EditText) publish.findViewById(R.id.publishDescription)).setText("My clip");
        // what the home screen is told of the publish's progress
        List<Integer> progressTold = new ArrayList<>();
        Object progressWatch = new Object() {
            @Subscriber
            public void onProgress(PublishProgressInBackgroundEvent event) {
                progressTold.add(event.getProgress());
            }
        };
        EventBus.getDefault().register(progressWatch);
        click(publish.findViewById(R.id.publishBtn));
        int me = LoginAccount.getInstance().getAccount().getAccountID();
        waitFor("the video post on the server", () -> {
            try {
                String posts = get("/v1/post/timeline/" + me);
                return posts.contains("\"description\":\"My clip\"") && posts.contains("\"video\":");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // with the product link added on the publish screen
        assertTrue(get("/v1/post/timeline/" + me).contains("shop.example.com/item/42"));
        // The server tells of the video what was uploaded: the picked file's bytes and the size of the uploaded cover.
        // Of the clip's length and frame rate the upload says nothing, and the server leaves them out.
        VideoPlayInfo video = ArmsUtils.obtainAppComponentFromContext(app()).repositoryManager().obtainRetrofitService(CommonService.class)
                .getUserTimeline(me, null, 10).blockingFirst().getData().rcLists.get(0).pddVideo;
        assertEquals("4096", video.vpiSize);
        assertNull(video.vpiDuration);
        assertNull(video.vpiFPS);
        byte[] coverFile = new URL(video.vpiCoverUrl).openStream().readAllBytes();
        BitmapFactory.Options coverSize = new BitmapFactory.Options();
        coverSize.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(coverFile, 0, coverFile.length, coverSize);
        assertEquals(coverSize.outWidth, video.getCoverWidth());
        assertEquals(coverSize.outHeight, video.getCoverHeight());
        // the home screen showed the upload's progress until it was published
        View progress = home.findViewById(R.id.hbPublishView);
        waitFor("the progress to end", () -> progress.getVisibility() == View.GONE
                && "100%".equals(((TextView) progress.findViewById(R.id.tvProgress)).getText().toString()));
        EventBus.getDefault().unregister(progressWatch);
        // one scale for composing and uploading: it never goes past 100
        assertTrue(progressTold.toString(), progressTold.stream().allMatch(p -> p <= 100));
    }

    @Test
    public void backLeavesNewVideoPost() throws Exception {
        addVideo("clip", 5000);
        // a new post has nothing to lose: the toolbar's back leaves the page
        WaaoPublishActivity publish = publishPageForClip(signedInHome());
        click(publish.findViewById(R.id.hb_toolbar_left));
        waitFor("the publish page to close", publish::isFinishing);
    }

    /** Opens the publish page from the home screen's publish entry, with the picked video. */
    private WaaoPublishActivity publishPageForClip(HomeActivity home) {
        WaaoImagePickerActivity picker = openPicker(home, 2);
        click(((PickerItemView) itemAt(picker.findViewById(R.id.mRecyclerView), 1)).getCheckBoxView());
        click(picker.findViewById(R.id.tvMakeImage));
        return launched(WaaoPublishActivity.class);
    }
}
