package com.mobile.waao.calendar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.waao.R;
import com.mobile.waao.mvp.ui.activity.CreatePostReplayActivity;
import com.mobile.waao.mvp.ui.activity.HomeActivity;
import com.mobile.waao.mvp.ui.activity.ImageViewerActivity;
import com.mobile.waao.mvp.ui.activity.calendar.CalendarPostDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

public class GoodsDetailTest extends CalendarTestCase {
    @Test
    public void detailShowsImagesAndTakesPraiseAndComments() throws Exception {
        HomeActivity home = calendarTab();
        signIn("8613800000002");
        // As a chat card or a waao://goods link opens it.
        ARouter.getInstance().build("/calendar/post/detail").withInt("intent_param_sale_goods_id", 1).navigation(home);
        CalendarPostDetailActivity detail = launched(CalendarPostDetailActivity.class);
        waitFor("the goods", () -> texts(detail.getWindow().getDecorView()).contains("复古跑鞋 灰白"));
        save(detail, "goods-detail");
        assertEquals("1/2", ((android.widget.TextView) detail.findViewById(R.id.tvIndicatorNumber)).getText().toString());

        singleTap(detail.findViewById(R.id.cardImagePager2).findViewById(R.id.simpleScaleView));
        ImageViewerActivity viewer = launched(ImageViewerActivity.class);
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.image_viewpager)).getAdapter().getCount());

        tap(detail.findViewById(R.id.llLike));
        waitFor("the praise kept", () -> serverGet("/v1/goods/lc/goods/1").contains("\"like_num\":1"));
        assertEquals("1", ((android.widget.TextView) detail.findViewById(R.id.tvLike)).getText().toString());

        // A comment, written in the comment sheet's editor.
        tap(detail.findViewById(R.id.llComment));
        waitFor("the comment sheet", () -> popup() != null && popup().findViewById(R.id.postReplayEditBackground) != null);
        tap(popup().findViewById(R.id.postReplayEditBackground));
        CreatePostReplayActivity editor = launched(CreatePostReplayActivity.class);
        ((android.widget.EditText) editor.findViewById(R.id.postReplayEdit)).setText("想要一双");
        tap(editor.findViewById(R.id.postReplaySendText));
        waitFor("the comment kept", () -> serverGet("/v1/goods/lc/goods/1").contains("\"comment_num\":1"));
        // The comment's count events leave the praise bar liked.
        waitFor("the comment counted", () -> "1".contentEquals(((android.widget.TextView) detail.findViewById(R.id.tvComment)).getText()));
        save(detail, "goods-commented");
        assertEquals("the praise stays liked", detail.getResources().getColor(R.color.appTextColorPrimary),
                ((android.widget.TextView) detail.findViewById(R.id.tvLike)).getCurrentTextColor());
    }

    /** A tall screen, so the saved screen shows the price row under the image. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void exhibitionDetailShowsOnlyTheTicketPrice() {
        HomeActivity home = calendarTab();
        // The seed's exhibition 当代艺术展 (goods 6), ticket ¥120.
        ARouter.getInstance().build("/calendar/post/detail").withInt("intent_param_sale_goods_id", 6).navigation(home);
        CalendarPostDetailActivity detail = launched(CalendarPostDetailActivity.class);
        android.widget.TextView ticketPrice = detail.findViewById(R.id.tvSalePrice2);
        waitFor("the ticket price", () -> ticketPrice.isShown() && "¥120".contentEquals(ticketPrice.getText()));
        save(detail, "exhibition-detail");
        // The ticket price takes the place of the sale price and its label.
        assertEquals(View.GONE, detail.findViewById(R.id.tvSalePriceInfo).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tvSalePrice).getVisibility());
    }

    /** A tap at the view's centre, then the wait that tells a single tap from a double one. */
    static void singleTap(View view) {
        click(view);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }
}
