package com.mobile.waao.post;

import android.widget.TextView;

import com.mobile.waao.mvp.ui.activity.PostDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PostDetailTest extends PostTestCase {
    @Test
    public void videoPost() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> e.printStackTrace(System.out));
        home();
        PostDetailActivity detail = openPost(3, 0);
        long end = System.currentTimeMillis() + 3000;
        waitFor("a while", () -> System.currentTimeMillis() > end);
    }
}
