/*
 * Checks the post detail screen against the test server. It covers what an image post and a video
 * post show, the picture index and how a swipe moves it, and the full-screen image viewer. It also
 * checks that like, un-like, follow and a double tap on a video change the server's counts. Each
 * test starts at home and signs in first where it acts. Values are read back through serverPost,
 * so the waits check the stored state and not only the screen.
 */
package com.mobile.waao.post;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.mobile.waao.mvp.ui.activity.ImageViewerActivity;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.PostDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Opening an image and a video post; praise, un-praise and following the author. */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PostDetailTest extends PostTestCase {

    @Test
    public void imagePost() {
        home();
        PostDetailActivity detail = openPost(1, 1);
        waitForText(detail, "新到的白色跑鞋");
        save(detail, "post_image");
        assertNotNull(text(detail.getWindow().getDecorView(), "阿潮"));
        assertNotNull(text(detail.getWindow().getDecorView(), "鞋底很软，适合日常通勤 #球鞋"));
        assertNotNull(text(detail.getWindow().getDecorView(), "开箱"));
        // Post 1 has two pictures, so the index starts at 1/2; the viewer test below finds the
        // same two.
        assertEquals("1/2", ((TextView) detail.findViewById(R.id.viewpagerIndex)).getText().toString());
        assertEquals("2", ((TextView) detail.findViewById(R.id.tvLike)).getText().toString());
        assertEquals("3", ((TextView) detail.findViewById(R.id.tvComment)).getText().toString());
    }

    /** A three-picture post opened from the recommend feed shows its picture index, and a swipe moves it on. */
    @Test
    public void pictureIndex() {
        home();
        // The channel pager holds the recommend list once the hot channels answer; before that the only list is 最新's.
        waitFor("recommend feed", () -> home.findViewById(R.id.viewPager).findViewById(R.id.hbRecyclerView) != null);
        click(scrollTo(home, home.findViewById(R.id.viewPager).findViewById(R.id.hbRecyclerView), "周末看的当代艺术展"));
        PostDetailActivity detail = launched(PostDetailActivity.class);
        waitForText(detail, "展厅光线很好，适合拍照 #展览");
        save(detail, "post_three_pictures");
        TextView index = detail.findViewById(R.id.viewpagerIndex);
        assertEquals("1/3", index.getText().toString());
        // The index must be at least as wide as the drawn 1/3 plus its side padding, so the text
        // is not cut off.
        assertTrue(index.getWidth() >= index.getPaint().measureText("1/3") + index.getPaddingLeft() + index.getPaddingRight());
        // The pager is taken from the index's own parent, so it is the pager of the page on
        // screen.
        ViewPager2 pager = ((View) index.getParent()).findViewById(R.id.viewpager);
        pager.beginFakeDrag();
        // A drag of 60% of the width to the left passes halfway, so the pager settles on the next
        // picture.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        waitFor("second picture's index", () -> "2/3".contentEquals(index.getText()));
    }

    /** A tap on a post image opens it full screen with the post's other images. */
    @Test
    public void imageViewer() {
        home();
        PostDetailActivity detail = openPost(1, 1);
        waitForText(detail, "新到的白色跑鞋");
        click(detail.findViewById(R.id.simpleScaleView));
        Activity viewer = launched(ImageViewerActivity.class);
        ViewPager pages = viewer.findViewById(R.id.image_viewpager);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.viewpagerDotIndicator).getVisibility());
    }

    @Test
    public void videoPost() {
        home();
        PostDetailActivity detail = openPost(3, 0);
        waitForText(detail, "三分钟开箱");
        save(detail, "post_video");
        assertNotNull(text(detail.getWindow().getDecorView(), "阿潮"));
        assertNotNull(text(detail.getWindow().getDecorView(), "限量款开箱，细节都在视频里"));
        assertNotNull(text(detail.getWindow().getDecorView(), "开箱"));
    }

    /** On a video post (FollowButton2), a tap on 回关 follows the author and shows the followed state. */
    @Test
    public void followFromVideoPost() {
        home();
        signIn("8613800000003");
        PostDetailActivity detail = openPost(3, 0);
        waitForText(detail, "三分钟开箱");
        View button = detail.findViewById(R.id.userFollowButton);
        TextView follow = button.findViewById(R.id.tvFollow);
        waitFor("follow-back text", () -> follow.isShown() && "回关".contentEquals(follow.getText()));
        // The author's fan count before the tap; the follow must raise it by exactly one.
        int fans = serverPost(3).getAsJsonObject("user").get("fans_num").getAsInt();
        click(follow);
        waitFor("follow stored", () -> serverPost(3).getAsJsonObject("user").get("fans_num").getAsInt() == fans + 1);
        View followed = button.findViewById(R.id.llFollowState);
        // The followed state counts only once it is shown with a non-zero size, because a view can
        // be visible yet not laid out.
        waitFor("followed state shown", () -> followed.isShown() && followed.getWidth() > 0 && followed.getHeight() > 0);
        save(detail, "post_video_followed");
        // The follow text is hidden once the followed state replaces it.
        assertFalse(follow.isShown());
    }

    @Test
    public void praiseAndFollow() {
        home();
        signIn("8613800000003");
        PostDetailActivity detail = openPost(2, 1);
        waitForText(detail, "秋天的通勤穿搭");
        click(detail.findViewById(R.id.llLike));
        // Post 2 starts at 1 like: the first tap stores 2, and the second brings it back to 1.
        waitFor("like stored", () -> serverPost(2).get("like_num").getAsInt() == 2);
        waitFor("like shown", () -> "2".contentEquals(((TextView) detail.findViewById(R.id.tvLike)).getText()));
        click(detail.findViewById(R.id.llLike));
        waitFor("like removed", () -> serverPost(2).get("like_num").getAsInt() == 1);
        // Uses the follow button in the card; success shows as a toast, and the author then has 2
        // fans.
        click(detail.findViewById(R.id.cardFollowButton).findViewById(R.id.tvFollow));
        waitFor("follow confirmed", () -> ShadowToast.showedToast("关注成功"));
        assertEquals(2, serverPost(2).getAsJsonObject("user").get("fans_num").getAsInt());
    }

    /** On a video post a single tap on the video leaves the like alone, and a double tap likes the post. */
    @Test
    public void doubleTapLikesVideo() {
        home();
        signIn("8613800000002");
        PostDetailActivity detail = openPost(3, 0);
        waitForText(detail, "三分钟开箱");
        int likes = serverPost(3).get("like_num").getAsInt();
        View video = detail.findViewById(R.id.videoScaleTextureView);
        // A single tap, then an idle past the double-tap timeout so it cannot pair with a later
        // tap; the like count must stay the same.
        click(video);
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 100, TimeUnit.MILLISECONDS);
        // Lets the app's pending requests finish, so an unwanted like would already be on the
        // server.
        waitForAppRequests();
        assertEquals(likes, serverPost(3).get("like_num").getAsInt());
        // A further 600 ms gap keeps the first tap apart from the pair below.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        int[] at = new int[2];
        video.getLocationInWindow(at);
        float x = at[0] + video.getWidth() / 2f;
        float y = at[1] + video.getHeight() / 2f;
        View root = video.getRootView();
        // Each tap is a DOWN and an UP 50 ms apart, with 100 ms idled between taps, so the second
        // tap falls inside the double-tap timeout and exactly one like is added.
        for (int tap = 0; tap < 2; tap++) {
            long down = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        waitFor("like stored", () -> serverPost(3).get("like_num").getAsInt() == likes + 1);
    }
}
