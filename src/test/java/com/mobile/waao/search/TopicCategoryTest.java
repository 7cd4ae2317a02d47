package com.mobile.waao.search;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.waao.AppTestCase;
import com.mobile.waao.R;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.mvp.ui.activity.topic.TopicActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The category list is a routed fragment that no screen holds yet: it is put into a topic page to be shown. */
public class TopicCategoryTest extends AppTestCase {

    @Test
    public void categoryRouteListsTheTagsTopicsAndOpensOne() {
        ARouterUtils.openTopic(app(), 2, "穿搭");
        TopicActivity host = launched(TopicActivity.class);
        Fragment category = (Fragment) ARouter.getInstance().build("/exhibit/topic/category/list")
                .withString("intent_param_topic_category_id", "1").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, category).commitNow();

        RecyclerView list = category.getView().findViewById(R.id.common_recyclerview);
        // tag 1 holds 球鞋 and 开箱 (stubs/server seed)
        waitFor("the tag's topics", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2
                && list.getChildCount() >= 2);
        click(list.getChildAt(0));
        TopicActivity opened = launched(TopicActivity.class);
        int id = opened.getIntent().getIntExtra("intent_param_topic_id", -1);
        assertTrue("a topic of tag 1: " + id, id == 1 || id == 3);
    }
}
