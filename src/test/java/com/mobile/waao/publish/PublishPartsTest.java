/*
 * Checks three publishing helpers on their own. The picker refuses to go on with nothing picked.
 * The topic screen returns the chosen topic in its result intent. The add-link screen, given
 * clipboard text that is not a link, shows the server's refusal and sets no result. The last two
 * open their screens by ARouter path from the application context, with no home screen behind
 * them.
 */
package com.mobile.waao.publish;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.picker.WaaoImagePickerActivity;
import com.mobile.waao.mvp.ui.activity.publish.ProductLinkActivity;
import com.mobile.waao.mvp.ui.activity.topic.TopicSelectActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The publish screen's helpers, opened by their routes as the publish screen opens them. */
public class PublishPartsTest extends PublishTestCase {

    @Test
    public void nothingPickedIsRefused() throws Exception {
        // A picture is on the device, so the empty pick comes from the user and not from an empty
        // gallery.
        addPicture("square", 800, 800);
        HomeActivity home = signedInHome();
        clickPublish(home);
        WaaoImagePickerActivity picker = launched(WaaoImagePickerActivity.class);
        click(picker.findViewById(R.id.tvMakeImage));
        assertEquals("选择内容不能为空", ShadowToast.getTextOfLatestToast());
        // the picker stays: no publish screen opens
        assertNull(nextStarted());
        // Together with the empty started queue above, this shows the refusal kept the user on the
        // picker.
        assertFalse(picker.isFinishing());
    }

    @Test
    public void selectTopicFromTheList() {
        ARouter.getInstance().build("/topic/select").navigation(app());
        TopicSelectActivity topics = launched(TopicSelectActivity.class);
        clickItemWithText(topics.findViewById(R.id.hbRecyclerView), "穿搭");
        // The topic is read from the result intent the screen set, which is what the publish
        // screen would receive.
        Topic chosen = (Topic) shadowOf(topics).getResultIntent().getSerializableExtra(TopicSelectActivity.EXTRA_INTENT_BUNDLE_TOPIC);
        assertEquals("穿搭", chosen.topicName);
    }

    @Test
    public void productLinkTheServerCannotReadIsRefused() {
        // Signs in with the same number signedInHome uses.
        signIn("8613800000001");
        ARouter.getInstance().build("/publish/product/addlink").navigation(app());
        ProductLinkActivity link = launched(ProductLinkActivity.class);
        ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", "not a link"));
        click(link.findViewById(R.id.btnPullInfo));
        // The refusal arrives only after the server answers, so the toast is polled and not read
        // at once.
        waitFor("the server's refusal", () -> "无法识别的商品链接".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, link.findViewById(R.id.viewProductInfo).getVisibility());
        click(link.findViewById(R.id.hb_toolbar_right));
        // Confirming after a refusal sets no result, so no link would reach the publish screen.
        assertNull(shadowOf(link).getResultIntent());
    }
}
